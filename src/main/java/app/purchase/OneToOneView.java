package app.purchase;

import java.util.List;

import app.match4.AckMessage;
import app.match4.CardMessage;
import app.model.OnlineListResponse;
import app.model.WalletResponse;
import app.ui.base.MvpView;

/**
 * 一对一view
 */
public interface OneToOneView extends MvpView{
    /**
     * 获取用户头像
     */
    String getPortrait();
    /**
     * 设置是否展示免费引导（小图标）
     */
    void setGuideVisible(boolean show);


    /**
     * 用户列表加载完成
     */
    void showUserList(List<OnlineListResponse.OnlineUser> onLineUsers);

    /**
     * 去购买导流图片
     */
    void showBanner(CardMessage msg);
    /**
     * 导流图片不显示
     */
    void hideBanner(CardMessage msg);

    /**
     * 导流图片关闭
     */
    void onBannerDismissed();

    /**
     * 展示引导充值面板
     */
    void onReferralInfo(boolean isCallEnd,WalletResponse.WalletBalance wallet);

    /**
     * 展示引导充值卡片
     */
    void onReferralCard(CardMessage card);

    /**
     * 关闭引导充值卡片
     */
    void onReferralClosed();

    /**
     * 展示接听提示
     *
     * @param msg 音视频希望消息确认
     */
    void showTipDialog(AckMessage msg);
}
