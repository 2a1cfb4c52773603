package app.util3;

import app.model.ResponseEnvelope;

/**
 * Values one screen leaves for the next it opens.
 */
public final class GlobalDataHolder {

    /** The sign list the discover page already holds, shown by BunnyCardActivity at once. */
    public static ResponseEnvelope signListResponse;

    /** The per-minute price text of the call product last offered. */
    public static String callPriceText;

    private GlobalDataHolder() {
    }
}
