/*
 * Models a lottery reply that Gson decodes through @SerializedName keys. The outer object pairs a
 * ResponseStatus with a LotteryData payload, which holds an image URL, a free_times count and
 * lists of notices, reward slots, reward records and tasks. Each nested class is a plain field
 * holder, so JSON keys that are absent leave the Java defaults of null, 0 or false. RewardDetail
 * and Link have copy methods, and RewardDetail copies its Link through Link.copy. Among these
 * classes only Link implements Parcelable, and it can also be turned into a
 * ProductListResponse.CoinProduct.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A reply without a response_data key leaves data null, so callers must check it before reading
 * any list from it.
 */
public class LotteryResponse {

    /**
     * Uses the same response_status and response_data keys as BooleanResponse; only the payload
     * type differs.
     */
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private LotteryData data;

    public LotteryData getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(LotteryData data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "RUQG{" +
            "responseStatus=" + responseStatus +
            ", data=" + data +
            '}';
    }

    /**
     * Payload of response_data. Each list getter returns the stored ArrayList itself rather than a
     * copy, so a change made through it is seen by every holder of this object. A list is null
     * when its JSON key is missing.
     */
    public static final class LotteryData {
        @SerializedName("img_url")
        private String imageUrl;
        @SerializedName("notice_list")
        private ArrayList<Notice> noticeList;
        @SerializedName("reward_detail")
        private ArrayList<RewardDetail> rewardDetailList;
        @SerializedName("reward_list")
        private ArrayList<Reward> rewardList;
        /**
         * Read from free_times and left at 0 when the key is absent.
         */
        @SerializedName("free_times")
        private int freeTimes;
        @SerializedName("task_list")
        private ArrayList<Task2> taskList;

        public String getImageUrl() {
            return imageUrl;
        }

        public ArrayList<Notice> getNoticeList() {
            return noticeList;
        }

        public ArrayList<RewardDetail> getRewardDetailList() {
            return rewardDetailList;
        }

        public ArrayList<Reward> getRewardList() {
            return rewardList;
        }

        public int getFreeTimes() {
            return freeTimes;
        }

        public ArrayList<Task2> getTaskList() {
            return taskList;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setNoticeList(ArrayList<Notice> noticeList) {
            this.noticeList = noticeList;
        }

        public void setRewardDetailList(ArrayList<RewardDetail> rewardDetailList) {
            this.rewardDetailList = rewardDetailList;
        }

        public void setRewardList(ArrayList<Reward> rewardList) {
            this.rewardList = rewardList;
        }

        public void setFreeTimes(int freeTimes) {
            this.freeTimes = freeTimes;
        }

        public void setTaskList(ArrayList<Task2> taskList) {
            this.taskList = taskList;
        }

        @Override
        public String toString() {
            return "Data{" +
                "lotteryUrl='" + imageUrl + '\'' +
                ", spinChance=" + freeTimes +
                ", noticeList=" + noticeList +
                ", rewardList=" + rewardList +
                ", rewardDetailList=" + rewardDetailList +
                ", taskList=" + taskList +
                '}';
        }
    }

    /**
     * One entry of reward_list. The order value is kept exactly as the JSON gives it, and nothing
     * in this class sorts by it.
     */
    public static final class Reward {
        @SerializedName("id")
        private int id;
        @SerializedName("order")
        private int order;
        @SerializedName("name")
        private String name;
        @SerializedName("detail")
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
     * One entry of reward_detail. The ctime and vtime values are kept as the raw strings from the
     * JSON and are not parsed here.
     */
    public static final class RewardDetail {
        @SerializedName("name")
        private String name;
        @SerializedName("detail")
        private String detail;
        @SerializedName("ctime")
        private String createTime;
        @SerializedName("vtime")
        private String validTime;
        @SerializedName("rtype")
        private int rtype;
        @SerializedName("sid")
        private String sid;
        @SerializedName("amount")
        private int amount;
        @SerializedName("item_id")
        private int itemId;
        @SerializedName("item_type")
        private int itemType;
        @SerializedName("status")
        private int status;
        @SerializedName("link")
        private Link link;

        /**
         * Only a status of exactly 0 counts as available. A record without a status key also keeps
         * 0, so it reports available too.
         */
        public boolean isAvailable() {
            return status == 0;
        }

        /**
         * Builds a new instance field by field. Strings and ints can be shared as they are, but
         * the Link is copied through Link.copy, so editing the copy's link leaves the original's
         * untouched.
         */
        public RewardDetail copy() {
            RewardDetail rewardDetail = new RewardDetail();
            rewardDetail.name = name;
            rewardDetail.detail = detail;
            rewardDetail.createTime = createTime;
            rewardDetail.validTime = validTime;
            rewardDetail.rtype = rtype;
            rewardDetail.sid = sid;
            rewardDetail.amount = amount;
            rewardDetail.itemId = itemId;
            rewardDetail.itemType = itemType;
            rewardDetail.status = status;
            // A null link stays null in the copy instead of having copy called on null.
            if (link != null) {
                rewardDetail.link = link.copy();
            }
            return rewardDetail;
        }

        public int getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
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

        public String getValidTime() {
            return validTime;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        @Override
        public String toString() {
            return "RewardDetails{" +
                "name='" + name + '\'' +
                ", detail='" + detail + '\'' +
                ", ctime='" + createTime + '\'' +
                ", vtime='" + validTime + '\'' +
                ", rtype=" + rtype +
                ", sid='" + sid + '\'' +
                ", amount=" + amount +
                ", itemId=" + itemId +
                ", itemType=" + itemType +
                ", status=" + status +
                ", Link=" + link +
                '}';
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

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }
    }

    /**
     * Purchase link attached to a reward record. It can be sent between Android components in a
     * Parcel and turned into a CoinProduct.
     */
    public static class Link implements Parcelable {
        @SerializedName("product_id")
        private String productId;
        @SerializedName("coins")
        private int coins;
        @SerializedName("sale_off")
        private String saleOff;

        /**
         * Public no-argument constructor used by copy; it sits beside the protected Parcel
         * constructor, and Gson can also build instances through it.
         */
        public Link(){}
        /**
         * Field-for-field copy. Each field is either an immutable String or an int, so the result
         * shares no mutable state with this instance.
         */
        public Link copy() {
            Link link = new Link();
            link.productId = productId;
            link.coins = coins;
            link.saleOff = saleOff;
            return link;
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

        @Override
        public int describeContents() {
            // Returns 0 because writeToParcel writes only strings and an int, with no file
            // descriptors.
            return 0;
        }

        /**
         * Turns sale_off into whole cents. A value with a decimal point is read as a float and
         * multiplied by 100, so "2.5" becomes 250. A value without one is taken to be cents
         * already, so "150" stays 150 rather than becoming 15000.
         */
        public int getSaleOffInCents() {
            // Null or empty text gives 0 before either parser is reached.
            if (saleOff == null || saleOff.isEmpty()) {
                return 0;
            }
            int sOff;
            if (saleOff.contains(".")) {
                // The int cast truncates toward zero and drops any fraction left after the
                // multiplication, so "0.125" gives 12.5, which becomes 12.
                sOff = (int) (100f * Float.parseFloat(saleOff));
            } else {
                // Text that is not a plain integer, such as "abc" or "1,5", makes parseInt throw
                // NumberFormatException, and this method does not catch it.
                sOff = Integer.parseInt(saleOff);
            }
            return sOff;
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
         * Only productId, as the SKU id, and coins are carried into the CoinProduct; saleOff is
         * not passed on.
         */
        public ProductListResponse.CoinProduct toPurchaseItem() {
            ProductListResponse.CoinProduct purchaseItem = new ProductListResponse.CoinProduct();
            purchaseItem.setSkuId(productId);
            purchaseItem.setCoins(coins);
            return purchaseItem;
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
         * Writes productId, coins and saleOff in this fixed order, and the Parcel constructor
         * reads them back in the same order. Adding or reordering a field means changing both
         * places together.
         */
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(productId);
            dest.writeInt(coins);
            dest.writeString(saleOff);
        }

        /**
         * Android rebuilds Links through this object. createFromParcel goes through readFromParcel
         * to the protected constructor, and newArray goes through createArray.
         */
        public static final Creator<Link> CREATOR = new Creator<Link>() {
            public Link readFromParcel(final Parcel in) {
                return new Link(in);
            }

            public Link[] createArray(final int size) {
                return new Link[size];
            }

            @Override
            public Link createFromParcel(final Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Link[] newArray(final int size) {
                return createArray(size);
            }
        };

        /**
         * Reads happen in the same order writeToParcel writes them.
         */
        protected Link(final Parcel in) {
            this.productId = in.readString();
            this.coins = in.readInt();
            this.saleOff = in.readString();
        }
    }

    /**
     * One entry of task_list, holding a numeric type, a status and a nested TaskDetails.
     */
    public static final class Task2 {
        @SerializedName("type")
        private int type;
        @SerializedName("status")
        private int status;
        @SerializedName("detail")
        private TaskDetails detail;

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public TaskDetails getDetail() {
            return detail;
        }

        /**
         * Counts as completed only when status is exactly 2. Every other status, including the
         * default 0, counts as not completed.
         */
        public boolean isCompleted() {
            return status == 2;
        }

        /**
         * True only when type equals 8002; this class singles out no other type value.
         */
        public boolean isSpecialType() {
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
     * The maxReceive, received and unReceive counters are stored as the JSON gives them. No
     * relation among them is checked or computed here.
     */
    public static final class TaskDetails {
        @SerializedName("maxReceive")
        private int maxReceive;
        @SerializedName("received")
        private int received;
        @SerializedName("unReceive")
        private int unReceive;
        @SerializedName("reward")
        private TaskReward reward;
        @SerializedName("desc")
        private TaskDesc desc;

        public TaskDesc getDesc() {
            return desc;
        }

        public int getMaxReceive() {
            return maxReceive;
        }

        public int getReceived() {
            return received;
        }

        public TaskReward getReward() {
            return reward;
        }

        public int getUnReceive() {
            return unReceive;
        }

        public void setDesc(TaskDesc desc) {
            this.desc = desc;
        }

        public void setMaxReceive(int maxReceive) {
            this.maxReceive = maxReceive;
        }

        public void setReceived(int received) {
            this.received = received;
        }

        public void setReward(TaskReward reward) {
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
         * Reward granted by a task, given as a numeric type and an amount, with no checks on
         * either.
         */
        public static final class TaskReward {
            @SerializedName("type")
            private int type;
            @SerializedName("amount")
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

        /**
         * Progress text for a task, made of the require and achieve counts plus a name and an icon
         * URL. Nothing here compares the two counts.
         */
        public static final class TaskDesc {
            @SerializedName("require")
            private int requireCount;
            @SerializedName("achieve")
            private int achieveCount;
            @SerializedName("name")
            private String name;
            @SerializedName("icon_url")
            private String iconUrl;

            public int getAchieveCount() {
                return achieveCount;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getName() {
                return name;
            }

            public int getRequireCount() {
                return requireCount;
            }

            public void setAchieveCount(int achieveCount) {
                this.achieveCount = achieveCount;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRequireCount(int requireCount) {
                this.requireCount = requireCount;
            }

            @Override
            public String toString() {
                return "Desc{" +
                    "require=" + requireCount +
                    ", achieve=" + achieveCount +
                    ", name='" + name + '\'' +
                    ", icon_url='" + iconUrl + '\'' +
                    '}';
            }
        }
    }

    /**
     * One entry of notice_list, describing an item by rtype, item type, id, amount and a nick.
     */
    public static final class Notice {
        @SerializedName("rtype")
        private int rtype;
        @SerializedName("name")
        private String name;
        @SerializedName("amount")
        private int amount;
        @SerializedName("item_id")
        private int itemId;
        @SerializedName("item_type")
        private int itemType;
        @SerializedName("nick")
        private String nick;
        /**
         * Filled from the JSON key isComingSoon. Its accessors are isComingSoon and setComingSoon.
         */
        @SerializedName("isComingSoon")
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
         * isRtypeTwo, isRtypeOne and isItemTypeTwo each compare against one fixed value. A missing
         * key leaves the field at 0, so all three return false.
         */
        public boolean isRtypeTwo() {
            return rtype == 2;
        }
        public boolean isComingSoon() {
            return isComingSoon;
        }

        public boolean isRtypeOne() {
            return rtype == 1;
        }

        public boolean isItemTypeTwo() {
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
}
