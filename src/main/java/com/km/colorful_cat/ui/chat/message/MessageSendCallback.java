/*
 * Wraps a V2TIM send callback so that local message copies are tidied before the outcome is
 * reported. Callers set the public sentMessage and tempMessage fields before the send completes.
 * On success, sentMessage's local custom data gains a "_1" suffix and tempMessage is deleted
 * locally; on error, sentMessage itself is deleted. The ResultCallback then receives null for
 * success or the failed message for error, and only after that does the wrapped callback get the
 * SDK's result.
 */
package com.km.colorful_cat.ui.chat.message;

import com.km.colorful_cat.callback.ResultCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

public class MessageSendCallback implements V2TIMSendCallback<V2TIMMessage> {
    public V2TIMMessage sentMessage;
    public V2TIMMessage tempMessage;
    private V2TIMSendCallback<V2TIMMessage> callback;
    private ResultCallback<V2TIMMessage> resultCallback;

    public MessageSendCallback(V2TIMSendCallback<V2TIMMessage> callback, ResultCallback<V2TIMMessage> resultCallback) {
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        // For example, local custom data "abc" becomes "abc_1".
        if (sentMessage != null) {
            sentMessage.setLocalCustomData(sentMessage.getLocalCustomData() + "_1");
        }
        if (tempMessage != null) {
            List<V2TIMMessage> messages = new ArrayList<>();
            messages.add(tempMessage);
            V2TIMManager.getMessageManager().deleteMessages(messages, null);
        }
        // Passing null here, and the message in onError, lets one ResultCallback tell the two
        // outcomes apart.
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }

        if (callback != null) {
            callback.onSuccess(v2TIMMessage);
        }
    }

    public void setCallback(V2TIMSendCallback<V2TIMMessage> callback) {
        this.callback = callback;
    }

    public void setResultCallback(ResultCallback<V2TIMMessage> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onError(int code, String desc) {
        if (sentMessage != null) {
            List<V2TIMMessage> messages = new ArrayList<>();
            messages.add(sentMessage);
            V2TIMManager.getMessageManager().deleteMessages(messages, null);
        }
        if (resultCallback != null) {
            resultCallback.onResult(sentMessage);
        }

        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (callback != null) {
            callback.onProgress(progress);
        }
    }
}
