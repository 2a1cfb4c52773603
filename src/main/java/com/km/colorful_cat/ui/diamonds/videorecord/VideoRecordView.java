/*
 * Callbacks the video-record presenter uses to hand a channel token result to its view.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.VideoRChannelResp;

public interface VideoRecordView extends BaseView {

    void onTokenReceived(VideoRChannelResp result);

    void onTokenError();
}
