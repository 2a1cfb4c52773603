package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the gift list reply. Status and data stay null when their keys are absent from
 * the JSON.
 */
public class GiftListResponse2 {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private GiftListData responseData;

    public GiftListData getResponseData() {
        // Keeps only the low four bits of RuntimeState.flags, like every accessor in these models.
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(GiftListData data) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        responseData = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    /**
     * The income counts are plain ints and become 0 when their keys are absent. giftList stays
     * null rather than empty, so callers must check it before iterating.
     */
    public static class GiftListData {
        @SerializedName("giftList")
        private List<Gift> giftList;
        @SerializedName("income")
        private int income;
        @SerializedName("basicIncome")
        private int basicIncome;
        @SerializedName("canReceive")
        private int canReceive;

        public int getBasicIncome() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return basicIncome;
        }

        public int getCanReceive() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return canReceive;
        }

        public List<Gift> getGiftList() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return giftList;
        }

        public int getIncome() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return income;
        }

        public void setBasicIncome(int basicIncome) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.basicIncome = basicIncome;
        }

        public void setCanReceive(int canReceive) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.canReceive = canReceive;
        }

        public void setGiftList(List<Gift> giftList) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.giftList = giftList;
        }

        public void setIncome(int income) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.income = income;
        }
    }

    public static class Gift {

        @SerializedName("giftId")
        private int giftId;

        @SerializedName("img")
        private String img;
        /**
         * hasGift is an int, not a boolean, so compare it with numbers. A JSON true or false at
         * this key makes Gson fail to parse the reply.
         */
        @SerializedName("hasGift")
        private int hasGift;

        public int getGiftId() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return giftId;
        }

        public int getHasGift() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return hasGift;
        }

        public String getImg() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return img;
        }

        public void setGiftId(int giftId) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.giftId = giftId;
        }

        public void setHasGift(int hasGift) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.hasGift = hasGift;
        }

        public void setImg(String img) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.img = img;
        }
    }
}
