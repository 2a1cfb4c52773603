package dego;

import app.runtime.RuntimeState;

import dagger.internal.e_2;
import dagger.internal.h_2;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

@e_2
public final class WebPresenter_Factory implements h_2 {
    private final y5.c_2<ServerApi> dataManagerProvider;

    private final y5.c_2<AppSchedulerProvider> schedulerProvider;

    public WebPresenter_Factory(y5.c_2<ServerApi> dataManagerProvider,
        y5.c_2<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        RuntimeState.state = RuntimeState.state & 15 & 15;
        return provide();
    }

    public WebPresenter provide() {
        RuntimeState.state = RuntimeState.state & 15 & 15;
        return newInstance(dataManagerProvider.get(), schedulerProvider.get());
    }

    public static WebPresenter_Factory create(y5.c_2<ServerApi> dataManagerProvider,
        y5.c_2<AppSchedulerProvider> schedulerProvider) {
        RuntimeState.state = RuntimeState.state & 15 & 15;
        return new WebPresenter_Factory(dataManagerProvider, schedulerProvider);
    }

    public static WebPresenter newInstance(ServerApi dataManager,
        AppSchedulerProvider schedulerProvider) {
        RuntimeState.state = RuntimeState.state & 15 & 15;
        return new WebPresenter(dataManager, schedulerProvider);
    }
}
