/*
 * Shows a three-column gift grid, the user's avatar, bonus amounts and a claim button, all filled
 * from SignTaskPresenter results. onResume triggers the load, and onSignTaskLoaded fills the
 * views, stores bonus and total, and picks the button's action from canReceive. A claim calls
 * requestSignTask, and onSignTaskSuccess then opens a popup and turns the button into a link to
 * the anchor page.
 */
package app.contact

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call2.AppState
import app.model.GiftListResponse2
import app.ui.ItemAdapter
import app.ui.base.MvpActivity
import app.util3.ImageLoader
import app.util3.JumpRouter
import app.util3.StatusBarHelper
import app.util3.LanguageManager
import com.km.vidmeet.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import jrce.ClickablePopup
import jrce.PopupListener
import dego.WebActivity

class BunnyGiftActivity : MvpActivity<SignTaskPresenter>(), SignTaskView {
    lateinit var rvBunnyGirlsGifts: RecyclerView
    lateinit var ivAvatar: ImageView
    lateinit var tvBonus: TextView
    lateinit var tvObtain: TextView
    lateinit var tvMyDollars:TextView

    /**
     * Must be injected before init runs, because init hands it to the RecyclerView.
     */
    @javax.inject.Inject
    lateinit var adapter: ItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.f7
    }

    override fun init() {
        StatusBarHelper.initImmersionBar(this, false)
        ivAvatar = findViewById(R.id.sc)
        tvBonus = findViewById(R.id.aji)
        tvMyDollars = findViewById(R.id.ao3)
        tvObtain = findViewById(R.id.aog)
        rvBunnyGirlsGifts = findViewById(R.id.a_6)
        //三列
        val layoutManager = GridLayoutManager(this, 3)
        rvBunnyGirlsGifts.layoutManager = layoutManager
        rvBunnyGirlsGifts.adapter = adapter
        findViewById<ImageView>(R.id.sm).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.amo).setOnClickListener {
            val intent =
                Intent(this, WebActivity::class.java)
            intent.putExtra(
                "extra_title",
                getLocalizedString(R.string.yh)
            )
            intent.putExtra(
                "extra_urls",
                "https://app.example/giftGuide/index.html"
            )
            startActivity(intent)
        }

        // The bonus, dollars and obtain views get this text first, and onSignTaskLoaded later
        // overwrites it with computed amounts.
        LanguageManager.getInstance().setText(findViewById<View>(R.id.amo), R.string.yh)
            .setText(findViewById<View>(R.id.aqr), R.string.xa)
            .setText(findViewById<View>(R.id.aji), R.string.adk)
            .setText(findViewById<View>(R.id.agr), R.string.a5g)
            .setText(findViewById<View>(R.id.aqf), R.string.a7y)
            .setText(findViewById<View>(R.id.ao3), R.string.a1x)
            .setText(findViewById<View>(R.id.aog), R.string.a9_)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the amounts and the button
        // state.
        presenter.loadSignTaskList();
    }

    /**
     * Set by onSignTaskLoaded and read by onSignTaskSuccess and the popup; both stay empty until a
     * response with data arrives.
     */
    private var bonus: String = ""
    private var total: String = ""

    @SuppressLint("SetTextI18n")
    override fun onSignTaskLoaded(resp: GiftListResponse2) {
        // Without data, every view and stored amount stays as it was.
        if (resp.responseData == null) {
            return
        }
        adapter.setList(resp.responseData!!.giftList)
        ImageLoader.loadCircleUrlImage(
            this,
            AppState.getInstance().userInfo.avatar,
            AppState.getInstance().getSexIconRes(AppState.getInstance().userInfo.sex),
            ivAvatar
        )
        // Dividing by 100.0 makes a basicIncome of 150 show as 1.5 and 100 show as 1.0.
        bonus = (resp.responseData.basicIncome/100.0).toString()
        tvBonus.setText("$" + bonus);
        tvMyDollars.setText("${getLocalizedString(R.string.a1x)} : ${resp.responseData.income/100.0}");
        // Sums before dividing: a basicIncome of 150 plus an income of 250 gives 4.0.
        total = ((resp.responseData.basicIncome+resp.responseData.income)/100.0).toString()
        // Zero disables the button, 1 and 2 get listeners below, and any other nonzero value stays
        // enabled with no new listener.
        tvObtain.isEnabled=resp.responseData.canReceive != 0
        // The template is split on each "0", every piece has "1" replaced by total, and the pieces
        // are rejoined with bonus; with bonus 1.5 and total 4.0, "a0b1" becomes "a1.5b4.0".
        tvObtain.setText(getLocalizedString(R.string.a9_).split("0").joinToString(bonus) { it.replace("1", total) });

        if (resp.responseData.canReceive == 1) {
            tvObtain.setOnClickListener{
                presenter.requestSignTask();
            };
        } else if (resp.responseData.canReceive == 2) {
            // Swaps the text and makes the button open the anchor page, or do nothing when no
            // anchor profile is stored.
            tvObtain.setText(getLocalizedString(R.string.acz));
            tvObtain.setOnClickListener{
                val anchor = AppState.getInstance().anchorProfile
                if (anchor != null) {
                    JumpRouter.openAnchorPage(this, 8, anchor)
                }
            };
        }
    }

    override fun onSignTaskSuccess() {
        //接收成功
        showRulePopup()
        // Replaces the claim listener with the same text and anchor-page action used for
        // canReceive 2.
        tvObtain.setText(getLocalizedString(R.string.acz));
        tvObtain.setOnClickListener{
            val anchor = AppState.getInstance().anchorProfile
            if (anchor != null) {
                JumpRouter.openAnchorPage(this, 8, anchor)
            }
        };
        // Uses the total stored at load time, which is empty if no load has delivered data.
        tvMyDollars.setText("${getLocalizedString(R.string.a1x)} : $${total}");
    }

    private fun showRulePopup() {
        var popup: ClickablePopup
        popup = ClickablePopup(this, R.layout.ll)
        popup.setClickTargets(intArrayOf(R.id.ek), object : PopupListener {
            override fun onItemClick(position: Int) {
                popup.dismiss()
            }

            override fun onHide(view: BasePopupView?) {
                val tvMy = view!!.findViewById<TextView>(R.id.aqp)
                val tvAllMy = view.findViewById<TextView>(R.id.an5)
                // When onHide runs, fills the popup placeholders by replacing every "0" with bonus
                // or total; clicking the ek view dismisses the popup.
                tvMy.text = getLocalizedString(R.string.a50).replace("0", bonus);
                tvAllMy.text = getLocalizedString(R.string.ab5).replace("0", total);

                LanguageManager.getInstance().setText(view.findViewById<View>(R.id.aqf), R.string.a7z)
                    .setText(view.findViewById<View>(R.id.ek), R.string.a2y)

            }
        })
        // isDestroyOnDismiss(true) discards the popup view on dismissal, so each call builds a new
        // ClickablePopup.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup)
            .show()
    }

}
