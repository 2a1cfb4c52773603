/*
 * Listens to the app's RxEventManager bus while the view is attached and turns certain event types
 * into VisitorsView calls. The subscription is added through addDisposable, and onMessage maps the
 * events. An error resubscribes, so listening continues after a failure.
 */
package visitors;


import app.eventbus.RxEventManager;
import app.eventbus.BusEvent;

import io.reactivex.BackpressureStrategy;

import javax.inject.Inject;

import app.ui.base.BasePresenter;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

public class VisitorsPresenter extends BasePresenter<VisitorsView> {
    @Inject
    public VisitorsPresenter(ServerApi dataManager,
                             AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    @Override
    public void onViewAttached() {
        // BackpressureStrategy.DROP discards events that arrive while the subscriber cannot take
        // more, instead of buffering them.
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(event -> onMessage(event), e -> onError(e)));
    }

    private void onMessage(BusEvent event) throws Exception {
        // Events can arrive after the view is detached, so a null view ends the handling.
        if (getView() == null) {
            return;
        }
        switch (event.getType()) {
            // Types 10323 and 10337 both reload through loadVisitors, and 10316 passes the message
            // text to openProfile; other types are ignored.
            case 10323:
                getView().loadVisitors();
                break;
            case 10306:
                getView().openVipPage();
                break;
            case 10316:
                getView().openProfile(event.getMessage().toString());
                break;
            case 10337:
                getView().loadVisitors();
                break;

        }
    }

    private void onError(Throwable throwable) throws Exception {
        // Each error adds a fresh subscription through addDisposable.
        //出现错误，重新订阅
        onViewAttached();
    }
}
