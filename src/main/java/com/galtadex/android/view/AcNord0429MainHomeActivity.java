/*
 * Fills the shared info layout with a home title and a line formatted from
 * AccountManager.userName.
 */
package com.galtadex.android.view;

import android.os.Bundle;

import com.umeye.rangerview.R;

import lib.base.account.AccountManager;

/** Opened after login: shows the signed-in account. */
public class AcNord0429MainHomeActivity extends AcNord0429WithBackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ac_simple_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The name is read once when the view is built, so a later sign-in does not refresh this
        // text.
        InfoPage.show(this, R.string.screen_home_title, getString(R.string.screen_home_account, AccountManager.userName));
    }
}
