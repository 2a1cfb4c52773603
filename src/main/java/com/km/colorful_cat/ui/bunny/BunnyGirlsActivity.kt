/*
 * Shows an anchor's sign-task screen: a three-column gift grid, the basic bonus, current income
 * and a claim-or-withdraw button. Each onResume asks BunnyGirlsPresenter for the task list.
 * onTaskListResp then fills the views and stores bonus and totalWhenReward as display strings. A
 * successful claim comes back as onGetTaskBonus, which shows a popup and turns the button into a
 * withdrawal link. The popup reads the two stored strings, so a task list must have arrived first.
 */
package com.km.colorful_cat.ui.bunny

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.km.colorful_cat.R
import com.km.colorful_cat.adapter.BunnyGirlsGiftsAdapter
import com.km.colorful_cat.base.BaseActivity
import com.km.colorful_cat.data.local.UserSession
import com.km.colorful_cat.data.model.api.AnchorSignTaskListResp
import com.km.colorful_cat.ui.policy.PolicyActivity
import com.km.colorful_cat.utils.CallLauncher
import com.km.colorful_cat.utils.ImageUtils2
import com.km.colorful_cat.utils.StatusBarUtils
import com.km.colorful_cat.weight.dialog.CustomCenterPopup
import com.km.colorful_cat.weight.dialog.PopupCallback
import com.km.colorful_cat.weight.dialog.PopupCallbackDefaults
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class BunnyGirlsActivity : BaseActivity<BunnyGirlsPresenter>(),
    IBunnyGirlsView {
    /**
     * Bound in init; any use before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var ivAvatar: ImageView;
    lateinit var tvBonus: TextView;
    lateinit var tvMyDollars: TextView;
    lateinit var tvObtain: TextView;
    lateinit var rvBunnyGirlsGifts: RecyclerView;

    override fun layoutId(): Int {
        return R.layout.activity_bunny_girls;
    }

    /**
     * Supplied by injection, which must complete before init attaches it to the grid.
     */
    @Inject
    lateinit var adapter: BunnyGirlsGiftsAdapter;
    /**
     * Basic income in currency units as text, set by onTaskListResp and read by the button label
     * and the popup.
     */
    private var bonus: String = "";
    /**
     * Basic plus current income, as text; shown after a claim as the new income total.
     */
    private var totalWhenReward: String = "";

    override fun init() {
        StatusBarUtils.setupStatusBar(this, false);
        ivAvatar= findViewById(R.id.iv_avatar)
        tvBonus= findViewById(R.id.tv_bonus)
        tvMyDollars= findViewById(R.id.tv_my_dollars)
        tvObtain= findViewById(R.id.tv_obtain)
        rvBunnyGirlsGifts= findViewById(R.id.rv_bunny_girls_gifts)
        rvBunnyGirlsGifts.layoutManager = GridLayoutManager(
            this,
            3
        );
        rvBunnyGirlsGifts.adapter = adapter;
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        };
        // Opens PolicyActivity with a title and a page address passed as extras.
        findViewById<TextView>(R.id.tv_gift_guide).setOnClickListener {
            val intent = Intent(this, PolicyActivity::class.java);
            intent.putExtra("extra_title", getResText(R.string.gift_guide));
            intent.putExtra("extra_urls", "https://app.example/giftGuide/index.html");
            startActivity(intent);
        };
    }

    /**
     * Runs after a successful claim; the income line switches to totalWhenReward because the
     * claimed bonus is now counted in the income.
     */
    override fun onGetTaskBonus() {
        showBonusRevPopup();
        tvObtain.text = getResText(R.string.withdraw);
        tvObtain.setOnClickListener {
            val anchorProfile = UserSession.getInstance().anchorProfile
            // With no anchor profile in the session, the withdraw tap does nothing.
            if (anchorProfile != null) {
                CallLauncher.openAnchorDiamonds(
                    this,
                    8,
                    anchorProfile
                )
            }
        }
        tvMyDollars.text = getResText(R.string.my_income) + " : $" + totalWhenReward;
    }

    @SuppressLint("SetTextI18n")
    override fun onTaskListResp(resp: AnchorSignTaskListResp) {
        // Without data, the views keep whatever an earlier response set.
        if (resp.data == null) return;
        adapter.v1(resp.data.giftList)
        ImageUtils2.loadUrlCropped(
            this,
            UserSession.getInstance().userInfo.avatar,
            UserSession.getInstance().getAvatarResBySex(UserSession.getInstance().userInfo.sex),
            ivAvatar
        )
        // Amounts arrive in hundredths; basicIncome 250 gives bonus "2.5".
        bonus = (resp.data.basicIncome / 100.0).toString();
        tvBonus.text = "$" + bonus;
        tvMyDollars.text =
            getResText(R.string.my_income) + " : " + resp.data.income / 100.0;
        // Sums before dividing: basicIncome 250 and income 1000 give "12.5".
        totalWhenReward =
            ((resp.data.basicIncome + resp.data.income) / 100.0).toString();
        // Zero disables the button; any other value leaves it enabled, though only 1 and 2 set a
        // listener here.
        tvObtain.isEnabled = resp.data.canReceive != 0;
        // The resource text holds the digits 0 and 1 as slots, replaced by bonus and then
        // totalWhenReward.
        tvObtain.text = Regex("[01]").replace(getResText(R.string.tips_obtain_extra_bonus)) {
            if (it.value == "0") bonus else totalWhenReward
        }
        // 1: the bonus can be claimed, 2: already claimed, offer withdrawal
        if (resp.data.canReceive == 1) {
            // The claim result comes back through the presenter as onGetTaskBonus.
            tvObtain.setOnClickListener {
                presenter.getBonus()
            }
        } else if (resp.data.canReceive == 2) {
            tvObtain.text = getResText(R.string.withdraw);
            tvObtain.setOnClickListener {
                val anchorProfile = UserSession.getInstance().anchorProfile
                if (anchorProfile != null) {
                    CallLauncher.openAnchorDiamonds(
                        this,
                        8,
                        anchorProfile
                    )
                }
            }
        }
    }

    private fun showBonusRevPopup() {
        val instance = CustomCenterPopup(this, R.layout.popup_bunny_grils_gift_bonus);
        instance.setListener(intArrayOf(R.id.btn_ok), object : PopupCallback {
            override fun onIdClick(id: Int) {
                instance.r();
            }

            override fun onPopupShow(popupView: BasePopupView?) {
                PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
            }

            // Fills the title and income from bonus and totalWhenReward, replacing the 0 slot in
            // each string resource.
            override fun onPopupDismissing(popupView: BasePopupView?) {
                val tvTitle: TextView = popupView!!.findViewById(R.id.tv_title);
                val tvIncome: TextView = popupView.findViewById(R.id.tv_income);
                tvTitle.setText(getResText(R.string.received_0).replace("0", bonus));
                tvIncome.setText(
                    getResText(R.string.total_income_0).replace(
                        "0",
                        totalWhenReward
                    )
                );
            }

            override fun onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }
        })
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asCustom(instance)
            .show();
    }

    /**
     * Refetches on every resume, so returning from the withdrawal screen reloads the figures.
     */
    override fun onResume() {
        super.onResume()
        presenter.getSignTaskList()
    }
}
