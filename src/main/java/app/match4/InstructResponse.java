/*
 * Receives the reply to an instruction as parsed by Gson: ret and msg carry the outcome, and the
 * nested data object carries a gid. No field has a default value, so every field reflects only
 * what the JSON held.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class InstructResponse {
    @SerializedName("action")
    private String action;
    @SerializedName("data")
    private ResultData data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("ret")
    private int ret;
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;

    public static class ResultData {
        @SerializedName("gid")
        private int gid;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }
    }

    public String getAction() {
        return action;
    }

    public ResultData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }
}
