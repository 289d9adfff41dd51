// Stand-in for the camera SDK's play settings.
package module.sdk.common;

public final class PlayConfig {
    /** Turn audio on when the first window starts playing. */
    public static boolean autoOpenAudio = false;
    /** Handed to Cls0723PlayLayout.init; the stand-in plays every window the same way. */
    public static int playOption = 0;

    private PlayConfig() {
    }
}
