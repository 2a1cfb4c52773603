/*
 * Holds a server reply as parsed by Gson: the echoed action, sequence and type, a return code with
 * its matching message, and an untyped data body.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

/**
 * 服务响应
 */
public class ServerResponse {

    /**
     * 请求行为
     */
    @SerializedName("action")
    private String action;

    /**
     * 序列号
     */
    @SerializedName("seq")
    private int seq;

    /**
     * 响应类型
     */
    @SerializedName("type")
    private int type;

    /**
     * 返回码
     */
    @SerializedName("ret")
    private int ret;

    /**
     * 与返回码对应的信息
     */
    @SerializedName("msg")
    private String msg;

    /**
     * 返回数据体
     */
    @SerializedName("data")
    private Object data;

    public String getAction() {
        return action;
    }

    /**
     * Declared as Object, so Gson parses a JSON object here into a map and a JSON number into a
     * Double. Callers must check the type and convert it themselves.
     */
    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * If the JSON has no ret key, this stays at 0.
     */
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

    public void setData(Object data) {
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
