/*
 * Shows the image-control title and the deviceName, currentId, dev_ch_no and reversion extras of
 * its intent in the shared info layout.
 */
package com.RenleBex.app.ui.tsDevice;

import android.os.Bundle;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.galtadex.android.view.InfoPage;
import com.umeye.rangerview.R;

/** Opened by Ac0723CameraSetActivity; shows what it is handed. */
public class Ac0723AcDevImageControl extends Ac0723WithBackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ac_simple_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Keys absent from the intent are skipped, so the body holds only the extras the caller
        // supplied.
        InfoPage.show(this, R.string.screen_image_control_title, InfoPage.extras(getIntent(), "deviceName", "currentId", "dev_ch_no", "reversion"));
    }
}
