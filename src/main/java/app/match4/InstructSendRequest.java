/*
 * Describes the JSON body of an instruction-sending request with action preset to "instruct.send".
 * It is built like a gift request, but a free-text msg takes the place of the gift id and count.
 * The nested InstructCommand holds a command number and an image value; it is a separate type, not
 * a field of the request.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class InstructSendRequest {

    @SerializedName("action")
    private String action = "instruct.send";

    /**
     * 发送用户id
     */
    @SerializedName("uid")
    private int uid;

    /**
     * 接收用户id
     */
    @SerializedName("toUid")
    private int toUid;

    /**
     * 序列号
     */
    @SerializedName("seq")
    private int seq;

    /**
     * 类型
     */
    @SerializedName("type")
    private int type;

    /**
     * 指令内容
     */
    @SerializedName("msg")
    private String msg;

    /**
     * 会话id
     */
    @SerializedName("sessionId")
    private String sessionId;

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

    /**
     * msg is a plain String, so structured content such as an InstructCommand has to be turned
     * into text before it is set here.
     */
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
     * The outer class has no field of this type, so serializing an InstructSendRequest never
     * includes a cmd or image key.
     */
    public static class InstructCommand {

        /**
         * 指令编号
         */
        @SerializedName("cmd")
        private int cmd;

        /**
         * 配图
         */
        @SerializedName("image")
        private String image = "";

        public int getCmd() {
            return cmd;
        }

        public String getImage() {
            return image;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        /**
         * Replaces the empty-string default. Passing null makes Gson drop the image key under
         * default settings.
         */
        public void setImage(String img) {
            this.image = img;
        }

    }

}
