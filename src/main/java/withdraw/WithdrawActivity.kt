/*
 * Shows a withdrawal screen where the user picks one of three payout amounts and one of two payout
 * methods, types an account, and submits a withdrawal request. init binds every view and listener
 * and then calls loadWithdrawList. That call's response goes to bindWithdrawInfo, which fills in
 * the amounts and balance and may preselect an option. After that, taps go through selectOption,
 * showPaymentMethod and the text watcher, which share balance, selectedItem, withdrawType and
 * withdrawItems and together decide whether withdrawButton is enabled. submitWithdraw sends the
 * chosen amount, account text and method, and closes the screen on success. Network work runs on
 * the io scheduler, results arrive on the main thread, and each subscription is handed to
 * addDisposable.
 */
package withdraw

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.call2.AppState
import app.model.WithdrawListResponse
import app.model.WithdrawListResponse.WithdrawItem
import app.ui.base.BaseActivity
import app.util3.AppUtils
import app.util3.KeyboardUtil
import app.util3.PopupDialogs
import com.faceunity.myrelfu.ui.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.km.vidmeet.R
import com.opensource.svgaplayer.SVGAImageView
import java.util.concurrent.atomic.AtomicInteger

class WithdrawActivity : BaseActivity() {

    /**
     * Balance in the same units as the amounts shown: the server value divided by 100, so 1234
     * becomes 12.34. It stays 0.0 until bindWithdrawInfo runs, so before then any positive amount
     * fails the balance checks.
     */
    private var balance = 0.0
    /**
     * Chosen payout method. It is 0 until a method is tapped, 1 after the payPal layout and 2
     * after the payoneer layout. It is sent as the request's type, and 0 makes submitWithdraw do
     * nothing.
     */
    private val withdrawType = AtomicInteger(0)
    /**
     * Amount the request will send. It stays null when bindWithdrawInfo preselects nothing and no
     * tap passes selectOption's checks, which stops both submitWithdraw and the text watcher from
     * acting.
     */
    private var selectedItem: WithdrawItem? = null
    /**
     * Filled only by bindWithdrawInfo, which runs only for lists of at least three, so this is
     * either empty or holds at least three items.
     */
    private val withdrawItems = ArrayList<WithdrawItem>()

    lateinit var titleText: TextView
    lateinit var incomeText: TextView
    lateinit var subtitleText: TextView
    lateinit var payPalLayout: ConstraintLayout
    lateinit var payoneerLayout: ConstraintLayout
    lateinit var payPalText: TextView
    lateinit var payoneerText: TextView
    lateinit var checkIcon3: ImageView
    lateinit var checkIcon4: ImageView
    lateinit var payPalInput: EditText
    lateinit var bunnyIcon: ImageView
    lateinit var checkIcon0: ImageView
    lateinit var checkIcon1: ImageView
    lateinit var checkIcon2: ImageView
    lateinit var loadingView: SVGAImageView
    lateinit var option0Layout: ConstraintLayout
    lateinit var option1Layout: ConstraintLayout
    lateinit var option2Layout: ConstraintLayout
    lateinit var option0Text: TextView
    lateinit var option1Text: TextView
    lateinit var option2Text: TextView
    lateinit var tipsText: TextView
    lateinit var dollarsText: TextView
    lateinit var withdrawButton: Button

    override fun getLayoutResId() = R.layout.activity_withdraw

    override fun init() {
        // The keyboard listener reads payPalInput, which is assigned further down in this method,
        // so it relies on the keyboard not opening before init finishes.
        val immersionBar = ImmersionBar.with(this)
        immersionBar
            .navigationBarEnable(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true).setOnKeyboardListener { open, height ->
                payPalInput.isCursorVisible = open
            }.statusBarDarkFont(false)
            .init()
        titleText = findViewById(R.id.tv_title)
        titleText.text = getStringRes(R.string.activity_withdraw_title)
        incomeText = findViewById(R.id.tvMyIncome)
        incomeText.text = getStringRes(R.string.getDollars_label)
        subtitleText = findViewById(R.id.tv_sub_title)
        subtitleText.text = getStringRes(R.string.paymentMethod_label)
        payPalLayout = findViewById(R.id.layout_paypal)
        payoneerLayout = findViewById(R.id.layout_payoneer)
        payPalText = findViewById(R.id.tv_paypal)
        payPalText.text = getStringRes(R.string.paypal_label)
        payoneerText = findViewById(R.id.tv_payoneer)
        payoneerText.text = getStringRes(R.string.payoneer_label)
        checkIcon3 = findViewById(R.id.iv_3)
        checkIcon4 = findViewById(R.id.iv_4)
        payPalInput = findViewById(R.id.et_paypal)
        payPalInput.hint = getStringRes(R.string.enterPayPal_label)
        bunnyIcon = findViewById(R.id.iv_bunny)
        checkIcon0 = findViewById(R.id.iv_0)
        checkIcon1 = findViewById(R.id.iv_1)
        checkIcon2 = findViewById(R.id.iv_2)
        loadingView = findViewById(R.id.iv_loading)
        option0Layout = findViewById(R.id.layout_withdraw_bunny)
        option1Layout = findViewById(R.id.layout_withdraw_1)
        option2Layout = findViewById(R.id.layout_withdraw_2)
        option0Text = findViewById(R.id.tv_withdraw_bunny)
        option0Text.text = getStringRes(R.string.rewardPlaceholder)
        option1Text = findViewById(R.id.tv_withdraw_1)
        option1Text.text = getStringRes(R.string.rewardPlaceholder)
        option2Text = findViewById(R.id.tv_withdraw_2)
        option2Text.text = getStringRes(R.string.rewardPlaceholder)
        tipsText = findViewById(R.id.tv_bunny_exclusive)
        tipsText.text = getStringRes(R.string.withdraw_tips_label)
        dollarsText = findViewById(R.id.tv_my_dollars)
        dollarsText.text = getStringRes(R.string.rewardPlaceholder)

        // Switching method clears the account text. The text watcher then sees empty text and
        // keeps withdrawButton off, so the account must be typed again for the new method.
        payPalLayout.setOnClickListener {
            withdrawType.set(1)
            showPaymentMethod(checkIcon3, payPalText, payPalLayout)
            val inputText = payPalInput
            inputText.setText("")
            inputText.hint = getStringRes(R.string.enterPayPal_label)
        }
        payoneerLayout.setOnClickListener {
            withdrawType.set(2)
            showPaymentMethod(checkIcon4, payoneerText, payoneerLayout)
            val inputText = payPalInput
            inputText.setText("")
            inputText.hint = getStringRes(R.string.enterPayoneer_label)
        }

        // Each handler passes its own layout, check icon and list index, so the three handlers
        // must stay aligned with withdrawItems positions 0, 1 and 2.
        option0Layout.setOnClickListener {
            val layout = option0Layout
            val icon = checkIcon0
            selectOption(layout, icon, 0)
        }
        option1Layout.setOnClickListener {
            val layout = option1Layout
            val icon = checkIcon1
            selectOption(layout, icon, 1)
        }
        option2Layout.setOnClickListener {
            val layout = option2Layout
            val icon = checkIcon2
            selectOption(layout, icon, 2)
        }

        withdrawButton = findViewById(R.id.btn_withdraw)
        withdrawButton.text = getStringRes(R.string.withdraw_button_text)
        withdrawButton.setOnClickListener {
            submitWithdraw()
        }

        val tipButton = findViewById<TextView>(R.id.need_help_link)
        tipButton.text = getStringRes(R.string.needPayPal_tips_label)
        tipButton.setOnClickListener {
            PopupDialogs.showShareDialog(this@WithdrawActivity)
        }

        payPalInput.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged acts; the other two callbacks do nothing.
            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(editable: Editable) {
                // The watcher only turns the button on when it is off. It returns early when
                // nothing is selected, the button is already on, the selected amount exceeds the
                // balance, or the text is empty, and of those cases only empty text turns the
                // button off. Example: a dollar of 500 is 5.0, so a balance of 4.0 leaves the
                // button as it is.
                if (selectedItem == null || withdrawButton.isEnabled ||
                    balance < selectedItem!!.dollar.toDouble() / 100.0 ||
                    payPalInput.text.toString().isEmpty()) {
                    if (payPalInput.text.toString().isEmpty()) {
                        withdrawButton.isEnabled = false
                    }
                    return
                }
                // Items with needSigned equal to 1 also need AppState's isSecondState to be true;
                // otherwise the button stays off.
                if (selectedItem!!.needSigned == 1) {
                    val state = AppState.getInstance()
                    if (!state.isSecondState()) {
                        return
                    }
                }
                withdrawButton.isEnabled = true
            }
        })

        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            finish()
        }
        // Tapping the root layout's empty space drops focus from the account field and closes the
        // keyboard.
        findViewById<ConstraintLayout>(R.id.rootLayout).setOnClickListener {
            if (KeyboardUtil.isKeyboardShown(this)) {
                payPalInput.clearFocus()
                KeyboardUtil.hideKeyboard(this)
            }
        }

        // Runs last, after every view field is assigned, because its callback writes to those
        // views.
        loadWithdrawList()
    }

    private fun submitWithdraw() {
        val index = withdrawType.get()
        if (index == 0) return
        // A visible loading view means a request is in flight, so repeat taps
        // do not submit twice.
        if (loadingView.visibility == View.VISIBLE) return
        val item = selectedItem
        if (item == null) return

        // Request body: the amount in the server's units (not divided by 100), the raw account
        // text, and the method number from withdrawType.
        val wrapper = LinkedHashMap<String, Any>()
        wrapper["action"] = "Withdraw.withdrawDollar"
        wrapper["dollar"] = item.dollar
        wrapper["paypal"] = payPalInput.text.toString()
        wrapper["type"] = withdrawType.get()

        // Shown before subscribing, so the visibility guard above blocks repeat taps from this
        // point on.
        loadingView.visibility = View.VISIBLE
        val disposable = api().withdraw(wrapper)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().mainThread())
            .subscribe({ resp ->
                // Hidden on both success and error paths so the next submit is not
                // blocked.
                loadingView.visibility = View.GONE
                val statusCode = resp.status
                if (isResponseOk(statusCode)) {
                    ToastUtil.showNormalToast(this, getStringRes(R.string.withdraw_success_message))
                    finish()
                } else if (resp.status.code == 21021) {
                    ToastUtil.showNormalToast(this, getStringRes(R.string.withdraw_error_invalid_account))
                } else if (resp.status.code == -2000) {
                    ToastUtil.showNormalToast(AppUtils.getAppContext(), resp.status.error)
                } else {
                    ToastUtil.showNormalToast(this, getStringRes(R.string.withdraw_error_generic))
                }
            }, { err ->
                loadingView.visibility = View.GONE
                ToastUtil.showNormalToast(this, getStringRes(R.string.withdraw_error_generic))
                err?.printStackTrace()
            })
        addDisposable(disposable)
    }

    private fun loadWithdrawList() {
        val wrapper = HashMap<String, Any>()
        wrapper["action"] = "Withdraw.getWithdrawList"
        val obs = api().getWithdrawList(wrapper)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().mainThread())
            .subscribe({ resp ->
                val statusCode = resp.status
                if (isResponseOk(statusCode)) {
                    // bindWithdrawInfo reads indexes 0, 1 and 2 directly, so a shorter list is
                    // skipped and the placeholders stay. A failed call only prints the stack trace
                    // and shows the user nothing.
                    if (resp.data.withdrawList.size >= 3) {
                        bindWithdrawInfo(resp)
                    }
                } else {
                    ToastUtil.showNormalToast(this, getStringRes(R.string.withdraw_error_generic))
                }
            }, { err -> err?.printStackTrace() })
        addDisposable(obs)
    }

    private fun bindWithdrawInfo(model: WithdrawListResponse) {
        // Server amounts are divided by 100 for display and comparison. For example, a balance of
        // 1234 shows as "$12.34" and an item dollar of 500 shows as "$5.0".
        balance = model.data.balance.toDouble() / 100.0
        val balanceText = "$" + balance
        dollarsText.text = balanceText

        // Replaces rather than appends, so a reload triggered from selectOption does not duplicate
        // items.
        withdrawItems.clear()
        withdrawItems.addAll(model.data.withdrawList)

        val amount0 = model.data.withdrawList[0].dollar.toDouble() / 100.0
        val amount1 = model.data.withdrawList[1].dollar.toDouble() / 100.0
        val amount2 = model.data.withdrawList[2].dollar.toDouble() / 100.0
        option0Text.text = "$" + amount0
        option1Text.text = "$" + amount1
        option2Text.text = "$" + amount2

        // Only type 1 may use the first option
        if (model.data.type == 1) {
            // Trace with balance 12.34 and amounts 1.0, 5.0 and 20.0: option 0 is preselected, the
            // first inner branch runs and option 2 is greyed out. A balance under amount0 greys
            // out all three and selects nothing.
            if (balance >= amount0) {
                selectedItem = withdrawItems[0]
                option0Layout.isSelected = true
                checkIcon0.visibility = View.VISIBLE
                bunnyIcon.setImageResource(R.drawable.withdraw_progress_2)
                if (balance >= amount1 && balance < amount2) {
                    option1Layout.isSelected = false
                    option2Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                    option2Text.isEnabled = false
                } else if (balance >= amount2) {
                    option1Layout.isSelected = false
                    option2Layout.isSelected = false
                } else {
                    option1Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                    option2Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                    option1Text.isEnabled = false
                    option2Text.isEnabled = false
                }
            } else {
                val icon = R.drawable.withdraw_progress_0
                bunnyIcon.setImageResource(icon)
                option0Text.isEnabled = false
                tipsText.isEnabled = false
                option1Text.isEnabled = false
                option2Text.isEnabled = false
                option0Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                option1Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                option2Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
            }
        } else {
            // For other types option 0 is always greyed out, and a balance of at least amount1
            // preselects the middle item. Example: balance 6.0 with amounts 1.0, 5.0 and 20.0
            // takes the second branch and greys out option 2.
            bunnyIcon.setImageResource(R.drawable.withdraw_progress_0)
            option0Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
            option0Text.isEnabled = false
            tipsText.isEnabled = false
            if (balance >= amount2) {
                selectedItem = withdrawItems[1]
                option1Layout.isSelected = true
                checkIcon1.visibility = View.VISIBLE
                option2Layout.isSelected = false
            } else if (balance >= amount1) {
                selectedItem = withdrawItems[1]
                option1Layout.isSelected = true
                checkIcon1.visibility = View.VISIBLE
                option2Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                option2Text.isEnabled = false
            } else {
                // Below amount1 nothing is preselected, so selectedItem stays null and submitting
                // does nothing.
                option1Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                option2Layout.setBackgroundResource(R.drawable.withdraw_button_disabled_bg)
                option1Text.isEnabled = false
                option2Text.isEnabled = false
            }
        }
    }

    private fun selectOption(layout: ConstraintLayout, icon: ImageView, index: Int) {
        // An empty list means it has not loaded yet, so a tap retries the load instead of
        // selecting.
        if (withdrawItems.isEmpty()) {
            loadWithdrawList()
            return
        }
        if (withdrawItems.size < 3) {
            return
        }
        // Assigned only after the checks below, so a rejected tap leaves selectedItem and the
        // highlight where they were.
        val item = withdrawItems[index]
        // Option 0 also requires AppState's isSecondState; when that is false the user sees the
        // cash_need_bindingwx message.
        if (index == 0) {
            val state = AppState.getInstance()
            if (!state.isSecondState()) {
                ToastUtil.showNormalToast(this, getStringRes(R.string.cash_need_bindingwx))
                return
            }
        }
        // Example: a balance of 4.0 against an item dollar of 500 (5.0) shows the not-enough
        // message.
        if (balance < item.dollar.toDouble() / 100.0) {
            ToastUtil.showNormalToast(this, getStringRes(R.string.cash_not_enough))
            return
        }
        // Option 0 stays greyed out (disabled) for list types other than 1.
        if (index == 0 && !option0Text.isEnabled) {
            return
        }
        selectedItem = item
        // The button is turned on here only when the needSigned check that the text watcher
        // applies also passes.
        val signed = item.needSigned != 1 || AppState.getInstance().isSecondState()
        if (!withdrawButton.isEnabled && !payPalInput.text.toString().isEmpty() && signed) {
            withdrawButton.isEnabled = true
        } else if (!signed) {
            withdrawButton.isEnabled = false
        }
        // Clearing first and then marking the tapped option leaves only that option highlighted
        // among the enabled ones.
        resetOptionSelection()
        layout.isSelected = true
        icon.visibility = View.VISIBLE
    }

    /**
     * Shared by both method handlers. It clears both methods, shows the account field if it is
     * still hidden, then marks the tapped method's icon, text and layout.
     */
    private fun showPaymentMethod(icon: ImageView, text: TextView, layout: ConstraintLayout) {
        resetMethodSelection()
        if (payPalInput.visibility == View.GONE) {
            payPalInput.visibility = View.VISIBLE
        }
        icon.visibility = View.VISIBLE
        text.isEnabled = true
        layout.isSelected = true
    }

    private fun resetOptionSelection() {
        // Options whose text bindWithdrawInfo disabled are left alone, so their greyed-out look
        // does not change.
        if (option0Text.isEnabled) {
            option0Layout.isSelected = false
            checkIcon0.visibility = View.GONE
        }
        if (option1Text.isEnabled) {
            option1Layout.isSelected = false
            checkIcon1.visibility = View.GONE
        }
        if (option2Text.isEnabled) {
            option2Layout.isSelected = false
            checkIcon2.visibility = View.GONE
        }
    }

    private fun resetMethodSelection() {
        checkIcon3.visibility = View.GONE
        checkIcon4.visibility = View.GONE
        payPalLayout.isSelected = false
        payoneerLayout.isSelected = false
        payPalText.isEnabled = false
        payoneerText.isEnabled = false
        // Turning the button off here means every method change needs a fresh pass through the
        // text watcher or selectOption to turn it back on.
        withdrawButton.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the keyboard as the screen is torn down, after the base class cleanup.
        KeyboardUtil.hideKeyboard(this)
    }
}
