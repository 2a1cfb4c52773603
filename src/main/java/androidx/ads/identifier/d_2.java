/*
 * Defines a checked exception that carries a required message and, optionally, an underlying
 * cause.
 */
package androidx.ads.identifier;

import androidx.annotation.NonNull;

public class d_2 extends Exception {
    public d_2(@NonNull String message) {
        super(message);
    }

    public d_2(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }
}
