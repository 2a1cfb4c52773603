package util;

/**
 * MatchActivity.init() calls prepare() before the call screen sets up. Nothing in the code says what
 * it prepares (no other caller, no twin in the other version), so it prepares nothing.
 */
public final class AppInitializer {
    private AppInitializer() {}

    public static void prepare() {
    }
}
