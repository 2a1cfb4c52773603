/*
 * Plain holder for one user's profile fields, with a setter and getter for each field and no JSON
 * annotations, so any mapping relies on field names matching the source keys.
 */
package com.km.colorful_cat.data.model.api;

import java.util.List;

public class MeBean {

    private String briefIntroduction;
    private String country;
    private String headImgUrl;
    /**
     * setPhotoUrl stores the given list itself and getPhotoUrl returns that same list, so changes
     * made through either side show up in the bean.
     */
    private List<String> photoUrl;
    private String name;
    /**
     * Mapped by field name, the key is isVip, while the accessors drop the prefix to become setVip
     * and isVip.
     */
    private boolean isVip;
    /**
     * Ints default to 0 and strings to null until set, so an unset coins or age value cannot be
     * told apart from a real 0.
     */
    private int coins;
    private int age;
    private int followingCount;
    private int followerCount;
    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }
    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setCountry(String country) {
        this.country = country;
    }
    public String getCountry() {
        return country;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setPhotoUrl(List<String> photoUrl) {
        this.photoUrl = photoUrl;
    }
    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
    public boolean isVip() {
        return isVip;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
    public int getCoins() {
        return coins;
    }

    public void setAge(int age) {
        this.age = age;
    }
    public int getAge() {
        return age;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }
    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }
    public int getFollowerCount() {
        return followerCount;
    }
}
