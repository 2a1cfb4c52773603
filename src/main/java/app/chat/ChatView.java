/*
 * Callbacks a chat screen implements so its presenter can push results back to the UI. These cover
 * gift lists, message pages, phrases, wallet balance, send failures, read receipts and media
 * progress, on top of the loading hooks MvpView already declares.
 */
package app.chat;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.ArrayList;
import java.util.List;

import app.model.ChatMessage;
import app.model.ChatMessage2;
import app.model.GiftItem;
import app.model.UserInfoResponse;
import app.model.WalletResponse;

import app.ui.base.MvpView;

public interface ChatView extends MvpView {

    void showGiftList(List<GiftItem> giftList);

    void onVipActivated();

    void showTipDialog();

    void setUserInfo(final UserInfoResponse userInfoResponse);

    void showMessageList(List<ChatMessage> list, final boolean appended);

    void showPhrases(ArrayList<String> list);

    void showError(final int resId, final String msg);

    void updateWallet(WalletResponse.WalletBalance balance);

    void updateMediaItem(ChatMessage2 chatMessage2, int progress, boolean isPacket);

    void onMessageReceived(final V2TIMMessage message);

    void onSendFailed(int code, int type);

    void updateReadReceipts(List<V2TIMMessageReceipt> receiptList);

    void onNoMoreHistory();

    void onNewMessage(ChatMessage chatMessage);

    @Override
    void showLoading();

    @Override
    void hideLoading();

    /**
     * payloadObj is typed Object, so the implementer must check its runtime type before using it.
     */
    void onPayloadChanged(int progress, Object payloadObj);

}
