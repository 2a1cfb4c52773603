/*
 * Gson model for a reply that holds a ResponseStatus under "response_status" and a GiftListData
 * under "response_data". GiftListData carries a list of Gift entries plus three integer totals.
 * Gson matches each JSON key to the field carrying that @SerializedName string, so a Java field
 * can be renamed freely, but editing an annotation string stops that key from being read. Getters
 * return the parsed objects and lists as they are, and a key missing from the JSON leaves its
 * field null or 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftListResponse2 {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private GiftListData responseData;

    public GiftListData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(GiftListData data) {
        responseData = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class GiftListData {
        /**
         * The list is stored and returned by reference, so a caller that edits it also changes
         * this object; it is null when "giftList" is absent.
         */
        @SerializedName("giftList")
        private List<Gift> giftList;
        /**
         * The three totals are separate server values; nothing here derives one from another or
         * from the gift list.
         */
        @SerializedName("income")
        private int income;
        @SerializedName("basicIncome")
        private int basicIncome;
        @SerializedName("canReceive")
        private int canReceive;

        public int getBasicIncome() {
            return basicIncome;
        }

        public int getCanReceive() {
            return canReceive;
        }

        public List<Gift> getGiftList() {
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

        public void setGiftList(List<Gift> giftList) {
            this.giftList = giftList;
        }

        public void setIncome(int income) {
            this.income = income;
        }
    }

    public static class Gift {

        @SerializedName("giftId")
        private int giftId;

        @SerializedName("img")
        private String img;
        /**
         * Kept as the raw int received; no code here maps its values to a meaning.
         */
        @SerializedName("hasGift")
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
