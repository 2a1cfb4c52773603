/*
 * Holds the anchor sign task list reply. The top-level response_data key maps to Data and
 * response_status maps to ResponseStatus. Data carries the basic income, the income, a receive
 * flag and a list of gifts. Data and BunnyGirlsGift have no SerializedName annotations, so each
 * JSON key must match its field name exactly. When the reply has no response_data key, data stays
 * null, so readers must null-check getData before using it.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 主播任务列表
 */
public class AnchorSignTaskListResp {

    @SerializedName("response_data")
    private Data data;

    @SerializedName("response_status")
    private ResponseStatus status;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Declared static so Gson can build Data by itself, without an enclosing
     * AnchorSignTaskListResp instance.
     */
    public static class Data {
        /**
         * 基本收入
         */
        private int basicIncome;
        /**
         * 是否可以领取
         */
        private int canReceive;

        /**
         * 礼物列表
         */
        private List<BunnyGirlsGift> giftList;

        /**
         * 收入
         */
        private int income;

        public int getBasicIncome() {
            return basicIncome;
        }

        public int getCanReceive() {
            return canReceive;
        }

        public List<BunnyGirlsGift> getGiftList() {
            return giftList;
        }

        public int getIncome() {
            return income;
        }

        public void setBasicIncome(int basicIncome) {
            this.basicIncome = basicIncome;
        }

        public void setCanReceive(int canReceive) {
            this.canReceive = canReceive;
        }

        public void setGiftList(List<BunnyGirlsGift> giftList) {
            this.giftList = giftList;
        }

        public void setIncome(int income) {
            this.income = income;
        }
    }

    // 礼物
    public static class BunnyGirlsGift {

        /**
         * 礼物 图标
         */
        private String img;

        /**
         * 礼物 id
         */
        private int giftId;

        /**
         * 是否有礼物
         */
        private int hasGift;

        public int getGiftId() {
            return giftId;
        }

        public int getHasGift() {
            return hasGift;
        }

        public String getImg() {
            return img;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setHasGift(int hasGift) {
            this.hasGift = hasGift;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
