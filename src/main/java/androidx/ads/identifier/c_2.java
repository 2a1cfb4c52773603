/*
 * Declares an immutable AutoValue type exposing two non-null strings and one boolean, whose
 * instances are made through the nested abstract builder.
 */
package androidx.ads.identifier;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class c_2 {
    c_2() {}

    @NonNull
    public abstract String b();

    public abstract boolean d();

    @NonNull
    public abstract String c();

    static a_2 a() {
        return new g_2.b_2();
    }

    @AutoValue.Builder
    abstract static class a_2 {
        abstract a_2 b(String value);

        abstract a_2 c(boolean value);

        abstract a_2 d(String value);

        abstract c_2 a();
    }
}
