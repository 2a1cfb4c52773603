/*
 * Holds one server reply as nested plain objects that Gson fills from JSON. An outer envelope
 * carries a status and a Data block. Data holds an image link, a free count and four lists:
 * notices, rewards, reward details and tasks. Most classes only store and return fields, and the
 * few derived checks compare an int field with a fixed code. RewardDetails and Link add copy
 * methods so a caller can edit a copy without touching the parsed object. Link alone is
 * Parcelable, so it can be written to and rebuilt from an Android Parcel.
 */
package com.km.colorful_cat.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Top-level envelope. Both fields stay null when the JSON lacks their keys, so callers must check
 * getResponseStatus and getData before using them.
 */
public class MDLotteryResponse {

    /**
     * The JSON key response_data fills this field, not its Java name. Renaming the field is
     * harmless, but changing the annotation breaks parsing.
     */
    @SerializedName("response_data")
    private Data data;
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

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

    /**
     * Nested objects print through their own toString, so one log line shows the whole parsed
     * tree.
     */
    @Override
    public String toString() {
        return "MDLotteryResponse{" +
                "responseStatus=" + responseStatus +
                ", data=" + data +
                '}';
    }

    /**
     * Payload of the reply. Each list is null, not empty, when its key is missing from the JSON,
     * and spinChance is then 0, so code that iterates these lists needs a null check.
     */
    public static final class Data {
        @SerializedName("img_url")
        private String lotteryUrl;
        @SerializedName("free_times")
        private int spinChance;
        @SerializedName("notice_list")
        private ArrayList<Notice> noticeList;
        @SerializedName("reward_list")
        private ArrayList<Reward> rewardList;
        @SerializedName("reward_detail")
        private ArrayList<RewardDetails> rewardDetailList;
        @SerializedName("task_list")
        private ArrayList<Task> taskList;

        public String getLotteryUrl() {
            return lotteryUrl;
        }

        /**
         * Getters return the stored ArrayList itself, so adding or removing through them changes
         * this Data.
         */
        public ArrayList<Notice> getNoticeList() {
            return noticeList;
        }

        public ArrayList<RewardDetails> getRewardDetailList() {
            return rewardDetailList;
        }

        public ArrayList<Reward> getRewardList() {
            return rewardList;
        }

        public int getSpinChance() {
            return spinChance;
        }

        public ArrayList<Task> getTaskList() {
            return taskList;
        }

        public void setLotteryUrl(String lotteryUrl) {
            this.lotteryUrl = lotteryUrl;
        }

        public void setNoticeList(ArrayList<Notice> noticeList) {
            this.noticeList = noticeList;
        }

        public void setRewardDetailList(ArrayList<RewardDetails> rewardDetailList) {
            this.rewardDetailList = rewardDetailList;
        }

        public void setRewardList(ArrayList<Reward> rewardList) {
            this.rewardList = rewardList;
        }

        public void setSpinChance(int spinChance) {
            this.spinChance = spinChance;
        }

        public void setTaskList(ArrayList<Task> taskList) {
            this.taskList = taskList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "lotteryUrl='" + lotteryUrl + '\'' +
                    ", spinChance=" + spinChance +
                    ", noticeList=" + noticeList +
                    ", rewardList=" + rewardList +
                    ", rewardDetailList=" + rewardDetailList +
                    ", taskList=" + taskList +
                    '}';
        }
    }

    /**
     * One entry of reward_detail. Only itemId and itemType have explicit keys (item_id,
     * item_type). The other fields map by their own names, so ctime, vtime and sid must match the
     * JSON keys exactly.
     */
    public static final class RewardDetails {
        private int rtype;
        private int status;
        private int amount;
        @SerializedName("item_id")
        private int itemId;
        @SerializedName("item_type")
        private int itemType;
        private Link link;
        private String name;
        private String detail;
        private String ctime;
        private String vtime;
        private String sid;

        /**
         * Builds a copy that can be edited without changing this entry. Primitives and immutable
         * Strings are assigned directly, while link gets its own Link through Link.copy. A new
         * field must be added here too, or copies will silently lose it.
         */
        public RewardDetails copy() {
            RewardDetails copy = new RewardDetails();
            copy.name = name;
            copy.detail = detail;
            copy.ctime = ctime;
            copy.vtime = vtime;
            copy.rtype = rtype;
            copy.sid = sid;
            copy.amount = amount;
            copy.itemId = itemId;
            copy.itemType = itemType;
            copy.status = status;
            // A null link stays null in the copy instead of calling copy on null.
            if (link != null) {
                copy.link = link.copy();
            }
            return copy;
        }

        public int getAmount() {
            return amount;
        }

        /**
         * True only when status is exactly 0, and any other status reads as not usable. A missing
         * status key parses as 0, so it also counts as usable.
         */
        public boolean canUse() {
            return status == 0;
        }

        public String getCtime() {
            return ctime;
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

        public int getRtype() {
            return rtype;
        }

        public String getSid() {
            return sid;
        }

        public int getStatus() {
            return status;
        }

        public String getVtime() {
            return vtime;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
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

        public void setRtype(int rtype) {
            this.rtype = rtype;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVtime(String vtime) {
            this.vtime = vtime;
        }

        @Override
        public String toString() {
            return "RewardDetails{" +
                    "name='" + name + '\'' +
                    ", detail='" + detail + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", vtime='" + vtime + '\'' +
                    ", rtype=" + rtype +
                    ", sid='" + sid + '\'' +
                    ", amount=" + amount +
                    ", itemId=" + itemId +
                    ", itemType=" + itemType +
                    ", status=" + status +
                    ", Link=" + link +
                    '}';
        }
    }

    /**
     * Price details attached to a reward detail. Unlike the other classes here, it implements
     * Parcelable, so it can be flattened into a Parcel and rebuilt by CREATOR.
     */
    public static class Link implements Parcelable {
        @SerializedName("product_id")
        private String productId;
        private int coins;
        @SerializedName("sale_off")
        private String saleOff;

        /**
         * Reads fields in the order writeToParcel writes them: productId, coins, saleOff. A new
         * field must go at the same position in both methods, or every later field is read from
         * the wrong bytes.
         */
        protected Link(Parcel in) {
            productId = in.readString();
            coins = in.readInt();
            saleOff = in.readString();
        }

        /**
         * Empty constructor used by copy, and the one Gson can call. The Parcel constructor cannot
         * build a blank Link.
         */
        public Link() {

        }

        /**
         * Android rebuilds a Link from a Parcel through this static field, which the Parcelable
         * convention requires to be named CREATOR. newArray only allocates an empty array of the
         * asked size.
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

        /**
         * Field-by-field copy. The three values are Strings or an int, so the copy shares nothing
         * mutable with this Link.
         */
        public Link copy() {
            Link copy = new Link();
            copy.productId = this.productId;
            copy.coins = this.coins;
            copy.saleOff = this.saleOff;

            return copy;
        }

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
         * Turns saleOff into a whole-number percent. Null or empty gives 0. A value containing a
         * dot is read as a fraction and scaled, so "0.5" gives 0.5f * 100 = 50. A value without a
         * dot is read as a percent already, so "30" gives 30.
         */
        public int getSaleOffPercent() {
            if (this.saleOff == null || this.saleOff.isEmpty()) {
                return 0;
            }
            // The int cast truncates toward zero, so a float product just under a whole number
            // drops to the lower one. A non-numeric or whitespace-only string makes parseFloat or
            // parseInt throw NumberFormatException, which is not caught here.
            return this.saleOff.contains(".") ? (int) (Float.parseFloat(this.saleOff) * 100) : Integer.parseInt(this.saleOff);
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSaleOff(String saleOff) {
            this.saleOff = saleOff;
        }

        /**
         * Builds a CoinProduct with only the product id, set as its sku id, and the coin count.
         * saleOff is not carried over, so any discount must still be read from this Link.
         */
        public ProductListResponse.CoinProduct toCoinsProduct() {
            ProductListResponse.CoinProduct product = new ProductListResponse.CoinProduct();
            product.setSkuId(this.productId);
            product.setCoins(this.coins);

            return product;
        }

        @Override
        public String toString() {
            return "Link{" +
                    "productId='" + productId + '\'' +
                    ", coins=" + coins +
                    ", saleOff='" + saleOff + '\'' +
                    '}';
        }

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored, and the write order here must stay matched with Link(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeInt(coins);
            dest.writeString(saleOff);
        }
    }

    /**
     * One entry of notice_list. rtype and itemType are plain ints sorted by the is* helpers below.
     * The field isComingSoon maps from a JSON key of that same name, though its setter is
     * setComingSoon.
     */
    public static final class Notice {
        private int rtype;
        private String name;
        private int amount;
        @SerializedName("item_id")
        private int itemId;
        @SerializedName("item_type")
        private int itemType;
        private String nick;
        private boolean isComingSoon;

        public int getAmount() {
            return amount;
        }

        public int getItemId() {
            return itemId;
        }

        public int getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public String getNick() {
            return nick;
        }

        public int getRtype() {
            return rtype;
        }

        /**
         * True only for rtype 2, while isGoods checks rtype 1. Any other rtype, including the
         * default 0 from a missing key, is neither.
         */
        public boolean isCoins() {
            return rtype == 2;
        }

        public boolean isComingSoon() {
            return isComingSoon;
        }

        public boolean isGoods() {
            return rtype == 1;
        }

        /**
         * Tests itemType rather than rtype, so its result is independent of isCoins and isGoods.
         * True only when itemType is 2.
         */
        public boolean isOffCard() {
            return itemType == 2;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setComingSoon(boolean comingSoon) {
            isComingSoon = comingSoon;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRtype(int rtype) {
            this.rtype = rtype;
        }

        @Override
        public String toString() {
            return "Notice{" +
                    "rtype=" + rtype +
                    ", name='" + name + '\'' +
                    ", amount=" + amount +
                    ", itemId=" + itemId +
                    ", itemType=" + itemType +
                    ", nick='" + nick + '\'' +
                    ", isComingSoon=" + isComingSoon +
                    '}';
        }
    }

    /**
     * One entry of reward_list, mapped purely by field names. Inside TaskDetails the simple name
     * Reward means TaskDetails.Reward instead, so code there must write MDLotteryResponse.Reward
     * to reach this class.
     */
    public static final class Reward {
        private int id;
        /**
         * Only stored: rewardList keeps the order of the JSON array whatever these values are.
         */
        private int order;
        private String name;
        private String detail;

        public String getDetail() {
            return detail;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        @Override
        public String toString() {
            return "Reward{" +
                    "id=" + id +
                    ", order=" + order +
                    ", name='" + name + '\'' +
                    ", detail='" + detail + '\'' +
                    '}';
        }
    }

    /**
     * One entry of task_list. Its counters and payout sit in detail, which is null when the JSON
     * omits it.
     */
    public static final class Task {
        private int type;
        private int status;
        private TaskDetails detail;

        public TaskDetails getDetail() {
            return detail;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        /**
         * True only when status is 2. Other values, including 0 from a missing key, read as not
         * done.
         */
        public boolean isDone() {
            return status == 2;
        }

        /**
         * Compares type with the fixed code 8002, and any other type returns false.
         */
        public boolean isVideoChat() {
            return type == 8002;
        }

        public void setDetail(TaskDetails detail) {
            this.detail = detail;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "Task{" +
                    "type=" + type +
                    ", status=" + status +
                    ", detail=" + detail +
                    '}';
        }
    }

    /**
     * Counters and nested parts of one task. maxReceive, received and unReceive are stored as
     * sent, and nothing here checks that they add up or stay in range.
     */
    public static final class TaskDetails {
        private int maxReceive;
        private int received;
        private int unReceive;
        /**
         * This is TaskDetails.Reward (type and amount), because the nested class shadows
         * MDLotteryResponse.Reward within this body.
         */
        private Reward reward;
        private Desc desc;

        public Desc getDesc() {
            return desc;
        }

        public int getMaxReceive() {
            return maxReceive;
        }

        public int getReceived() {
            return received;
        }

        public Reward getReward() {
            return reward;
        }

        public int getUnReceive() {
            return unReceive;
        }

        public void setDesc(Desc desc) {
            this.desc = desc;
        }

        public void setMaxReceive(int maxReceive) {
            this.maxReceive = maxReceive;
        }

        public void setReceived(int received) {
            this.received = received;
        }

        public void setReward(Reward reward) {
            this.reward = reward;
        }

        public void setUnReceive(int unReceive) {
            this.unReceive = unReceive;
        }

        @Override
        public String toString() {
            return "TaskDetails{" +
                    "maxReceive=" + maxReceive +
                    ", received=" + received +
                    ", unReceive=" + unReceive +
                    ", reward=" + reward +
                    ", desc=" + desc +
                    '}';
        }

        /**
         * Display data for a task. require and achieve are two counts kept side by side, and no
         * method here compares them or computes progress.
         */
        public static final class Desc {
            private int require;
            private int achieve;
            private String name;
            /**
             * Without an annotation, the snake_case field name is also the JSON key, so renaming
             * the field or its accessors' target breaks parsing.
             */
            private String icon_url;

            public int getAchieve() {
                return achieve;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getName() {
                return name;
            }

            public int getRequire() {
                return require;
            }

            public void setAchieve(int achieve) {
                this.achieve = achieve;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRequire(int require) {
                this.require = require;
            }

            @Override
            public String toString() {
                return "Desc{" +
                        "require=" + require +
                        ", achieve=" + achieve +
                        ", name='" + name + '\'' +
                        ", icon_url='" + icon_url + '\'' +
                        '}';
            }
        }

        /**
         * Small payout record, separate from the outer Reward despite the shared name. Outside
         * TaskDetails it must be written TaskDetails.Reward.
         */
        public static final class Reward {
            private int type;
            private int amount;

            public int getAmount() {
                return amount;
            }

            public int getType() {
                return type;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "Reward{" +
                        "type=" + type +
                        ", amount=" + amount +
                        '}';
            }
        }
    }
}
