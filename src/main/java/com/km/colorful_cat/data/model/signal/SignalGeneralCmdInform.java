/*
 * Bean for an incoming general instruction notice with action defaulted to "instruct.inform". It
 * stores fromUid alongside uid, plus sessionId, seq, type and a String msg. It declares its own
 * nested Msg with cmd and an image string. This is a separate type from SignalGeneralCmd.Msg even
 * though the fields match, so values are not interchangeable between the two without copying.
 */
package com.km.colorful_cat.data.model.signal;

import com.google.gson.annotations.SerializedName;

public class SignalGeneralCmdInform {
    private String action = "instruct.inform";
    /**
     * Id of the sender. It is held in addition to uid, and no relation between the two is
     * enforced.
     */
    private int fromUid;
    private String msg;
    private int seq;
    private String sessionId;
    private int type;
    private int uid;

    public String getAction() {
        return action;
    }

    public int getFromUid() {
        return fromUid;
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

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Nested holder with the same shape as SignalGeneralCmd.Msg, reading the JSON key "image" into
     * img.
     */
    public static class Msg{
        private int cmd;
        /**
         * No default here, so getImg returns null when the JSON lacks "image".
         * SignalGeneralCmd.Msg returns an empty string in the same case.
         */
        @SerializedName("image")
        private String img;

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
