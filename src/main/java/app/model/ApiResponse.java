/*
 * Holds a server reply mapped by Gson: a status plus a Payload carrying an order, a result type
 * and an ItemDesc. ItemDesc turns its sid, amount and Link into either an
 * ItemListResponse2.ItemMessage purchase request or a ProductPrice. Link parses its sale_off text
 * into an int, can be written to and read back from an Android Parcel, and can be copied into a
 * LotteryResponse.Link.
 */
package app.model;


import app.model2.ProductPrice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiResponse {

    @SerializedName("response_status")
  private ResponseStatus status;

    /**
     * Null when the reply has no response_data key, so callers of getData must check before
     * reading the item.
     */
    @SerializedName("response_data")
  private Payload data;

    public void setData(Payload data) {
    this.data = data;
  }

    public void setStatus(ResponseStatus responseStatus) {
    this.status = responseStatus;
  }

    public ResponseStatus getStatus() {
        return status;
    }

    public Payload getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ONQN{" + "responseStatus=" + status + ", data=" + data + '}';
    }

    /**
     * Gson fills this from response_data; order and rtype stay 0 when absent.
     */
    public static final class Payload {
    @SerializedName("order")
    private int order;

    @SerializedName("rtype")
    private int resultType;

    @SerializedName("desc")
    private ItemDesc item;

        public int getOrder() {
      return order;
    }

        public int getResultType() {
      return resultType;
    }

        public ItemDesc getItem() {
      return item;
    }

        public void setOrder(int order) {
      this.order = order;
    }

        public void setResultType(int rtype) {
      this.resultType = rtype;
    }

        public void setItem(ItemDesc desc) {
      this.item = desc;
    }

        @Override
    public String toString() {
      return "Data{" + "order=" + order + ", rtype=" + resultType + ", desc=" + item + '}';
    }
  }

    /**
     * Describes one item; sid and amount feed the order request, and link feeds the price info.
     */
    public static final class ItemDesc {
      @SerializedName("item_id")
    private int itemId;

      @SerializedName("item_type")
    private int itemType;

      @SerializedName("link")
    private Link link;

      @SerializedName("name")
    private String name;

      @SerializedName("detail")
    private String detail;

      @SerializedName("sid")
    private String sid;

      /**
       * An absent or zero amount is treated as one unit by toOrderRequest.
       */
      @SerializedName("amount")
    private int amount;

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
         * Builds a one-item request in which sid is both the item id and the only entry of the
         * item list. Amount 0 becomes nums 1 and amount 3 stays 3, so a missing amount still
         * orders one unit.
         */
        public ItemListResponse2.ItemMessage toOrderRequest() {
            ItemListResponse2.ItemMessage request = new ItemListResponse2.ItemMessage();
          ItemListResponse2.ItemInfo payload = new ItemListResponse2.ItemInfo();
        payload.setNums(amount == 0 ? 1 : amount);
        payload.setItemId(sid);
        ArrayList<String> items = new ArrayList<>();
        items.add(sid);
        payload.setItems(items);
        request.setPayload(payload);
        return request;
      }

        /**
         * When link is null the ProductPrice is returned with only its own defaults. Otherwise the
         * discount is stored as the text of getSaleOffCents, so sale_off "2.5" becomes "250".
         */
        public ProductPrice toProductInfo() {
        ProductPrice info = new ProductPrice();
        if (link != null) {
          info.setCoins(link.getCoins());
          info.setDiscount(String.valueOf(link.getSaleOffCents()));
          info.setProductId(link.productId);
        }
        return info;
      }

        @Override
      public String toString() {
          return "Desc{"
              + "itemId="
              + itemId
              + ", itemType="
              + itemType
              + ", link="
              + link
              + ", name='"
              + name
              + '\''
              + ", detail='"
              + detail
              + '\''
              + ", sid='"
              + sid
              + '\''
              + ", amount="
              + amount
              + '}';
        }
    }

      /**
       * Parcelable so it can be handed between Android components; the Parcel form holds the same
       * three fields Gson maps.
       */
      public static class Link implements Parcelable {

            @SerializedName("product_id")
      private String productId;

            @SerializedName("coins")
      private int coins;

            /**
             * Kept as text because the server value may be a whole number or a decimal;
             * getSaleOffCents interprets it.
             */
            @SerializedName("sale_off")
      private String saleOff;

          public String getProductId() {
              return productId;
            }

          public int getCoins() {
              return coins;
            }

          public String getSaleOff() {
            return saleOff;
          }

          public void setProductId(String productId) {
            this.productId = productId;
          }

          public void setCoins(int coins) {
            this.coins = coins;
          }

          public void setSaleOff(String saleOff) {
            this.saleOff = saleOff;
          }

          /**
           * Only text containing a dot is multiplied by 100: "2.5" gives 250 and "30.0" gives
           * 3000, but "30" is parsed as is and gives 30. Null or empty gives 0, and text that is
           * not a number throws NumberFormatException from the parse calls. The int cast truncates
           * any fraction left after multiplying.
           */
          public int getSaleOffCents() {
              if (saleOff != null && !saleOff.isEmpty()) {
                if (saleOff.contains(".")) {
                  float flt = Float.parseFloat(saleOff);
                  return (int) (flt * 100);
                } else {
                  return Integer.parseInt(saleOff);
                }
              }
              return 0;
            }

          /**
           * Copies all three fields unchanged; sale_off is passed as raw text, not as cents.
           */
          public LotteryResponse.Link toLinkModel() {
              LotteryResponse.Link link = new LotteryResponse.Link();
            link.setProductId(productId);
            link.setCoins(coins);
            link.setSaleOff(saleOff);
            return link;
          }

          @Override
          public String toString() {
              return "Link{"
                  + "productId='"
                  + productId
                  + '\''
                  + ", coins="
                  + coins
                  + ", saleOff='"
                  + saleOff
                  + '\''
                  + '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

          @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.productId);
                dest.writeInt(this.coins);
                dest.writeString(this.saleOff);
            }

            /**
             * Android uses this creator to rebuild Link objects and arrays when unmarshalling a
             * Parcel.
             */
            public static final Creator<Link> CREATOR =
                new Creator<Link>() {
                    @Override
                    public Link createFromParcel(Parcel source) {
                  return new Link(source);
                    }

              @Override
                    public Link[] newArray(int size) {
                  return new Link[size];
                    }
                };

            protected Link(Parcel in) {
                this.productId = in.readString();
                this.coins = in.readInt();
                this.saleOff = in.readString();
            }

            /**
             * Lets Gson and callers create an empty Link whose fields are then filled by name or
             * by setters.
             */
            public Link() {}
        }
    }
