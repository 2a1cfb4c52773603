/*
 * Shows a swipeable stack of profile cards. Each card's video plays while the card is on top, and
 * buttons let the user follow, call or dismiss the person shown, or buy coins or VIP. Card data
 * comes from GlobalDataHolder or from the presenter, and showSignList fills the adapter, builds
 * the marquee texts and offers the swipe guide. The stack callbacks onCardAppeared and
 * onCardDisappeared start and release videos, switch the recharge button between coin and VIP
 * modes through its tag, and end the session after the last card. currentPosition and that tag are
 * the shared state that the click handlers and presenter callbacks read, and every callback uses
 * views that init looks up.
 */
package app.bunny

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import giis.GooglePayManager
import app.call2.AppState
import app.call2.DialogInfo
import app.eventbus.RxEventManager
import app.model.BunnyCard
import app.model.ProductListResponse
import app.model.ResponseEnvelope
import model2.CallInfo
import jrce.AttachClickPopup
import jrce.ClickablePopup
import jrce.PopupListener
import app.stats.PageCodes
import app.ui.CardAdapter
import app.ui.base.MvpActivity
import app.util3.AppUtils
import app.util3.GlobalDataHolder
import app.util3.ImageLoader
import app.util3.JumpRouter
import app.util3.LocaleUtils
import app.util3.PopupDialogs
import app.util3.PreferenceStore
import app.util3.ViewUtils
import app.widget.TipTextView
import logging2.VideoPlayerView
import application.MainApplication
import com.faceunity.myrelfu.ui.ToastUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.km.vidmeet.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import com.yuyakaido.android.cardstackview.CardStackListener

/**
 * Serves as both the presenter's view and the card stack's listener, so the layout manager built
 * in init reports swipe events straight back to this activity.
 */
class BunnyCardActivity : MvpActivity<SignPresenter>(), SignView, CardStackListener {
    private lateinit var cardStackView: CardStackView
    private lateinit var marqueeView: TipTextView<String>
    private lateinit var ivRecharge: ImageView
    private lateinit var ivFollow: SVGAImageView
    private lateinit var ivFlyLove: ImageView
    private lateinit var ivCall: ImageView
    private lateinit var ivLoading: SVGAImageView
    private lateinit var layoutPushGuide: ConstraintLayout
    private lateinit var ivGuide: SVGAImageView
    /**
     * Index of the card last reported by onCardAppeared. onCallClick, onFollowClick and showNoCoin
     * read it to pick the current card.
     */
    private var currentPosition = 0
    /**
     * Coin-mode marquee lines. showSignList appends the tip line at index 0 and the balance line
     * at index 1, and showCompleted rewrites index 1 only when both exist.
     */
    private val marqueeTexts: MutableList<String> = ArrayList<String>()
    /**
     * VIP-mode marquee lines, shown once the recharge button switches to VIP. showSignList fills
     * it only for users whose info is not flagged.
     */
    private val vipMarqueeTexts: MutableList<String> = ArrayList<String>()
    /**
     * Set in showSignList from the purchase manager's product map. When it is null or has no
     * skuId, startRecharge opens the data page instead of starting a purchase.
     */
    private var coinProduct: ProductListResponse.CoinProduct? = null
    private lateinit var cardRootLayout: ConstraintLayout

    /**
     * The guide is offered only while the preference is still true, and onCardAppeared clears it
     * once the second card appears, so it shows until the user has swiped once.
     */
    private fun showPushGuide() {
        val sp = PreferenceStore.getInstance()
        val show = sp.getBoolean("sp_show_bunny_guide", true)
        if(!show) {
            return
        }
        
        // These views are looked up here rather than in init, so they are assigned only when the
        // guide may show; onGuideClick is reachable only through the listener set below, after
        // assignment.
        layoutPushGuide = findViewById<ConstraintLayout>(R.id.a07)
        ivGuide = findViewById<SVGAImageView>(R.id.v3)

        // With a single card there is nothing to swipe to, so the guide needs at least two cards.
        if (cardAdapter.getItemCount() > 1) {
            layoutPushGuide.visibility = View.VISIBLE
            ivGuide.startAnimation()

            layoutPushGuide.setOnClickListener { v ->
                onGuideClick(v)
            }
        }
    }

    /**
     * The adapter that init hands to the stack view; it is the only source of card data for every
     * callback in the activity.
     */
    @Inject
    lateinit var cardAdapter: CardAdapter

    override fun getLayoutId(): Int = R.layout.f8


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already false while the base class's
        // onCreate runs.
        portraitOnly = false
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // If the video manager leaves full-screen playback, that consumes the back press; only
        // otherwise does the activity close.
        if(GSYVideoManager.backFromWindowFull(this)){
            return
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Paired with the false set in init, this marks players for release before every video
            // is released.
            AppState.getInstance().setReleaseAllPlayer(true)
            GSYVideoManager.releaseAllVideos()
            // The pending hide task is cancelled so it cannot run against the popup after the
            // activity is gone; any exception during this teardown is swallowed.
            if (ivRecharge != null && hideTipsTask != null) {
                ivRecharge.removeCallbacks(hideTipsTask)
            }
        }catch (ignored: Exception){

        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.instance().setNeedMute(false)
        // Re-running onCardAppeared for the stored view restarts the current card's video and
        // reapplies the button mode and follow icon; this is skipped until a card has appeared.
        if (currentCardView != null) {
            onCardAppeared(currentCardView, currentPosition)
            GSYVideoManager.onResume()
        }
        RxEventManager.getInstance().post(10314, "")
    }

    /**
     * Last view passed to onCardAppeared; it stays null until the first card appears.
     */
    private var currentCardView: View? = null
    override fun onCardSwiped(direction: Direction?) {
    }

    /**
     * The coin-lack popup, created on first use in showCoinLackDialog and reused afterwards.
     */
    private var popupView: ClickablePopup? = null

    override fun onCardRewound() {
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
        currentCardView = view
        println("onCardAppeared:$position")
        currentPosition = position
        // A position at or past the list size has no card, so only the view and position are
        // recorded and the rest is skipped.
        if (position >= cardAdapter.data.size) {
            return
        }
        val bunnyCard: BunnyCard = cardAdapter.getItem(position)
        // Only cards with a non-empty video string get a player. The state listener lets
        // onPlayerStateChanged drop the cover image once playback reaches state 2.
        if (bunnyCard.video.length > 0 && view != null) {
            val videoPlayer = view.findViewById<VideoPlayerView>(R.id.a7v)
            videoPlayer.setPlayPosition(position)
            videoPlayer.setGSYStateUiListener { state ->
                onPlayerStateChanged(
                    videoPlayer,
                    state
                )
            }
            videoPlayer.startPlayLogic()
        }

        // Reaching the second card means the user has swiped, so the guide is turned off for later
        // visits.
        if(position == 1) {
            val sp = PreferenceStore.getInstance()
            sp.putBoolean("sp_show_bunny_guide", false)
        }

        // The first card always resets coin mode: coin icon, the "coin" tag, the recharge click
        // and the coin marquee. It also shows the card's conversation tip, which the presenter
        // hides after a delay.
        if (position == 0) {
            ivRecharge.setImageResource(R.drawable.qe)
            ivRecharge.tag = "coin"
            ivRecharge.setOnClickListener { v ->
                onRechargeClick(v)
            }
            if (!marqueeTexts.isEmpty()) {
                marqueeView.setTexts(marqueeTexts)
            }
            if (view != null) {
                val tvConversationTips = view.findViewById<LinearLayout>(R.id.aqj)
                tvConversationTips.visibility = View.VISIBLE
                val tips = view.findViewById<TextView>(R.id.aqi)
                // The tip's background drawable depends on whether LocaleUtils reports the current
                // locale as supported.
                tips.setBackgroundResource(if (LocaleUtils.isSupported(this))
                    R.drawable.a2l else
                    R.drawable.a2k)

                presenter.hideViewAfterDelay(tvConversationTips)
            }
        } else if (!AppState.getInstance().isUserInfoFlagged()) {
            if (ivRecharge.tag == "coin") {
                ivRecharge.setImageResource(R.drawable.qh)
                ivRecharge.tag = "vip"
                ivRecharge.setOnClickListener { v ->
                    onVipClick(v)
                }
                if (!vipMarqueeTexts.isEmpty()) {
                    marqueeView.setTexts(vipMarqueeTexts)
                }
            }
        }
        // The follow icon is recomputed for each card from followState, where 1 is the value
        // onFollowClick stores after following.
        if (bunnyCard.followState == 1) {
            ivFollow.setBackgroundResource(R.drawable.qg)
        } else {
            ivFollow.setBackgroundResource(R.drawable.qf)
        }
    }

    @SensorsDataInstrumented
    private fun onVipClick(v: View) {
        // Uses the same from-page value as the VIP marquee click and the end dialog's dialog
        // button.
        val info = DialogInfo()
        info.setFromPage("1010")
        JumpRouter.showDataDialog(this, info)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        println("onCardDisappeared:$position")
        val bunnyCard: BunnyCard = cardAdapter.getItem(position)
        // The player is released as its card leaves, so only the card on top keeps a playing
        // video.
        if (bunnyCard.video.length > 0 && view != null) {
            val videoPlayer = view.findViewById<VideoPlayerView>(R.id.a7v)
            videoPlayer.release()
        }

        // When the last card leaves, flagged users simply close the activity, while others get the
        // end dialog first.
        if (position == cardAdapter.data.size - 1) {
            if (AppState.getInstance().isUserInfoFlagged()) {
                finish()
            } else {
                showEndDialog()
            }
        }
    }

    private fun showEndDialog() {
        // Both click targets finish the activity. R.id.dx additionally opens the data dialog 200
        // ms later.
        val popup = ClickablePopup(this, R.layout.lk)
        popup.setClickTargets(
            intArrayOf(
            R.id.dx,
            R.id.tn
        ), object : PopupListener {
                // Uses the application's top activity rather than this one, because this activity
                // has already been finished when the delayed call runs.
                private fun showFromTopActivity() {
                    val mainActivity = MainApplication.getInstance().getTopActivity()
                    val info = DialogInfo()
                    info.setFromPage("1010")
                    JumpRouter.showDataDialog(mainActivity, info)
                }

                override fun onItemClick(viewId: Int) {
                    var isDialog: Boolean = viewId == R.id.dx
                    finish()
                    if (isDialog) {
                        AppUtils.runOnMainThreadDelayed(
                            Runnable { this.showFromTopActivity() },
                            200
                        )
                    }
                }
            })

        // Back presses and outside touches cannot dismiss this popup, so the user must choose one
        // of the two targets.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()

        // With the stack exhausted, the action buttons and marquee are hidden behind the popup.
        ivRecharge.visibility = View.GONE
        ivFollow.visibility = View.GONE
        ivFlyLove.visibility = View.GONE
        ivCall.visibility = View.GONE
        marqueeView.visibility = View.GONE
    }

    private fun onPlayerStateChanged(videoPlayer: VideoPlayerView, state: Int) {
        if (state == 2) {
            videoPlayer.getCoverView().visibility = View.GONE
        }
    }

    override fun init() {
        cardRootLayout = findViewById(R.id.fm)

        val bar = ImmersionBar.with(this)
        bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)

        // Cleared here and set again in onDestroy, so the release flag is true only after this
        // activity has been torn down.
        AppState.getInstance().setReleaseAllPlayer(false)

        GSYVideoType.setRenderType(0)
        GSYVideoType.setShowType(4)
        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(6)

        // The stack shows three cards from the top, each one behind offset by 8 and scaled by
        // 0.95. A card counts as swiped once dragged past 30 percent, and it tilts up to 20
        // degrees. Only horizontal swipes are accepted, and AutomaticAndManual lets both finger
        // swipes and the swipe() call in showCloseDialog remove cards.
        cardStackView = findViewById<CardStackView>(R.id.a_7)
        val manager: CardStackLayoutManager =
            CardStackLayoutManager(this, this)
        manager.setStackFrom(StackFrom.Top)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0F)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(SmoothInterpolator())
        cardStackView.setLayoutManager(manager)
        cardStackView.setAdapter(cardAdapter)


        // Only taps on R.id.tn inside a card reach onItemChildClick.
        cardAdapter.addChildClickViewIds(R.id.tn)

        cardAdapter.setOnItemChildClickListener { _, view, position ->
            this.onItemChildClick(
                view,
                position
            )
        }

        ivCall = findViewById<ImageView>(R.id.t7)
        ivCall.setOnClickListener { v ->
            onCallClick(v)
        }


        ivLoading = findViewById<SVGAImageView>(R.id.vl)

        // 关注
        ivFollow = findViewById<SVGAImageView>(R.id.ur)
        val followButton = findViewById<View>(R.id.au6)
        followButton.setOnClickListener { v ->
            onFollowClick(
                v
            )
        }

        // 关注特效
        ivFlyLove = findViewById<ImageView>(R.id.uo)

        marqueeView = findViewById<TipTextView<String>>(R.id.aqf)
        marqueeView.setOnItemClickListener { position, view ->
            onMarqueeClick(position, view)
        }
        ivRecharge = findViewById<ImageView>(R.id.to)
        // This is the starting tag. onCardAppeared, onMarqueeClick and showCompleted compare against "coin".
        ivRecharge.tag = "coin"


        // A cached response is used directly; otherwise the presenter is asked to load the list.
        val response = GlobalDataHolder.signListResponse
        if (response != null) {
            this.showSignList(response)
        } else {
            presenter.loadSignList()
        }
    }

    // The recharge button's tag tells whether a coin or a VIP purchase is offered
    private fun onMarqueeClick(position: Int, view: TextView?) {
        // In coin mode, a marquee tap takes the same purchase path as the recharge button.
        if (ivRecharge.tag == "coin") {
            startRecharge()
        } else {
            val info = DialogInfo()
            info.setFromPage("1010")
            JumpRouter.showDataDialog(this, info)
        }
    }

    @SensorsDataInstrumented
    private fun onGuideClick(v: View) {
        // Hides and stops the guide that showPushGuide started.
        layoutPushGuide.setVisibility(View.GONE)
        ivGuide.stopAnimation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun playFollowAnimation(data: BunnyCard) {
        // The follow request goes to the presenter at once, while the icon changes to the followed
        // drawable only when the SVGA animation finishes.
        presenter.focusUser(data.uid)

        ivFollow.startAnimation()
        ivFollow.setCallback(object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                ivFollow.setBackgroundResource(R.drawable.qg)
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })

        playFlyLoveAnimation()
    }

    private fun playFlyLoveAnimation() {
        // Every animated property is reset first because the previous run ended at scale 0 and
        // alpha 0, so a repeat tap starts from the resting state.
        ivFlyLove.visibility = View.VISIBLE
        ivFlyLove.translationX = 0.0f
        ivFlyLove.translationY = 0.0f
        ivFlyLove.scaleX = 1.0f
        ivFlyLove.scaleY = 1.0f
        ivFlyLove.alpha = 1.0f

        val set: AnimatorSet = AnimatorSet()
        val scaleInX = ObjectAnimator.ofFloat(ivFlyLove, "scaleX", 1.0f, 2.6F)
            .setDuration(400)
        scaleInX.startDelay = 200
        val scaleInY = ObjectAnimator.ofFloat(ivFlyLove, "scaleY", 1.0f, 2.6F)
            .setDuration(400)
        scaleInY.startDelay = 200
        // The offsets move the image's centre to the screen centre. For example, left 40 and width
        // 100 give a centre of 90, and a screen width of 1080 gives moveX = 540 - 90 = 450.
        val textX = ivFlyLove.width / 2.0f + ivFlyLove.left

        val moveX = ViewUtils.getScreenWidth() / 2.0f - textX
        val translationX = ObjectAnimator.ofFloat(ivFlyLove, "translationX", moveX)
            .setDuration(400)
        val textY = ivFlyLove.height / 2.0f + ivFlyLove.top

        val moveY = ViewUtils.getScreenHeight() / 2.0f - textY
        val translationY = ObjectAnimator.ofFloat(ivFlyLove, "translationY", moveY)
            .setDuration(400)
        val shakeAnimatorRight = ObjectAnimator.ofFloat(ivFlyLove, "rotation", 0F, 7F, 0F)
            .setDuration(200)
        val shakeAnimatorLeft = ObjectAnimator.ofFloat(ivFlyLove, "rotation", 0F, -7F, 0F)
            .setDuration(200)
        //动画缩小
        val scaleOutX = ObjectAnimator.ofFloat(ivFlyLove, "scaleX", 2.6F, 0F)
            .setDuration(300)
        val scaleOutY = ObjectAnimator.ofFloat(ivFlyLove, "scaleY", 2.6F, 0F)
            .setDuration(300)
        val alphaOut = ObjectAnimator.ofFloat(ivFlyLove, "alpha", 1F, 0F)
            .setDuration(300)

        // Timeline after the 400 ms set delay: the move runs from 0 to 400 ms, and the scale-in
        // runs from 200 to 600 ms because of its own delay. The right shake follows at 600 to 800
        // ms, the left shake at 800 to 1000 ms, and the shrink and fade at 1000 to 1300 ms.
        set.play(translationX).with(translationY).with(scaleInX).with(scaleInY)
        set.play(scaleInX).before(shakeAnimatorRight)
        set.play(shakeAnimatorRight).before(shakeAnimatorLeft)
        set.play(shakeAnimatorLeft).before(scaleOutX)
        set.play(scaleOutX).with(scaleOutY).with(alphaOut)

        set.startDelay = 400
        set.start()
    }

    private fun startRecharge() {
        // A known product with a skuId starts an in-app order for that sku; otherwise the data
        // page opens with from-page "2028".
        if (coinProduct != null && coinProduct!!.skuId != null) {
            GooglePayManager.getInstance().appId = "2028"
            val googlePayManager = GooglePayManager.getInstance()
            googlePayManager.requestOrder("inapp", coinProduct!!.skuId, this)
        } else {
            val info = DialogInfo()
            info.setFromPage("2028")
            intent.putExtra("extra_intent_data", info)
            JumpRouter.openDataPage(this, info)
        }
    }

    /**
     * Run through hideTipsTask 5 seconds after the coin popup shows. tvTips is assigned in that
     * popup's onHide.
     */
    private fun hideTips() {
        tvTips.visibility = View.GONE
    }

    override fun onMessage(type: Int, message: Any) {
        // Events are ignored unless this activity is on top. Type 10316 must carry a String, since
        // it is cast before being shown in a text popup.
        if (!AppUtils.isTopActivity(this, BunnyCardActivity::class.java.name)) {
            return
        }

        if (type == 10316) {
            val textContent = message as String
            PopupDialogs.showTextPopup(this, textContent)
        }
    }

    override fun showFailure() {
        finish()
    }

    override fun showNoCoin() {
        println("onRechargeVipSuccess")
        // Coin mode is restored and playback re-enabled, then the list is replaced by the cards
        // from currentPosition on. With 10 cards and currentPosition 4, the new list holds the six
        // cards from index 4 to 9.
        val coinMessages: MutableList<BunnyCard> = ArrayList<BunnyCard>()
        ivRecharge.setImageResource(R.drawable.qe)
        ivRecharge.tag = "coin"
        cardAdapter.playEnabled.set(true)
        for (i in currentPosition..<cardAdapter.data.size) {
            val item = cardAdapter.data.get(i)
            coinMessages.add(item)
        }
        cardAdapter.setNewInstance(coinMessages)
        if (!marqueeTexts.isEmpty()) {
            marqueeView.setTexts(marqueeTexts)
        }
    }

    override fun showCompleted() {
        // Index 1 is refreshed with the current balance, which replaces every "0" in the localized
        // template; a template "Balance: 0" with balance 120 becomes "Balance: 120".
        if (marqueeTexts.size >= 2) {
            println(
                "onUserInfo: " + AppState.getInstance().getUserInfo().getWallet().getBalance()
            )
            marqueeTexts.set(
                1, getLocalizedString(R.string.abc).replace(
                    "0",
                    AppState.getInstance().getUserInfo().getWallet().getBalance().toString()
                )
            )
            println(marqueeTexts)
        }
        // The marquee shows the refreshed list only in coin mode; in VIP mode it keeps the VIP
        // text until card 0 appears again.
        if (ivRecharge.tag == "coin") {
            marqueeView.setTexts(marqueeTexts)
        }
    }

    override fun hideLoading() {
        ivLoading.setVisibility(View.GONE)
    }

    override fun showLoading() {
        ivLoading.setVisibility(View.VISIBLE)
    }

    override fun showError() {
        // The logout popup appears only while this activity is on top.
        if (AppUtils.isTopActivity(this, BunnyCardActivity::class.java.name)) {
            PopupDialogs.showLogoutPopup(this)
        }
    }

    override fun showCoinProduct(coinProduct: ProductListResponse.CoinProduct) {
        val text = getLocalizedString(R.string.aao)
        // The parameter shadows the coinProduct field, which stays as set by showSignList; here
        // the coin count only fills the toast text.
        val message = text.replace("0", coinProduct.coins.toString())
        ToastUtil.showNormalToast(AppUtils.getAppContext(), message)
    }

    override fun showSignList(response: ResponseEnvelope) {
        // An empty card list closes the activity; a non-empty one sets the background and shows
        // the action controls.
        if (response.responseData.cards.isEmpty()) {
            finish()
        } else {
            cardRootLayout.setBackgroundColor(
                getResources().getColor(R.color.kx))
            ivRecharge.visibility = View.VISIBLE
            ivFollow.visibility = View.VISIBLE
            ivCall.visibility = View.VISIBLE
            marqueeView.visibility = View.VISIBLE
        }

        cardAdapter.setList(response.responseData.cards)

        val iap = GooglePayManager.getInstance()
        // The product is looked up by the response's productId, and a missing entry leaves
        // coinProduct null.
        coinProduct = iap.inAppProducts.get(response.responseData.productId) as ProductListResponse.CoinProduct?
        if (response.responseData.tipText.length > 0 && coinProduct != null) {
            marqueeView.visibility = View.VISIBLE
            marqueeTexts.add(response.responseData.tipText.replace("%money%", coinProduct!!.coins.toString()))
            marqueeTexts.add(
                getLocalizedString(R.string.abc).replace(
                    "0",
                    AppState.getInstance().getUserInfo().getWallet().getBalance().toString()
                )
            )
        }

        // VIP marquee text is only prepared for users whose info is not flagged, matching the VIP
        // switch in onCardAppeared.
        if (!AppState.getInstance().isUserInfoFlagged()) {
            marqueeView.visibility = View.VISIBLE
            vipMarqueeTexts.add(getLocalizedString(R.string.up))
        }

        // Runs after the adapter is filled because showPushGuide checks the item count.
        showPushGuide()
    }

    private lateinit var tvTips: TextView
    /**
     * A single Runnable instance lets removeCallbacks cancel exactly the pending hide posted by
     * the coin popup.
     */
    private val hideTipsTask = Runnable { hideTips() }

    fun showCoinLackDialog(avatar: String) {
        // The popup is built once, while the listener is replaced on every call so the avatar of
        // the latest call is used.
        if (popupView == null) {
            popupView = ClickablePopup(this, R.layout.mb)
        }
        val coinPopup = popupView
        if (coinPopup != null) {
            coinPopup.setClickTargets(intArrayOf(
                R.id.td,
                R.id.e4
            ), object : PopupListener {
                override fun onItemClick(viewId: Int) {
                    // Only R.id.e4 opens the data page; either target dismisses the popup.
                    if (viewId == R.id.e4) {
                        val info = DialogInfo()
                        info.setFromPage("2027")
                        JumpRouter.openDataPage(this@BunnyCardActivity, info)
                    }
                    popupView?.dismiss()
                }

                override fun onShow(popup: BasePopupView?) {
                    val avatarView = popup?.findViewById<ImageView>(R.id.sg)
                    ImageLoader.loadUrlImage(this@BunnyCardActivity, avatar, R.drawable.sq, avatarView)
                    // Removing before posting keeps at most one pending hide and restarts the
                    // 5-second timer on each show.
                    ivRecharge.removeCallbacks(hideTipsTask)
                    ivRecharge.postDelayed(hideTipsTask, 5000)
                }

                // Fills the user's own avatar and balance and keeps the tip view for hideTips,
                // with the balance replacing "0" in the string.
                override fun onHide(popup: BasePopupView) {
                    val selfAvatarView = popup.findViewById<ImageView>(R.id.sj)
                    ImageLoader.loadUrlImage(
                        this@BunnyCardActivity,
                        AppState.getInstance().getUserInfo().getAvatarOrDefault(),
                        R.drawable.sq,
                        selfAvatarView
                    )
                    val balanceView = popup.findViewById<TextView>(R.id.aqb)
                    val balance = AppState.getInstance().getUserInfo().getWallet().getBalance().toString()
                    val text = getString(R.string.abb)
                    balanceView.setText(text.replace("0", balance))
                    tvTips = popup.findViewById<TextView>(R.id.aqi)
                }

                override fun onDismiss() {
                    // Cancels the pending hide so it cannot fire after the popup has closed.
                    ivRecharge.removeCallbacks(hideTipsTask)
                }
            })
        }
        XPopup.Builder(this)
            .asCustom(popupView)
            .show()
    }

    private fun showCloseDialog(view: ImageView) {
        // The menu is anchored to the tapped view: R.id.ak6 closes the activity, R.id.ak7 swipes
        // the top card away, and either choice dismisses the menu.
        val popup = AttachClickPopup(this, R.layout.lm)
        popup.setClickTargets(intArrayOf(
            R.id.ak7,
            R.id.ak6
        ), object : PopupListener {
            override fun onItemClick(viewId: Int) {
                when (viewId) {
                    R.id.ak6
                    -> finish()

                    R.id.ak7
                    -> {
                        cardStackView.swipe()
                    }
                }
                popup.dismiss()
            }
        })

        XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(view)
            .asCustom(popup)
            .show()
    }

    private fun onItemChildClick(view: View, position: Int) {
        // On the last card the button closes the activity directly, since no card remains to swipe
        // to.
        if (position == cardAdapter.data.size - 1) {
            finish()
        } else {
            val moreView = view.findViewById<ImageView>(R.id.tn)
            showCloseDialog(moreView)
        }
    }

    @SensorsDataInstrumented
    private fun onRechargeClick(v: View) {
        startRecharge()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCallClick(v: View) {
        // With no cards there is nobody to call, so only the click is tracked.
        if (cardAdapter.data.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        val data: BunnyCard = cardAdapter.getItem(currentPosition)
        // The action code is set before the call starts, and the call uses the profile of the card
        // at currentPosition.
        PageCodes.actionCode = "1013"
        JumpRouter.startCallWithInfo(
            this, CallInfo()
                .setProfile(
                    data.nick,
                    data.age,
                    data.followState,
                    data.uid,
                    data.getAvatarOrDefault(),
                    data.sex,
                    1
                )
                .setChatType(0)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onFollowClick(v: View) {
        // The bounds check keeps getItem in range when the list is empty or has been shortened by
        // showNoCoin.
        if (cardAdapter != null && cardAdapter.data.size > 0 && currentPosition < cardAdapter.data.size) {
            val data: BunnyCard = cardAdapter.getItem(currentPosition)
            if (data.followState != 1) {
                playFollowAnimation(data)
                val bunnyCard: BunnyCard = cardAdapter.getItem(currentPosition)
                // followState is set locally at once, so a repeated tap does not replay the
                // animation, and onCardAppeared shows the followed icon when the card appears again.
                bunnyCard.followState = 1
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
