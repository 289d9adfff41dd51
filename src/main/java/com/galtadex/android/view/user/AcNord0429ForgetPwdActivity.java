/*
 * Screen for a forgotten password: it reuses the simple info layout and fills it through InfoPage
 * with the forget-password title.
 */
package com.galtadex.android.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galtadex.android.view.AcNord0429WithBackActivity;
import com.galtadex.android.view.InfoPage;
import com.umeye.rangerview.R;

public class AcNord0429ForgetPwdActivity extends AcNord0429WithBackActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AcNord0429ForgetPwdActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_simple_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // super runs first, so whatever the base class prepares already exists when InfoPage.show
        // is called.
        super.initView(savedInstanceState);
        InfoPage.show(this, R.string.screen_forget_pwd_title, null);
    }
}
