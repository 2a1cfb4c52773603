/*
 * Base activity that locks portrait orientation, inflates the subclass layout, binds views, keeps
 * the screen on, opens a network request group and sets up the status bar before handing off to
 * the subclass init. onDestroy undoes this by cancelling that request group and disposing every
 * subscription registered through addDisposable. Subclasses supply layoutId and init, and can use
 * isSuccess, which treats code 0 as success.
 */
package com.km.colorful_cat.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.km.colorful_cat.R
import com.km.colorful_cat.data.DataManager
import com.km.colorful_cat.data.model.api.ResponseStatus
import com.km.colorful_cat.utils.AppUtils
import com.km.colorful_cat.utils.RetrofitKit
import com.km.colorful_cat.utils.StatusBarUtils
import com.km.colorful_cat.utils.ValuesUtils
import com.km.colorful_cat.utils.rxjava.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseAutoActivity : AppCompatActivity() {
    protected val retrofitKit: RetrofitKit = AppUtils.getApp().retrofitKit
    protected val dataManager: DataManager = AppUtils.getApp().dataManager
    protected val schedulerProvider: SchedulerProvider = AppUtils.getApp().schedulerProvider
    /**
     * Shared by addDisposable and onDestroy; once disposed, RxJava disposes any subscription added
     * later at once instead of holding it.
     */
    private val disposables = CompositeDisposable()

    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(layoutId())
        ButterKnife.bind(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Keyed by toString, so onDestroy cancels exactly this instance's group using the same
        // string.
        retrofitKit.createRequestGroup(toString())

        // Use the title bar as the status bar anchor when the layout has one
        findViewById<View?>(R.id.title_bar)?.let {
            StatusBarUtils.setupTitleBar(this, true, it)
        } ?: StatusBarUtils.setupStatusBar(this, true)

        // Runs last, so subclass setup already sees bound views and the configured status bar.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        retrofitKit.cancelRequestGroup(toString())
        disposables.dispose()
    }

    protected fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    open fun getResText(resId: Int): String = ValuesUtils.getInstance().getText(resId)
    abstract fun init()

    protected open fun isSuccess(status: ResponseStatus) = status.code == 0
    protected open fun isSuccess(code: Int) = code == 0
}
