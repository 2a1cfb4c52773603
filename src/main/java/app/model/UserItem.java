/*
 * Plain Gson model: the JSON keys uid, nick, age, avatar and sex fill the private fields, with uid
 * landing in userId, and read-only getters return them. Absent keys leave Gson's zero or null
 * defaults.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user of the recommend list (Match.getRecommendList), shown on the referral card.
 */
public class UserItem {

    @SerializedName("uid")
    private int userId;
    @SerializedName("nick")
    private String nick;
    @SerializedName("age")
    private int age;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("sex")
    private int sex;

    public int getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }
}
