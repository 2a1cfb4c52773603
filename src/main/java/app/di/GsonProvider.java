/*
 * Factory for Gson. create() returns its shared, stateless instance, and every get() builds a new
 * Gson through DatabaseModule.provideGson.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


@DaggerGenerated
public final class GsonProvider implements Factory<Gson> {

    public static GsonProvider create() {
        return InstanceHolder.instance;
    }

    /**
     * A null from the module method fails fast with NullPointerException instead of reaching an
     * injected field.
     */
    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.provideGson());
    }

    public Gson getGson() {
        return provideGson();
    }

    @Override
    public Gson get() {
        return getGson();
    }

    private static final class InstanceHolder {
        private static final GsonProvider instance = new GsonProvider();
    }
}
