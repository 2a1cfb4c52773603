/*
 * Base activity that locks portrait orientation, inflates the subclass layout, binds views, keeps
 * the screen on, opens a network request group and sets up the status bar before handing off to
 * the subclass init. onDestroy undoes this by cancelling that request group and disposing every
 * subscription registered through addDisposable. Subclasses supply getLayoutResId and init, and can
 * use isResponseOk, which treats code 0 as success.
 */
package app.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.api.ServerApi
import app.model.ResponseStatus
import app.scheduler.SchedulerProvider
import app.util3.ApiRequestManager
import app.util3.AppUtils
import app.util3.LanguageManager
import app.util3.StatusBarHelper
import butterknife.ButterKnife
import com.km.vidmeet.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity : AppCompatActivity() {
    private val retrofitKit: ApiRequestManager = AppUtils.getAppContext().retrofitKit
    private val dataManager: ServerApi = AppUtils.getAppContext().dataManager
    private val schedulerProvider: SchedulerProvider = AppUtils.getAppContext().schedulerProvider
    /**
     * Shared by addDisposable and onDestroy; once disposed, RxJava disposes any subscription added
     * later at once instead of holding it.
     */
    private val disposables = CompositeDisposable()

    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(getLayoutResId())
        ButterKnife.bind(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Keyed by toString, so onDestroy cancels exactly this instance's group using the same
        // string.
        retrofitKit.trackViewAttached(toString())

        // Use the title bar as the status bar anchor when the layout has one
        findViewById<View?>(R.id.afb)?.let {
            StatusBarHelper.initImmersionBarWithTitle(this, true, it)
        } ?: StatusBarHelper.initImmersionBar(this, true)

        // Runs last, so subclass setup already sees bound views and the configured status bar.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        retrofitKit.trackViewDetached(toString())
        disposables.dispose()
    }

    protected fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    protected fun api(): ServerApi = dataManager

    protected fun schedulers(): SchedulerProvider = schedulerProvider

    open fun getStringRes(resId: Int): String = LanguageManager.getInstance().getString(resId)
    abstract fun init()

    protected open fun isResponseOk(status: ResponseStatus) = status.code == 0
}
