/*
 * Presenter for the web page screen: while a view is attached it listens to the app event bus and
 * forwards two event types, turns page load start and end into loading animation changes, and
 * fetches the anchor profile for the view to open.
 */
package dego;


import app.api.ServerApi;
import app.ui.base.BasePresenter;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.IxteRenResponse;
import app.scheduler.AppSchedulerProvider;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;

public class WebPresenter extends BasePresenter<PageView> {

    @javax.inject.Inject
    public WebPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Type 10316 goes to onMessage with its payload and type 10306 goes to onSessionEnd; all other
     * types are ignored.
     */
    private void handleEvent(BusEvent event) throws Exception {
        switch (event.getType()) {
            case 10316:
                getView().onMessage(event.getType(), event.getMessage());
                break;
            case 10306:
                getView().onSessionEnd();
                break;
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Events are received on the computation scheduler and delivered on the main thread; the
        // subscription is registered through addDisposable so it can be disposed later.
        addDisposable(RxEventManager.getInstance().subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(event -> handleEvent(event)));

    }

    void onPageLoaded() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    /**
     * An error only hides the loading animation; a fetched profile goes to the view.
     */
    public void loadAnchorData() {
        AppUtils.getAppContext().getRetrofitKit().requestAnchorProfile(getTag(), new ApiRequestManager.ApiCallback() {
            @Override
            public void onError(int errCode, String err) {
                getView().showLoading();
            }

            @Override
            public void onProfile(IxteRenResponse anchorProfile) {
                getView().showAnchorProfile(anchorProfile);
            }
        });
    }

    void onPageLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

}
