/*
 * Holds the data manager and scheduler provider a presenter uses for requests, plus the currently
 * attached view. attachView stores the view, runs the onViewAttached hook and registers with the
 * Retrofit kit's view tracking. detachView clears the view, calls g on the disposables gathered
 * through addDisposable and unregisters; attach and detach both use toString() as the key. Between
 * detach and the next attach, getView returns null.
 */
package app.ui.base;

import app.runtime.RuntimeState;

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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        compositeDisposable.add(disposable);
    }

    public void attachView(V view) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // The view is stored before onViewAttached runs so the hook can reach it through getView.
        this.view = view;
        onViewAttached();
        AppUtils.getAppContext().getRetrofitKit().trackViewAttached(toString());
    }

    /**
     * Empty hook for subclasses; runs once per attachView, after the view is set.
     */
    public void onViewAttached() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    }

    public void detachView() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return view;
    }

    public DataManager getDataManager() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return dataManager;
    }

    public String getString5(int resId) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return LanguageManager.getInstance().getString(resId);
    }

    public String getString(int resId) {
        return getString5(resId);
    }

    public SchedulerProvider getSchedulerProvider() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return schedulerProvider;
    }

    public String getTag() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return toString();
    }

    protected boolean isSuccessCode(int code) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return code == 0;
    }

    protected boolean isSuccess(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status != null && status.getCode() == 0;
    }
}
