/*
 * Lazily creates the camera SDK's PlayerCore and replaces it whenever the held one reports
 * isReleased, so a caller of getPlayerCore gets a new core after a release instead of the released
 * one.
 */
package com.RenleBex.app;

import com.galtadex.android.AcNord0429Application;

import common.player.core.PlayerCore;

/**
 * The Application the manifest names. It hands the camera SDK's core, a new one after release().
 */
public class Ac0723MyApplication extends AcNord0429Application {

    private PlayerCore playerCore;

    public PlayerCore getPlayerCore() {
        if (playerCore == null || playerCore.isReleased()) {
            playerCore = new PlayerCore(this);
        }
        return playerCore;
    }
}
