/*
 * Holds app-wide settings in one instance, created when the class loads and returned to every
 * caller of getInstance.
 */
package module.base.data.settings;

/**
 * The app's settings.
 */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    private boolean cloudHidden;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public boolean isCloudHidden() {
        return cloudHidden;
    }
}
