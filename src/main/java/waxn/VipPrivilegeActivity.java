/*
 * Shows the signed-in user's avatar and name, an SVGA badge animation and a vertical list of
 * privilege rows, and fades the title bar from transparent to white as the content scrolls. init
 * builds all of this once from AppState. The VIP flag chooses 4 rows for non-members or 9 for
 * members, and that count goes into the footer tip. Scroll events go to updateTitleBar, which
 * records the dark or light title state in isTitleDark so the status bar is set up again only when
 * that state flips. onResume starts the animation and onPause stops it. Presenter callbacks go to
 * VipPrivilegeViewDefaults, whose methods do nothing.
 */
package waxn;


import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.VipPrivilegeAdapter;
import app.model.VipPrivilege;
import app.model.ProductListResponse;
import app.model.UserInfoResponse;
import app.ui.base.MvpActivity;
import androidx.annotation.NonNull;
import app.call2.AppState;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;
import app.util3.ViewUtils;
import app.widget.PrivilegeRecyclerView;
import app.widget.ScrollUpScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * @file VipPrivilegeActivity.java
 * @brief VIP权益详情页 Activity（MVP 架构）
 *
 * 展示用户头像与昵称、VIP 动画（vip_icon.svga）以及权益列表，
 * 顶部标题栏随滚动渐变（标题色/关闭图标背景/标题栏背景色）。
 *
 * 权益展示规则：
 * - 会员：在公共权益之外额外展示仅会员可见的权益
 * - 非会员：只展示公共权益
 *
 * @see VipPrivilegePresenter MVP Presenter
 * @see VipPrivilegeView   MVP View 接口
 */
public class VipPrivilegeActivity extends MvpActivity<VipPrivilegePresenter> implements VipPrivilegeView {

    /**
     * These fields are filled by VipPrivilegeActivity_ViewBinding and set to null on unbind, which
     * is why callbacks that can run late check for null.
     */
    @BindView(R.id.adm)
    ScrollUpScrollView svScrollContent;

    @BindView(R.id.wm)
    ImageView ivPortrait;

    @BindView(R.id.yi)
    SVGAImageView ivVipAnim;

    @BindView(R.id.a_v)
    PrivilegeRecyclerView rvPrivileges;

    @BindView(R.id.ao4)
    TextView tvName;

    @BindView(R.id.xw)
    View ivTitleBg;

    @BindView(R.id.tn)
    ImageView ivClose;

    @BindView(R.id.aqp)
    TextView tvTitle;

    @BindView(R.id.aqb)
    TextView tvTip;

    @BindView(R.id.ari)
    TextView tvVipTip;

    @BindView(R.id.aro)
    TextView tvVp;

    /**
     * Pixel distance over which the title bar background goes from transparent to opaque white; it
     * is 50dp converted in init and zero before init runs.
     */
    private int scrollThreshold;
    /**
     * True while the title is in its black-text state; it is compared on every scroll so that
     * initImmersionBar runs only on a change of state.
     */
    private boolean isTitleDark;
    /**
     * Set only once an animation has actually started, and cleared in onPause; it stops repeated
     * onResume calls from parsing the asset again.
     */
    private boolean animPlaying;

    private VipPrivilegeAdapter adapter;
    private ArrayList<VipPrivilege> privileges;

    private UserInfoResponse.UserInfo user;
    private boolean isVip;

    /**
     * @brief 滚动监听业务方法：根据滚动距离控制标题栏颜色和背景透明度
     *
     * 滚动距离 < 10px 时：标题文字设为白色，标题栏背景透明
     * 滚动距离 >= 10px 时：标题文字设为黑色，并切换状态栏模式
     * 标题栏背景透明度在 0 到 scrollThreshold 之间线性变化
     *
     * @param scrollY 垂直滚动距离（px）
     */
    private void updateTitleBar(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 10px is the switch point for text color and close-icon drawable. These are set on every
        // call, while the status bar call runs only on a transition.
        if (scrollY >= 10) {
            // 滚动达到 10px：标题文字为黑色
            ivClose.setBackgroundResource(R.drawable.pt);
            tvTitle.setTextColor(Color.parseColor("#000000"));

            if (!isTitleDark) {
                isTitleDark = true;
                StatusBarHelper.initImmersionBar(this, true);
            }
        } else {
            // 滚动不足 10px：标题文字为白色，背景透明
            ivClose.setBackgroundResource(R.drawable.pw);
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            ivTitleBg.setBackgroundColor(Color.parseColor("#00FFFFFF"));

            if (isTitleDark) {
                isTitleDark = false;
                StatusBarHelper.initImmersionBar(this, false);
            }
        }

        // 标题栏背景渐变
        if (scrollY >= scrollThreshold) {
            // At or past the threshold the background is fully opaque white. Reaching the else
            // branch means scrollThreshold is above scrollY, so the division below never divides
            // by zero.
            ivTitleBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            // Linear fade: with a 150px threshold (50dp at 3x density), scrollY 75 gives ratio 0.5
            // and alpha 127. This step runs after the branch above, so below 10px its color
            // replaces the transparent one set there.
            float ratio = (float) scrollY / scrollThreshold;
            int alpha = (int) (ratio * 255);
            int bgColor = Color.argb(alpha, 255, 255, 255);
            ivTitleBg.setBackgroundColor(bgColor);
        }
    }

    /**
     * @brief 关闭按钮点击处理：关闭页面
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // Closes the screen first, then records the click with the analytics helper.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * @brief 播放 VIP 动画（SVGA 格式）
     * 播放 vip_icon.svga 动画，已在播放时不重复加载
     */
    private void playVipAnimation() {
        // Does nothing when the view is unbound or hidden, or when an animation has already
        // started.
        if (ivVipAnim == null || ivVipAnim.getVisibility() != View.VISIBLE) {
            return;
        }
        if (animPlaying) {
            return;
        }

        // The parsed result arrives in a callback, which checks the view again because unbind may
        // have cleared it in the meantime.
        ImageLoader.parseSvgaAsset("vip_icon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                if (ivVipAnim == null) {
                    return;
                }
                // Stops whatever was playing before a new drawable is swapped in.
                ivVipAnim.stopAnimation();
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                ivVipAnim.setImageDrawable(drawable);
                ivVipAnim.startAnimation();
                animPlaying = true;
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public View getRootView() {
        // The decor view is what the presenter passes to PaymentProductCache.validateCoupon.
        return getWindow().getDecorView();
    }

    /**
     * @brief 返回本 Activity 对应的布局资源 ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.ft;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting animPlaying lets onResume start the animation again; a hidden animation view
        // is left alone.
        if (ivVipAnim != null && ivVipAnim.getVisibility() == View.VISIBLE) {
            ivVipAnim.stopAnimation();
            animPlaying = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playVipAnimation();
    }

    /**
     * @brief 初始化页面
     *
     * 调用流程：
     * 1. StatusBarHelper.initImmersionBar()：初始化状态栏
     * 2. AppState.getInstance().getUserInfo(): 获取用户信息（头像、昵称）
     * 3. AppState.getInstance().hasAccountFlag(): 判断是否为会员用户
     * 4. 初始化滚动阈值（50dp）
     * 5. 根据用户类型构建权益列表
     * 6. 绑定滚动监听、关闭按钮点击，设置底部提示文案
     */
    @Override
    public void init() {
        // Starts in the light title state, matching isTitleDark's initial false.
        StatusBarHelper.initImmersionBar(this, false);
        // 50dp in pixels, for example 150 at 3x density.
        scrollThreshold = ViewUtils.dpToPxDefault(50.0F);
        user = AppState.getInstance().getUserInfo();
        // The VIP flag, as VipPurchaseDialog reads it, decides which privilege rows appear.
        isVip = AppState.getInstance().hasAccountFlag();

        // Needs getUserInfo to have returned a user; a null user throws here.
        tvName.setText(AppUtils.abbreviateName(user.getNick()));
        ImageLoader.loadCircleUrlImage(this, user.getAvatarOrDefault(), AppState.getInstance().getUserIconRes(), ivPortrait);
        tvTitle.setText(getLocalizedString(R.string.acg));
        tvVipTip.setText(getLocalizedString(R.string.adf));
        tvVp.setText(getLocalizedString(R.string.aco));
        // 设置纵向列表布局管理器
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        rvPrivileges.setLayoutManager(llm);

        // 构建权益列表
        privileges = new ArrayList<>();

        // 仅会员
        if (isVip) {
            // Rows are added in display order, with member-only rows placed between the four
            // shared ones. For a member the order is a7y, a7v, a7z, coin, a7t, a79, a7r, a7w, a7u.
            privileges.add(new VipPrivilege(R.drawable.a7y, LanguageManager.getInstance().getString(R.string.acm), LanguageManager.getInstance().getString(R.string.acn)));
        }

        privileges.add(new VipPrivilege(R.drawable.a7v, LanguageManager.getInstance().getString(R.string.a0i), LanguageManager.getInstance().getString(R.string.a6g)));

        // 仅会员
        if (isVip) {
            VipPrivilege vipOnlyItem = new VipPrivilege(R.drawable.a7z, LanguageManager.getInstance().getString(R.string.xr), LanguageManager.getInstance().getString(R.string.ach));
            // vipTip, coinsOnly and popular are per-row flags on the model, and each one is set on
            // exactly one row.
            vipOnlyItem.vipTip = true;
            privileges.add(vipOnlyItem);
        }

        VipPrivilege coinItem = new VipPrivilege(R.drawable.a7s, LanguageManager.getInstance().getString(R.string.vk), LanguageManager.getInstance().getString(R.string.vj));
        coinItem.coinsOnly = true;
        privileges.add(coinItem);

        privileges.add(new VipPrivilege(R.drawable.a7t, LanguageManager.getInstance().getString(R.string.aa5), LanguageManager.getInstance().getString(R.string.a7l)));

        // 仅会员
        if (isVip) {
            VipPrivilege popularItem = new VipPrivilege(R.drawable.a79, LanguageManager.getInstance().getString(R.string.aa1), LanguageManager.getInstance().getString(R.string.a7i));
            popularItem.popular = true;
            privileges.add(popularItem);
        }

        privileges.add(new VipPrivilege(R.drawable.a7r, LanguageManager.getInstance().getString(R.string.acf), LanguageManager.getInstance().getString(R.string.a8u)));

        // 仅会员
        if (isVip) {
            privileges.add(new VipPrivilege(R.drawable.a7w, LanguageManager.getInstance().getString(R.string.aci), LanguageManager.getInstance().getString(R.string.acj)));
            privileges.add(new VipPrivilege(R.drawable.a7u, LanguageManager.getInstance().getString(R.string.ack), LanguageManager.getInstance().getString(R.string.acl)));
        }

        // 创建 Adapter 并设置数据
        adapter = new VipPrivilegeAdapter(this);
        rvPrivileges.setAdapter(adapter);
        // The list's final size (9 for members, 4 otherwise) then replaces every "9" in the footer
        // tip text.
        adapter.setPrivileges(privileges);
        // 滚动监听
        svScrollContent.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            // Every scroll position change passes through updateTitleBar.
            updateTitleBar(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        // 关闭按钮点击
        ivClose.setOnClickListener(view -> {
            // The click handler goes through onCloseClick so that the analytics tracking runs.
            onCloseClick(view);
        });


        // 底部提示文案：将文案中的 "9" 替换为权益数量
        tvTip.setText(getLocalizedString(R.string.x7).replace("9", String.valueOf(privileges.size())));

    }


    /**
     * @brief 显示商品列表：默认空实现
     * @param productList 商品列表
     */
    @Override
    public void showProducts(List<ProductListResponse.VipProduct> productList) {
        // The shown default is empty, so product lists sent by the presenter are not rendered on
        // this screen.
        VipPrivilegeViewDefaults.showProducts(this, productList);
    }

    /**
     * @brief 请求状态回调：默认空实现
     * @param countdownTime 请求状态
     */
    @Override
    public void onRequestStatus(int countdownTime) {
        // Empty default; nothing happens here.
        VipPrivilegeViewDefaults.onRequestStatus(this, countdownTime);
    }

    /**
     * @brief 显示 Loading：默认空实现
     */
    @Override
    public void showLoading() {
        // Empty default, so the presenter's loading calls have no visible effect here.
        VipPrivilegeViewDefaults.showLoading(this);
    }

    /**
     * @brief 隐藏 Loading：默认空实现
     */
    @Override
    public void hideLoading() {
        VipPrivilegeViewDefaults.hideLoading(this);
    }

    /**
     * @brief 支付失败回调：默认空实现
     */
    @Override
    public void onPaymentFailed() {
        // Empty default; payment failure shows only the presenter's toast.
        VipPrivilegeViewDefaults.onPaymentFailed(this);
    }

    /**
     * @brief 支付成功回调：默认空实现
     */
    @Override
    public void onPurchaseSuccess() {
        // Empty default; success events change nothing on this screen.
        VipPrivilegeViewDefaults.onPurchaseSuccess(this);
    }
}
