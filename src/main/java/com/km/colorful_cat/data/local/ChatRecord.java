/*
 * Pairs a VideoDownloadTask with a title string. Both start null and change only through the
 * setters, which do no validation.
 */
package com.km.colorful_cat.data.local;

import com.km.colorful_cat.ui.video.cache.VideoDownloadTask;

public class ChatRecord {
    private VideoDownloadTask record;

    private String title;

    public VideoDownloadTask getRecord() {
        return record;
    }

    public String getTitle() {
        return title;
    }

    public void setRecord(VideoDownloadTask record) {
        this.record = record;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
