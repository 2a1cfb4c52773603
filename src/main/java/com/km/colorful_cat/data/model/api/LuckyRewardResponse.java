/*
 * Holds the parsed reward of opening a lucky bag and converts it into types other features use.
 * Gson fills status and Data. Data holds order, rtype and a Desc that describes the prize, and
 * Desc may hold a Link with a product id, a coin count and a sale-off. Desc builds a CoinsDiscount
 * or a SendCoupons payload, and Link copies itself into an MDLotteryResponse.Link. Link is also
 * Parcelable, with a fixed write and read order.
 */
package com.km.colorful_cat.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.ui.coupons.models.CoinsDiscount;

import java.util.ArrayList;

/**
 * Desc: 拆福袋
 *
 */
public class LuckyRewardResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "LuckyRewardResponse{" +
                "responseStatus=" + responseStatus +
                ", data=" + data +
                '}';
    }

    public static final class Data {
        private int order;
        private int rtype;

        private Desc desc;

        public Desc getDesc() {
            return desc;
        }

        public int getOrder() {
            return order;
        }

        public int getRtype() {
            return rtype;
        }

        public void setDesc(Desc desc) {
            this.desc = desc;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setRtype(int rtype) {
            this.rtype = rtype;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "order=" + order +
                    ", rtype=" + rtype +
                    ", desc=" + desc +
                    '}';
        }
    }

    public static final class Desc {
        private int amount;
        private String detail;
        /**
         * These two keys come in snake_case, so they need explicit mapping. The other Desc fields
         * match their keys by name.
         */
        @SerializedName(value = "item_id")
        private int itemId;
        @SerializedName(value = "item_type")
        private int itemType;
        /**
         * Null when the reply omits it. The getter returns it unchanged, so only toCoinsDiscount
         * guards against null.
         */
        private Link link;
        private String name;
        private String sid;

        public int getAmount() {
            return amount;
        }

        public String getDetail() {
            return detail;
        }

        public int getItemId() {
            return itemId;
        }

        public int getItemType() {
            return itemType;
        }

        public Link getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getSid() {
            return sid;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLink(Link link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        /**
         * Builds a new CoinsDiscount on each call. With no link, no setter is called and the
         * object keeps its own defaults. For a link with coins 100 and saleOff "0.5", it gets
         * coins 100, discount "50" and the link's product id.
         */
        public CoinsDiscount toCoinsDiscount() {
            CoinsDiscount coinsDiscount = new CoinsDiscount();
            if (link != null) {
                coinsDiscount.setCoins(link.getCoins());
                // The discount is the computed percent turned into a string, not the raw saleOff,
                // so both "0.5" and "50" become "50".
                coinsDiscount.setDiscount(String.valueOf(link.getSaleOffPercent()));
                coinsDiscount.setProductId(link.productId);
            }
            return coinsDiscount;
        }

        public ServerSendCouponsResp.SendCoupons toSendCoupons() {
            ServerSendCouponsResp.SendCoupons sendCoupons = new ServerSendCouponsResp.SendCoupons();
            // A new payload is built on each call. Only a zero amount is replaced, so a negative
            // amount passes through unchanged.
            ServerSendCouponsResp.Payload payload = new ServerSendCouponsResp.Payload();
            // a zero amount still counts as one coupon
            payload.setNums(amount == 0 ? 1 : amount);
            // sid is used both as the payload's item id and as the only entry in its items list.
            // itemId and itemType play no part here.
            payload.setItemId(sid);
            ArrayList<String> items = new ArrayList<>();
            items.add(sid);
            payload.setItems(items);
            sendCoupons.setPayload(payload);
            return sendCoupons;
        }

        @Override
        public String toString() {
            return "Desc{" +
                    "itemId=" + itemId +
                    ", itemType=" + itemType +
                    ", link=" + link +
                    ", name='" + name + '\'' +
                    ", detail='" + detail + '\'' +
                    ", sid='" + sid + '\'' +
                    ", amount=" + amount +
                    '}';
        }
    }

    /**
     * Parsed by Gson through the product_id and sale_off keys. It is also Parcelable, so it can be
     * put into an Android Intent or Bundle.
     */
    public static class Link implements Parcelable {

        @SerializedName("product_id")
        private String productId;
        private int coins;
        @SerializedName("sale_off")
        private String saleOff;

        public Link() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them: productId, then coins, then
         * saleOff. If only one side changes, every later value shifts.
         */
        protected Link(Parcel in) {
            productId = in.readString();
            coins = in.readInt();
            saleOff = in.readString();
        }

        /**
         * Android rebuilds a Link from a Parcel through this field, which must be public, static
         * and named CREATOR.
         */
        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel in) {
                return new Link(in);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };

        public int getCoins() {
            return coins;
        }

        public String getProductId() {
            return productId;
        }

        public String getSaleOff() {
            return saleOff;
        }

        /**
         * A decimal sale-off is read as a fraction and scaled to percent; otherwise it is already a percent.
         */
        public int getSaleOffPercent() {
            // A null or empty saleOff means no discount and returns 0 instead of failing to parse.
            if (saleOff == null || saleOff.isEmpty()) {
                return 0;
            }
            // With a dot, "0.5" parses to 0.5 and scales to 50. The int cast truncates toward zero
            // instead of rounding. Text that is not a number throws NumberFormatException in
            // either branch.
            if (saleOff.contains(".")) {
                float f = Float.parseFloat(saleOff) * 100;
                return (int) f;
            } else {
                // Without a dot, "20" is taken as 20 percent directly.
                return Integer.parseInt(saleOff);
            }
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setProductId(String product_id) {
            this.productId = product_id;
        }

        public void setSaleOff(String sale_off) {
            this.saleOff = sale_off;
        }

        /**
         * Copies productId, coins and the raw saleOff string, not the percent, into a new
         * MDLotteryResponse.Link.
         */
        public MDLotteryResponse.Link toChargeLink() {
            MDLotteryResponse.Link link = new MDLotteryResponse.Link();
            link.setProductId(productId);
            link.setCoins(coins);
            link.setSaleOff(saleOff);
            return link;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "Link{" +
                    "productId='" + productId + '\'' +
                    ", coins=" + coins +
                    ", saleOff='" + saleOff + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeInt(coins);
            dest.writeString(saleOff);
        }
    }
}
