/*
 * Lets the user withdraw dollar balance to one of two payment accounts by choosing one of three
 * cash tiers and typing an account. On start, init binds the views and wires the listeners, then
 * loadWithdrawList fetches the balance and tiers. bindWithdrawList uses that response to decide
 * which tiers are enabled and which one is preselected. The shared fields selectedItem,
 * paymentType and dollarBalance drive whether btnWithdraw is enabled, through selectPayment,
 * selectWithdrawItem and the text watcher. submitWithdraw sends the request, and ivLoading doubles
 * as a busy flag until onSubmitResponse or onSubmitError hides it.
 */
package com.km.colorful_cat.ui.diamonds.withdraw

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.faceunity.myrelfu.ui.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.km.colorful_cat.R
import com.km.colorful_cat.base.BaseAutoActivity
import com.km.colorful_cat.data.local.UserSession
import com.km.colorful_cat.data.model.api.AutoHttpResponse
import com.km.colorful_cat.data.model.api.WithdrawListResponse
import com.km.colorful_cat.utils.AppUtils
import com.km.colorful_cat.utils.KeyboardUtils
import com.km.colorful_cat.utils.PopupHelper
import com.opensource.svgaplayer.SVGAImageView
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

class ApplyWithdrawActivity : BaseAutoActivity() {
    lateinit var layoutPayPal: ConstraintLayout
    lateinit var layoutPayOneer: ConstraintLayout
    lateinit var tvPayPal: TextView
    lateinit var tvPayOneer: TextView
    lateinit var iv3: ImageView
    lateinit var iv4: ImageView
    lateinit var etPalPay: EditText
    lateinit var ivBunny: ImageView
    lateinit var iv0: ImageView
    lateinit var iv1: ImageView
    lateinit var iv2: ImageView
    lateinit var btnWithdraw: Button
    lateinit var layout0: ConstraintLayout
    lateinit var layout1: ConstraintLayout
    lateinit var layout2: ConstraintLayout
    lateinit var tv0: TextView
    lateinit var tv1: TextView
    lateinit var tv2: TextView
    lateinit var tvTips: TextView
    lateinit var tvMyDollars: TextView
    lateinit var ivLoading: SVGAImageView
    /**
     * Filled only by bindWithdrawList, and only with lists of at least three items; index 0 is the
     * tier that needs a signed user, and indexes 1 and 2 are ordinary tiers, matching layout0,
     * layout1 and layout2.
     */
    private val withdrawItems = mutableListOf<WithdrawListResponse.WithdrawItem>()

    /**
     * Set by a bindWithdrawList default or by selectWithdrawItem; when it is null, submitWithdraw
     * sends nothing.
     */
    private var selectedItem: WithdrawListResponse.WithdrawItem? = null
    /**
     * Server amount divided by 100, so a server value of 2500 becomes 25.0; it is compared against
     * each item's dollar / 100.0.
     */
    private var dollarBalance: Double = 0.0
    /**
     * 0 means no payment method has been picked and submitWithdraw returns early; 1 is set by
     * layoutPayPal and 2 by layoutPayOneer, and the value is sent as "type".
     */
    private val paymentType = AtomicInteger(0)

    override fun layoutId(): Int = R.layout.activity_apply_withdraw

    override fun init() {
        // The keyboard listener shows the cursor in etPalPay only while the soft keyboard is up.
        ImmersionBar.with(this)
            .navigationBarEnable(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, _ ->
                etPalPay.isCursorVisible = isPopup
            }
            .statusBarDarkFont(false)
            .init()

        layoutPayPal = findViewById(R.id.layout_paypal)
        layoutPayOneer = findViewById(R.id.layout_payoneer)
        tvPayPal = findViewById(R.id.tv_paypal)
        tvPayOneer = findViewById(R.id.tv_payoneer)
        iv3 = findViewById(R.id.iv_3)
        iv4 = findViewById(R.id.iv_4)
        etPalPay = findViewById(R.id.et_paypal)
        ivBunny = findViewById(R.id.iv_bunny)
        iv0 = findViewById(R.id.iv_0)
        iv1 = findViewById(R.id.iv_1)
        iv2 = findViewById(R.id.iv_2)
        ivLoading = findViewById(R.id.iv_loading)
        layout0 = findViewById(R.id.layout_withdraw_bunny)
        layout1 = findViewById(R.id.layout_withdraw_1)
        layout2 = findViewById(R.id.layout_withdraw_2)
        tv0 = findViewById(R.id.tv_withdraw_bunny)
        tv1 = findViewById(R.id.tv_withdraw_1)
        tv2 = findViewById(R.id.tv_withdraw_2)
        tvTips = findViewById(R.id.tv_bunny_exclusive)
        tvMyDollars = findViewById(R.id.tv_my_dollars)

        // Switching method clears the typed account and swaps the hint; selectPayment also
        // disables btnWithdraw, so the text watcher must re-enable it once a new account is typed.
        layoutPayOneer.setOnClickListener {
            paymentType.set(2)
            selectPayment(iv4, tvPayOneer, layoutPayOneer)
            etPalPay.setText("")
            etPalPay.setHint(getResText(R.string.hint_enter_payoneer))
        }

        layoutPayPal.setOnClickListener {
            paymentType.set(1)
            selectPayment(iv3, tvPayPal, layoutPayPal)
            etPalPay.setText("")
            etPalPay.setHint(getResText(R.string.hint_enter_paypal))
        }

        // Each tier row passes its fixed index into withdrawItems.
        layout0.setOnClickListener {
            selectWithdrawItem(layout0, iv0, 0)
        }

        layout1.setOnClickListener {
            selectWithdrawItem(layout1, iv1, 1)
        }

        layout2.setOnClickListener {
            selectWithdrawItem(layout2, iv2, 2)
        }

        btnWithdraw = findViewById(R.id.btn_withdraw)
        btnWithdraw.setOnClickListener {
            submitWithdraw()
        }

        val otherWaysText = findViewById<TextView>(R.id.tv_withdraw_other_ways)
        otherWaysText.setOnClickListener {
            PopupHelper.showOtherWayToWithdrawPopup(this)
        }

        etPalPay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Enables the button only when a tier is chosen, the balance covers it, the account
            // text is non-empty, and the user is signed if the tier has needSigned == 1. For
            // example, a balance of 5.0 against an item dollar of 1000 (10.0) keeps it off. The
            // button is disabled only when the text becomes empty; otherwise its state is left as
            // is.
            override fun afterTextChanged(s: Editable) {
                if (selectedItem != null && !btnWithdraw.isEnabled
                    && dollarBalance >= selectedItem!!.dollar / 100.0
                    && etPalPay.text.toString().isNotEmpty()
                    && (selectedItem == null
                            || selectedItem!!.needSigned != 1
                            || UserSession.getInstance().isSigned())
                ) {
                    btnWithdraw.isEnabled = true
                } else if (etPalPay.text.toString().isEmpty()) {
                    btnWithdraw.isEnabled = false
                }
            }
        })

        val backBtn = findViewById<ImageView>(R.id.iv_back)
        backBtn.setOnClickListener { finish() }

        // Tapping the root layout drops focus and hides the keyboard if it is showing.
        findViewById<ConstraintLayout>(R.id.layout).setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                etPalPay.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }

        // Runs last so that every view is bound before the response callback touches it.
        loadWithdrawList()
    }

    /**
     * Clears both methods first, so exactly one method is highlighted; the account field appears
     * on the first pick.
     */
    private fun selectPayment(icon: ImageView, text: TextView, layout: ConstraintLayout) {
        resetPaymentUI()
        if (etPalPay.visibility == View.GONE) {
            etPalPay.visibility = View.VISIBLE
        }
        icon.visibility = View.VISIBLE
        text.isEnabled = true
        layout.isSelected = true
    }

    /**
     * Also disables btnWithdraw, so every method change requires the text watcher or a tier tap to
     * re-enable it.
     */
    private fun resetPaymentUI() {
        iv3.visibility = View.GONE
        iv4.visibility = View.GONE
        layoutPayPal.isSelected = false
        layoutPayOneer.isSelected = false
        tvPayPal.isEnabled = false
        tvPayOneer.isEnabled = false
        btnWithdraw.isEnabled = false
    }

    /**
     * Skips tiers whose label bindWithdrawList disabled, leaving their disabled background and
     * state untouched.
     */
    private fun resetWithdrawItemUI() {
        if (tv0.isEnabled) {
            layout0.isSelected = false
            iv0.visibility = View.GONE
        }
        if (tv1.isEnabled) {
            layout1.isSelected = false
            iv1.visibility = View.GONE
        }
        if (tv2.isEnabled) {
            layout2.isSelected = false
            iv2.visibility = View.GONE
        }
    }

    /**
     * An empty list means the load failed or has not arrived yet, so the tap triggers a reload and
     * does nothing else until the next tap; lists shorter than three are ignored.
     */
    private fun selectWithdrawItem(layout: ConstraintLayout, checkIcon: ImageView, selectedIndex: Int) {
        if (withdrawItems.isEmpty()) {
            loadWithdrawList()
            return
        }

        if (withdrawItems.size < 3) {
            return
        }

        val item = withdrawItems[selectedIndex]

        // Index 0 is reserved for signed users, checked against the current session.
        if (selectedIndex == 0 && !UserSession.getInstance().isSigned()) {
            // 该选项只有兔女郎才能兑换
            ToastUtil.showNormalToast(this, getResText(R.string.tips_only_for_bunny_girls))
            return
        }

        // For example, a balance of 8.0 against an item dollar of 1000 (10.0) shows the not-enough
        // toast and leaves the highlight unchanged.
        if (dollarBalance < item.dollar / 100.0) {
            // 余额不足
            ToastUtil.showNormalToast(this, getResText(R.string.tips_cash_not_enough))
            return
        }

        // Tier 0 stays greyed out (disabled) when the list says the user has not signed.
        if (selectedIndex == 0 && !tv0.isEnabled) {
            return
        }

        selectedItem = item

        // Enables the button only if an account is already typed and, as in the text watcher, the
        // user is signed when the tier needs it; the payment type is not checked here, because
        // submitWithdraw returns early when it is 0.
        val signed = item.needSigned != 1 || UserSession.getInstance().isSigned()
        if (!btnWithdraw.isEnabled && !TextUtils.isEmpty(etPalPay.text.toString()) && signed) {
            btnWithdraw.isEnabled = true
        } else if (!signed) {
            btnWithdraw.isEnabled = false
        }

        resetWithdrawItemUI()
        layout.isSelected = true
        checkIcon.visibility = View.VISIBLE
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the ui scheduler; the
     * subscription is registered through addDisposable.
     */
    private fun loadWithdrawList() {
        val params = hashMapOf<String, Any>()
        params["action"] = "Withdraw.getWithdrawList"

        addDisposable(
            dataManager.getWithdrawList(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response -> this.onWithdrawListResponse(response) },
                    { e -> this.onWithdrawListError(e) }
                )
        )
    }

    private fun onWithdrawListResponse(response: WithdrawListResponse) {
        if (isSuccess(response.status)) {
            // A successful reply with fewer than three items is dropped silently, so withdrawItems
            // keeps its previous contents.
            if (response.data.withdrawList.size < 3) {
                return
            }
            bindWithdrawList(response)
        } else {
            ToastUtil.showNormalToast(AppUtils.getApp(), getResText(R.string.network_err))
        }
    }

    private fun bindWithdrawList(response: WithdrawListResponse) {
        // For example, a data.dollar of 1550 gives 15.5, shown as "$15.5".
        dollarBalance = response.data.dollar / 100.0
        tvMyDollars.text = "$$dollarBalance"

        withdrawItems.apply {
            clear()
            addAll(response.data.withdrawList)
        }

        // Assumes the server order: the tier that needs signing first, then the two ordinary
        // tiers.
        val bunnyCash = response.data.withdrawList[0].dollar / 100.0
        val cash1 = response.data.withdrawList[1].dollar / 100.0
        val cash2 = response.data.withdrawList[2].dollar / 100.0

        val bunnyCashStr = "$$bunnyCash"
        val cashStr1 = "$$cash1"
        val cashStr2 = "$$cash2"

        tv0.text = bunnyCashStr
        tv1.text = cashStr1
        tv2.text = cashStr2

        // Uses the isSigned value from the response here, while selectWithdrawItem checks
        // UserSession.
        if (response.data.isSigned == 1) {
            //用户已签约
            if (dollarBalance >= bunnyCash) {
                //余额(F)大于兔女郎的Cash(C1)
                selectedItem = withdrawItems[0]
                layout0.isSelected = true
                iv0.visibility = View.VISIBLE
                ivBunny.setImageResource(R.drawable.icon_bunny_me)

                if (dollarBalance >= cash1 && dollarBalance < cash2) {
                    //F大于普通用户的Cash1(C2)且小于Cash2(C3)
                    layout1.isSelected = false
                    layout2.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                    tv2.isEnabled = false
                } else if (dollarBalance >= cash2) {
                    //F大于或者等于C3，无选中项
                    layout1.isSelected = false
                    layout2.isSelected = false
                } else {
                    //C2、C3不可选
                    layout1.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                    layout2.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                    tv1.isEnabled = false
                    tv2.isEnabled = false
                }
            } else {
                //兔女郎的cash不可选
                ivBunny.setImageResource(R.drawable.icon_bunny_grey)
                tv0.isEnabled = false
                tvTips.isEnabled = false

                tv1.isEnabled = false
                tv2.isEnabled = false
                layout0.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                layout1.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                layout2.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
            }
        } else {
            //用户没签约
            ivBunny.setImageResource(R.drawable.icon_bunny_grey)
            layout0.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
            tv0.isEnabled = false
            tvTips.isEnabled = false
            if (dollarBalance >= cash2) {
                //将Cash2选品设置成选择状态
                selectedItem = withdrawItems[1]
                layout1.isSelected = true
                iv1.visibility = View.VISIBLE
                layout2.isSelected = false
            } else if (dollarBalance >= cash1) {
                //将Cash2选品设置成选择状态
                selectedItem = withdrawItems[1]
                layout1.isSelected = true
                iv1.visibility = View.VISIBLE
                layout2.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                tv2.isEnabled = false
            } else {
                layout1.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                layout2.setBackgroundResource(R.drawable.shape_bg_apply_withdraw_disable)
                tv1.isEnabled = false
                tv2.isEnabled = false
            }
        }
    }

    /**
     * Failures are only logged; withdrawItems stays as it was, so a tier tap on an empty list
     * retries the load.
     */
    private fun onWithdrawListError(e: Throwable?) {
        e?.printStackTrace()
    }

    /**
     * Returns without sending if no method is chosen, if a request is already in flight (ivLoading
     * visible), or if no tier is selected.
     */
    private fun submitWithdraw() {
        if (paymentType.get() == 0) {
            return
        }

        if (ivLoading.visibility == View.VISIBLE) {
            return
        }

        selectedItem?.let {
            // The typed account is sent under the "paypal" key for both payment types, and the
            // amount is sent in the server's units, not divided by 100.
            val params = LinkedHashMap<String, Any>()
            params["action"] = "Withdraw.withdrawDollar"
            params["dollar"] = it.dollar
            params["paypal"] = etPalPay.text.toString()
            params["type"] = paymentType.get()

            // Shown before subscribing, so repeated taps hit the in-flight guard above.
            ivLoading.visibility = View.VISIBLE

            addDisposable(
                dataManager.withdrawDollars(params)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response -> this.onSubmitResponse(response) },
                        { e -> this.onSubmitError(e) }
                    )
            )
        }
    }

    /**
     * The loader is hidden on every reply; on success a toast is shown and the screen closes.
     */
    private fun onSubmitResponse(response: AutoHttpResponse) {
        ivLoading.visibility = View.GONE

        if (this.isSuccess(response.responseStatus)) {
            ToastUtil.showNormalToast(this, getResText(R.string.tips_submitted_success))
            finish()
        } else {
            // Code 21021 shows a localized message, code -2000 shows the server's own error text,
            // and any other failure code shows the generic message.
            if (response.responseStatus.code == 21021) {
                ToastUtil.showNormalToast(this, getResText(R.string.Illegal_income))
            } else if (response.responseStatus.code == -2000) {
                ToastUtil.showNormalToast(AppUtils.getApp(), response.responseStatus.error)
            } else {
                ToastUtil.showNormalToast(this, getResText(R.string.network_err))
            }
        }
    }

    /**
     * Clears the busy flag so the user can retry, then shows a generic network message.
     */
    private fun onSubmitError(e: Throwable?) {
        ivLoading.visibility = View.GONE
        ToastUtil.showNormalToast(this, getResText(R.string.network_err))
        e?.printStackTrace()
    }

    /**
     * Hides the soft keyboard as the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
    }
}
