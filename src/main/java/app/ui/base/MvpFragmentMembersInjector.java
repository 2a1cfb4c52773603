/*
 * Dagger members injector that copies a presenter from presenterProvider into an MvpFragment's
 * presenter field, pulling a new value from the provider on every injectMembers call.
 */
package app.ui.base;


import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class MvpFragmentMembersInjector<P extends BasePresenter> implements dagger.MembersInjector {
    private final javax.inject.Provider<P> presenterProvider;

    public MvpFragmentMembersInjector(javax.inject.Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter> dagger.MembersInjector<MvpFragment<P>> create(javax.inject.Provider<P> presenterProvider) {
        return new MvpFragmentMembersInjector<>(presenterProvider);
    }

    @InjectedFieldSignature("yrhw.KPZJ.presenter")
    public static <P extends BasePresenter> void injectPresenter(MvpFragment<P> instance, P presenter) {
        // Writes the protected field directly, which works because this class shares the
        // app.ui.base package with MvpFragment.
        instance.presenter = presenter;
    }

    public void injectMembers(MvpFragment<P> instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // The unchecked cast throws ClassCastException for anything that is not an MvpFragment.
        injectMembers((MvpFragment) instance);
    }
}
