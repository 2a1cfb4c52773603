/*
 * Passes the server API and scheduler provider to BasePresenter and ties the presenter to
 * ContainerView.
 */
package app.container;

import javax.inject.Inject;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;
import app.ui.base.BasePresenter;

public class ContainerPresenter extends BasePresenter<ContainerView> {

    @Inject
    public ContainerPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
