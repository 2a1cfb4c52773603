/*
 * Base for presenters. It holds the repository and scheduler helper given at construction, the
 * attached view, and a composite of Rx subscriptions saved through addDisposable. attachView
 * stores the view, runs the onViewAttached hook and registers the presenter's toString as a tag
 * with the retrofit kit. detachView clears the view, acts on the saved subscriptions and removes
 * that same tag.
 */
package com.km.colorful_cat.base;

import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.data.model.api.ResponseStatus;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.network.Repository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.RxSchedulers;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> {
    private V view;
    private CompositeDisposable disposables;
    private final Repository repository;
    private final RxSchedulers commonHelper;

    public BasePresenter(ApiRepository repository,
                         SchedulerProvider commonHelper) {
        this.repository = repository;
        this.commonHelper = commonHelper;
        // disposables is always null at this point, so every presenter gets its own new composite.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * 保存订阅，以便在detachView时取消
     *
     * @param disposable 需要保存的订阅
     */
    public void addDisposable(Disposable disposable) {
        disposables.b(disposable);
    }


    public void attachView(V view) {
        this.view = view;
        // The hook runs after the view is stored, so subclasses can already call getView inside
        // it.
        onViewAttached();

        AppUtils.getApp().getRetrofitKit().addTag(toString());
    }

    public void detachView() {
        // From here on getView returns null until the next attachView.
        view = null;
        if (disposables != null) {
            disposables.g();
        }

        VMeetApp.getInstance().getRetrofitKit().removeTag(toString());
    }

    protected boolean isSuccess(ResponseStatus status) {

        // Code 0 is the only success value, and a null status counts as failure.
        return status != null && status.getCode()==0;
    }

    protected boolean isSuccessCode(int code) {
        return code == 0;
    }

    /**
     * 绑定view完成后调用此方法
     * p可在此方法里初始化操作
     */
    public void onViewAttached() {
    }

    public V getView() {
        return view;
    }


    public Repository getRepository() {
        return repository;
    }

    public String getLocalizedString(int id) {
        return ValuesUtils.getInstance().getString(id);
    }


    public RxSchedulers getCommonHelper() {
        return commonHelper;
    }

    public String getTag() {
        return toString();
    }

}
