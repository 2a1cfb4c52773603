package app.image;

/**
 * Review-mode switch: SplashActivity and SessionManager turn it on when AppUtils.isAllowed(),
 * together with the debug server host.
 */
public final class ImageSettings {
    public static final ImageSettings INSTANCE = new ImageSettings();
    private boolean enabled;

    private ImageSettings() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
