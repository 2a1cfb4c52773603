/*
 * Bean for an incoming gift notice. Action defaults to "gift.inform", and the JSON supplies who
 * sent the gift (fromUid), the gift id (gid), the count (num), the diamond value, display fields
 * (name, img, svga) and the session id, seq and type. Every field is a plain value with no checks,
 * so a gift with num or diamond missing reads as 0.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalDataRevGift  {
    /**
     * Default used when a new instance is built or when parsed JSON lacks action. A JSON action
     * value replaces it.
     */
    private String action = "gift.inform";
    private int diamond;
    private int fromUid;
    private int gid;
    private String img;
    private String name;
    private int num;
    private int seq;
    private String sessionId;
    /**
     * Stored as a String and passed through untouched. Nothing here loads or checks it.
     */
    private String svga;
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
