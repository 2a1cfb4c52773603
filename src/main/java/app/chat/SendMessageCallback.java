/*
 * Wraps an IM SDK send callback to tidy local message storage around one send. The caller sets the
 * public message and tempMessage fields beforehand. On success, message's local custom data gets
 * "_1" appended and tempMessage is deleted; on failure, message itself is deleted. In both
 * outcomes statusCallback is told first and sendCallback second, and either one is skipped when
 * null.
 */
package app.chat;


import app.download.ResultCallback;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

public class SendMessageCallback implements V2TIMSendCallback {
    private V2TIMSendCallback<V2TIMMessage> sendCallback;
    private ResultCallback<V2TIMMessage> statusCallback;
    /**
     * These fields are read only when a result arrives, so they must be assigned before the SDK
     * reports back; if one is null, its delete or marker step is skipped.
     */
    public V2TIMMessage tempMessage;
    public V2TIMMessage message;

    public SendMessageCallback(V2TIMSendCallback<V2TIMMessage> sendCallback, ResultCallback<V2TIMMessage> statusCallback) {
        this.sendCallback = sendCallback;
        this.statusCallback = statusCallback;
    }

    @Override
    public void onError(int code, String desc) {
        if (message != null) {
            List<V2TIMMessage> deleteList = new ArrayList<>();
            deleteList.add(message);
            V2TIMManager.getMessageManager().deleteMessages(deleteList, null);
        }
        if (statusCallback != null) {
            // statusCallback receives the failed message here, which may be null, but always
            // receives null on success.
            statusCallback.onResult(message);
        }
        if (sendCallback != null) {
            sendCallback.onError(code, desc);
        }
    }

    /**
     * 消息进度
     *
     * @param progress 进度
     */
    @Override
    public void onProgress(int progress) {
        if (sendCallback != null) {
            sendCallback.onProgress(progress);
        }
    }

    /**
     * 消息发送成功回调
     *
     * @param v2TIMMessage 成功发送的消息
     */
    @Override
    public void onSuccess(Object v2TIMMessage) {
        onSendSuccess((V2TIMMessage) v2TIMMessage);
    }

    public void onSendSuccess(V2TIMMessage v2TIMMessage) {
        if (message != null) {
            // If the stored local data is null, the concatenation yields "null_1".
            String customData = message.getLocalCustomData()+"_1";
            message.setLocalCustomData(customData);
        }
        if (tempMessage != null) {
            List<V2TIMMessage> deleteList = new ArrayList<>();
            deleteList.add(tempMessage);
            V2TIMManager.getMessageManager().deleteMessages(deleteList, null);
        }
        if (statusCallback != null) {
            statusCallback.onResult(null);
        }
        if (sendCallback != null) {
            sendCallback.onSuccess(v2TIMMessage);
        }
    }

    public void setSendCallback(V2TIMSendCallback<V2TIMMessage> sendCallback) {
        this.sendCallback = sendCallback;
    }

    public void setStatusCallback(ResultCallback<V2TIMMessage> statusCallback) {
        this.statusCallback = statusCallback;
    }
}
