package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a "gift.inform" notice. Gson fills fields by reflection, so the
 * RuntimeState.counter masks in the accessors do not run during parsing.
 */
public class GiftNotice {
    /**
     * This default holds only when the JSON carries no action key.
     */
    @SerializedName("action")
    private String action = "gift.inform";
    /**
     * diamond, fromUid, gid and num are ints. Missing keys read as 0, so 0 cannot be told apart
     * from absent.
     */
    @SerializedName("diamond")
    private int diamond;
    @SerializedName("fromUid")
    private int fromUid;
    @SerializedName("gid")
    private int gid;
    /**
     * img and svga are kept as plain strings; nothing here checks or loads them.
     */
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    @SerializedName("num")
    private int num;
    @SerializedName("seq")
    private int seq;
    /**
     * sessionId stays null when absent, and getSessionId returns that null.
     */
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("svga")
    private String svga;
    @SerializedName("type")
    private int type;

    public String getAction() {
        // Leaves RuntimeState.counter in 0..15, as in every accessor here.
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public int getDiamond() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return diamond;
    }

    public int getFromUid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return fromUid;
    }

    public int getGid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return gid;
    }

    public String getImg() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return img;
    }

    public String getName() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return name;
    }

    public int getNum() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return num;
    }

    public int getSeq() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return seq;
    }

    public String getSessionId() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return sessionId;
    }

    public String getSvga() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return svga;
    }

    public int getType() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return type;
    }

    public void setAction(String action) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.action = action;
    }

    public void setDiamond(int diamond) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.diamond = diamond;
    }

    public void setFromUid(int fromUid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.fromUid = fromUid;
    }

    public void setGid(int gid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.gid = gid;
    }

    public void setImg(String img) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.img = img;
    }

    public void setName(String name) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.name = name;
    }

    public void setNum(int num) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.num = num;
    }

    public void setSeq(int seq) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.sessionId = sessionId;
    }

    public void setSvga(String svga) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.svga = svga;
    }

    public void setType(int type) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.type = type;
    }
}
