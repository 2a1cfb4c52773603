/*
 * Bean for an outgoing general instruction with action defaulted to "instruct.send". It carries
 * the sender uid, the receiver toUid, the session id, seq, type and a String msg. It also declares
 * a nested Msg holder (cmd plus an image string). The outer msg field is typed String, not Msg, so
 * nothing in this class ties the two together.
 */
package com.km.colorful_cat.data.model.signal;

import com.google.gson.annotations.SerializedName;

public class SignalGeneralCmd {
    private String action = "instruct.send";
    private String msg;
    private int seq;
    private String sessionId;
    private int toUid;
    private int type;
    /**
     * Sender id, paired with toUid for the receiver.
     */
    private int uid;

    public String getAction() {
        return action;
    }

    public String getMsg() {
        return msg;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getToUid() {
        return toUid;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


    /**
     * Holds an int cmd and an image string. Its code never references the outer class.
     */
    public static class Msg{
        private int cmd;
        /**
         * Read from and written to the JSON key "image", while the Java name is img.
         */
        @SerializedName("image")
        private String img = "";

        public int getCmd() {
            return cmd;
        }

        public String getImg() {
            return img;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
