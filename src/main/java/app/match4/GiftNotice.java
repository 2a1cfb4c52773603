/*
 * Carries one gift notice between JSON and Java. Gson reads and writes the annotated private
 * fields directly by reflection, so each @SerializedName string, not the Java field name, is the
 * wire key. The getters and setters only serve calling code. The class holds no logic and shares
 * no state; every value is set either by Gson or by a setter.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a "gift.inform" notice.
 */
public class GiftNotice {
    @SerializedName("action")
    private String action = "gift.inform";
    @SerializedName("diamond")
    private int diamond;
    @SerializedName("fromUid")
    private int fromUid;
    @SerializedName("gid")
    private int gid;
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    @SerializedName("num")
    private int num;
    @SerializedName("seq")
    private int seq;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("svga")
    private String svga;
    @SerializedName("type")
    private int type;

    public String getAction() {
        return action;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getFromUid() {
        return fromUid;
    }

    public int getGid() {
        return gid;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSvga() {
        return svga;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setType(int type) {
        this.type = type;
    }
}
