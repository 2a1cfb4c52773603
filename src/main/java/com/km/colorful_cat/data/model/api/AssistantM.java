/*
 * A chat message entry holding a message type, text, an optional Extra and an optional
 * ImageStatus. Extra carries sender details, image info and styled links. ImageStatus tracks the
 * upload of a local image and holds the ids tied to it. copy builds a new message with new Extra
 * and ImageStatus objects, so changing upload status or sender fields on one message does not
 * change the other. Extra turns its obscuration flag into a boolean through isHasBlur.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.data.local.UserSession;

import java.util.Map;

public class AssistantM {

    private int msgType;
    /**
     * Starts as "" so a fresh message, or one decoded by Gson without a text key, reads as empty
     * rather than null.
     */
    private String text = "";
    private Extra extra;
    private ImageStatus imageStatus;

    /**
     * Produces an independent top-level message and independent nested holders, copying field by
     * field through the getters and setters. When a nested holder is null on the source, it stays
     * null on the copy.
     */
    public AssistantM copy() {
        AssistantM m = new AssistantM();
        m.setMsgType(msgType);
        m.setText(text);
        if (extra != null) {
            Extra e = new Extra();
            e.setUserAvatar(extra.getUserAvatar());
            e.setUserName(extra.getUserName());
            e.setFromUid(extra.getFromUid());
            e.setImgUrl(extra.getImgUrl());
            // The link map reference is passed on, not duplicated, so the original and the copy
            // share one map. Adding or removing links through either message shows in both.
            e.setLinkMap(extra.getLinkMap());
            e.setFanUid(extra.getFanUid());
            e.setWidth(extra.getWidth());
            e.setHeight(extra.getHeight());
            e.setIsShowObscuration(extra.getIsShowObscuration());
            m.setExtra(e);
        }

        // A message without upload tracking keeps a null ImageStatus in the copy as well.
        if (imageStatus != null) {
            ImageStatus i = new ImageStatus();
            i.setStatus(imageStatus.getStatus());
            i.setRevUid(imageStatus.getRevUid());
            i.setAdapterPosition(imageStatus.getAdapterPosition());
            i.setMessageId(imageStatus.getMessageId());
            i.setLocalFilePath(imageStatus.getLocalFilePath());
            m.setImageStatus(i);
        }
        return m;
    }

    public Extra getExtra() {
        return extra;
    }

    public ImageStatus getImageStatus() {
        return imageStatus;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getText() {
        return text;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setImageStatus(ImageStatus imageStatus) {
        this.imageStatus = imageStatus;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "AssistantM{" +
                "msgType=" + msgType +
                ", text='" + text + '\'' +
                ", extra=" + extra +
                '}';
    }

    public static class ImageStatus {

        /**
         * These constants mirror the 0, 1 and 2 values documented on status. Compare status
         * against them rather than against bare numbers.
         */
        public final static int UPLOADING = 0;

        public final static int UPLOAD_SUCCESS = 1;

        public final static int UPLOAD_FAIL = 2;

        /**
         * 0 = 上传中, 1= 上传成功，2 = 上传失败
         */
        private int status;

        /**
         * localFilePath, revUid and messageId are stored as given, and stay null until set.
         */
        private String localFilePath;

        private String revUid;

        private String messageId;

        private int adapterPosition;

        public int getAdapterPosition() {
            return adapterPosition;
        }

        public String getLocalFilePath() {
            return localFilePath;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getRevUid() {
            return revUid;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSender() {
            return !String.valueOf(UserSession.getInstance().getUid()).equals(revUid);
        }

        public void setAdapterPosition(int adapterPosition) {
            this.adapterPosition = adapterPosition;
        }

        public void setLocalFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setRevUid(String revUid) {
            this.revUid = revUid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ImageStatus{" +
                    "status=" + status +
                    ", localFilePath='" + localFilePath + '\'' +
                    ", revUid='" + revUid + '\'' +
                    ", messageId='" + messageId + '\'' +
                    ", adapterPosition=" + adapterPosition +
                    '}';
        }
    }

    public static class Link {
        private String text;
        private String url;
        private String color;
        /**
         * color and text_style are kept exactly as the reply sends them; no parsing or validation
         * happens in this class.
         */
        private int text_style;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public int getText_style() {
            return text_style;
        }

        public String getUrl() {
            return url;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setText_style(int text_style) {
            this.text_style = text_style;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "Link{" +
                    "text='" + text + '\'' +
                    ", url='" + url + '\'' +
                    ", color='" + color + '\'' +
                    ", text_style=" + text_style +
                    '}';
        }
    }

    public static class Extra {
        private int width;
        private int height;
        private int fromUid;
        private int fanUid;
        private String userName;
        private String imgUrl;
        private String userAvatar;


        /**
         * Read from the links key; each entry maps a string key to a Link.
         */
        @SerializedName("links")
        private Map<String, Link> linkMap;

        /**
         * 图片是否打马赛克
         */
        private int isShowObscuration;

        public int getFanUid() {
            return fanUid;
        }

        public int getFromUid() {
            return fromUid;
        }

        public int getHeight() {
            return height;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsShowObscuration() {
            return isShowObscuration;
        }

        public Map<String, Link> getLinkMap() {
            return linkMap;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public int getWidth() {
            return width;
        }

        /**
         * True only when isShowObscuration is exactly 1. A missing key leaves 0 and gives false.
         */
        public boolean isHasBlur() {
            return 1 == isShowObscuration;
        }

        public void setFanUid(int fanUid) {
            this.fanUid = fanUid;
        }

        public void setFromUid(int fromUid) {
            this.fromUid = fromUid;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsShowObscuration(int isShowObscuration) {
            this.isShowObscuration = isShowObscuration;
        }

        public void setLinkMap(Map<String, Link> linkMap) {
            this.linkMap = linkMap;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "Extra{" +
                    "linkMap=" + linkMap +
                    ", userName='" + userName + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", fromUid=" + fromUid +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }
}
