/*
 * Holds an immutable pair of a connection client and a numeric connection id, implementing the
 * abstract a_2.e_2 accessors with value-based equality, hashing and a readable string form.
 */
package androidx.ads.identifier;

import androidx.annotation.NonNull;

final class f_2 extends a_2.e_2 {

    private final androidx.ads.identifier.internal.a_2 a;
    private final long b;

    f_2(androidx.ads.identifier.internal.a_2 connectionClient, long connectionId) {
        // Rejects a null client up front so equals and hashCode can dereference it without further
        // checks.
        if (connectionClient == null) {
            throw new NullPointerException("Null connectionClient");
        }
        this.a = connectionClient;
        this.b = connectionId;
    }

    @NonNull
    @Override
    androidx.ads.identifier.internal.a_2 a() {
        return a;
    }

    @Override
    long b() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof a_2.e_2) {
            a_2.e_2 that = (a_2.e_2) o;
            return a.equals(that.a())
                    && b == that.b();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= a.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit id into the int hash, e.g. id 0x100000002 gives 0x100000003, and the
        // compound ^= keeps only the low 32 bits, so it contributes 3.
        h$ ^= (b >>> 32) ^ b;
        return h$;
    }

    @Override
    public String toString() {
        return "ConnectionPair{"
                + "connectionClient=" + a + ", "
                + "connectionId=" + b
                + "}";
    }

}
