/*
 * Dagger members injector for MvpActivity. injectMembers first passes the instance and the value
 * from androidInjectorProvider to c_2.b, then stores a presenter from presenterProvider in the
 * activity's presenter field. Both providers are queried on every call.
 */
package app.ui.base;

import app.runtime.RuntimeState;

import dagger.android.l_2;
import dagger.android.support.c_2;
import dagger.internal.InjectedFieldSignature;

@dagger.internal.e_2
public final class MvpActivityMembersInjector<P extends BasePresenter> implements q5.g_2 {
    private final y5.c_2<l_2<Object>> androidInjectorProvider;
    private final y5.c_2<P> presenterProvider;

    public MvpActivityMembersInjector(y5.c_2<l_2<Object>> androidInjectorProvider, y5.c_2<P> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter> q5.g_2<MvpActivity<P>> create(y5.c_2<l_2<Object>> androidInjectorProvider, y5.c_2<P> presenterProvider) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return new MvpActivityMembersInjector<>(androidInjectorProvider, presenterProvider);
    }

    @InjectedFieldSignature("yrhw.RJDH.presenter")
    public static <P extends BasePresenter> void injectPresenter(MvpActivity<P> instance, P presenter) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // The direct field write relies on sharing the app.ui.base package with MvpActivity, since
        // presenter is protected.
        instance.presenter = presenter;
    }

    public void injectMembers(MvpActivity<P> instance) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        c_2.b(instance, this.androidInjectorProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // Casting fails with ClassCastException when the argument is not an MvpActivity.
        injectMembers((MvpActivity) instance);
    }
}
