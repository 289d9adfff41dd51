/*
 * Static values shared by the account calls; WebAddress can be reassigned at run time, so each
 * reader sees the latest assignment.
 */
package lib.app.common.config;

/** Settings of the stream / account service. */
public final class StreamData {
    /** Address of the account and stream server; this machine unless the user sets another. */
    public static String WebAddress = "127.0.0.1";
    /** This app as a client of the stream server (a viewer). */
    public static final int ClientType = 1;
    /** Android. */
    public static final int Platform = 1;

    private StreamData() {
    }
}
