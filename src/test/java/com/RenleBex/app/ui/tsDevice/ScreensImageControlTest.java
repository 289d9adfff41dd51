package com.RenleBex.app.ui.tsDevice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.umeye.rangerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensImageControlTest {

    @Test
    public void showsWhatItIsHandedAndSkipsAnAbsentReversion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac0723AcDevImageControl.class)
                .putExtra("currentId", "UMID1").putExtra("dev_ch_no", 2).putExtra("deviceName", "Door");
        Ac0723AcDevImageControl activity = Robolectric.buildActivity(Ac0723AcDevImageControl.class, intent).setup().get();
        assertEquals("deviceName: Door\ncurrentId: UMID1\ndev_ch_no: 2",
                ((TextView) activity.findViewById(R.id.tv_info_body)).getText().toString());
    }
}
