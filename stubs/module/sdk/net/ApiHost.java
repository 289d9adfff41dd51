// Stand-in for the camera SDK's server address: the system property api.host, else this machine.
package module.sdk.net;

public final class ApiHost {
    public static String baseUrl = System.getProperty("api.host", "http://localhost");

    private ApiHost() {
    }
}
