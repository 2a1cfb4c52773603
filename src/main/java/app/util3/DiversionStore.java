package app.util3;

/**
 * Keeps the server sign chosen in the settings' server switch: "0" for the test server, "1" for
 * the release server.
 */
public class DiversionStore {
    private static final DiversionStore instance = new DiversionStore();

    public static DiversionStore getInstance() {
        return instance;
    }

    public void writeDiversion(String sign) {
        PreferenceStore.getInstance().putString("sp_diversion_sign", sign);
    }
}
