/*
 * Initializes AccountManager with the application once per process, in onCreate, before any screen
 * runs.
 */
package com.galtadex.android;

import android.app.Application;

import lib.base.account.AccountManager;

/**
 * The app's Application; Ac0723MyApplication extends it and is the one the manifest names.
 */
public class AcNord0429Application extends Application {

    @Override
    public void onCreate() {
        // The framework requires super.onCreate before the app's own setup.
        super.onCreate();
        // The account kept by the last sign-in, which the login screen shows.
        AccountManager.init(this);
    }
}
