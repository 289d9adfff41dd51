/*
 * Pairs a menu type with the icon resource and title the grid shows. The constructor sets the
 * public fields, and callers can still reassign them.
 */
package com.TsSdklibs.play;

/**
 * One entry of the play screen's menu grid.
 */
public class Cls0723MenuBean {
    /**
     * Lists the screen layouts and feature buttons an entry can stand for.
     */
    public enum MenuType {
        OneScreen, FourScreen, NineScreen, SixteenScreen, HD, PTZ, Talk, Playback, Cloud, Guard,
        LightLamp, Traffic, AlarmNotify
    }

    public MenuType type;
    public int iconRes;
    public String title;

    public Cls0723MenuBean(MenuType type, int iconRes, String title) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
    }
}
