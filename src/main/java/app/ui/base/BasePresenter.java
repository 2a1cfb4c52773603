/*
 * Holds the data manager and scheduler provider a presenter uses for requests, plus the currently
 * attached view. attachView stores the view, runs the onViewAttached hook and registers with the
 * Retrofit kit's view tracking. detachView clears the view, clears the disposables gathered
 * through addDisposable and unregisters; attach and detach both use toString() as the key. Between
 * detach and the next attach, getView returns null.
 */
package app.ui.base;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.api.DataManager;
import app.api.ServerApi;
import app.model.ResponseStatus;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.util3.AppUtils;
import app.util3.LanguageManager;

import application.MainApplication;

public abstract class BasePresenter<V extends MvpView> {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private CompositeDisposable compositeDisposable;
    private V view;

    /**
     * The ServerApi argument is stored in a DataManager field, so ServerApi has to be assignable
     * to DataManager.
     */
    public BasePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void attachView(V view) {
        // The view is stored before onViewAttached runs so the hook can reach it through getView.
        this.view = view;
        onViewAttached();
        AppUtils.getAppContext().getRetrofitKit().trackViewAttached(toString());
    }

    /**
     * Empty hook for subclasses; runs once per attachView, after the view is set.
     */
    public void onViewAttached() {
    }

    public void detachView() {
        this.view = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        MainApplication.getInstance().getRetrofitKit().trackViewDetached(toString());
    }


    /**
     * Returns null before the first attachView and after detachView, so callbacks that finish late
     * must check it.
     */
    public V getView() {
        return view;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public String getLocalizedString(int resId) {
        return LanguageManager.getInstance().getString(resId);
    }

    public String getString(int resId) {
        return getLocalizedString(resId);
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public String getTag() {
        return toString();
    }

    protected boolean isSuccessCode(int code) {
        return code == 0;
    }

    protected boolean isSuccess(ResponseStatus status) {
        return status != null && status.getCode() == 0;
    }
}
