package com.galtadex.android;

import android.app.Application;

/**
 * The app's Application; Ac0723MyApplication extends it and is the one the manifest names.
 */
public class AcNord0429Application extends Application {
}
