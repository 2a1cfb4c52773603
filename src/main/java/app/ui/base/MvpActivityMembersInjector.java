/*
 * Dagger members injector for MvpActivity. injectMembers first passes the instance and the value
 * from androidInjectorProvider to DaggerAppCompatActivity_MembersInjector.b, then stores a presenter from presenterProvider in the
 * activity's presenter field. Both providers are queried on every call.
 */
package app.ui.base;


import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class MvpActivityMembersInjector<P extends BasePresenter> implements dagger.MembersInjector {
    private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final javax.inject.Provider<P> presenterProvider;

    public MvpActivityMembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<P> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter> dagger.MembersInjector<MvpActivity<P>> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<P> presenterProvider) {
        return new MvpActivityMembersInjector<>(androidInjectorProvider, presenterProvider);
    }

    @InjectedFieldSignature("yrhw.RJDH.presenter")
    public static <P extends BasePresenter> void injectPresenter(MvpActivity<P> instance, P presenter) {
        // The direct field write relies on sharing the app.ui.base package with MvpActivity, since
        // presenter is protected.
        instance.presenter = presenter;
    }

    public void injectMembers(MvpActivity<P> instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // Casting fails with ClassCastException when the argument is not an MvpActivity.
        injectMembers((MvpActivity) instance);
    }
}
