/*
 * Parses a form of the product-list reply in which response_data wraps the coin and VIP maps in a
 * nested vipList object and adds an isVip flag beside the PushUserListResp.ChargeData. The map
 * values reuse ProductListResponse.CoinProduct and VipProduct, so code that handles those items
 * works with either reply once it reaches the maps.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ProductListResponseV2 {

      @SerializedName("response_data")
      ResponseData data;

      @SerializedName("response_status")
      private ResponseStatus responseStatus;

      public ResponseData getData() {
            return data;
      }

      public ResponseStatus getResponseStatus() {
            return responseStatus;
      }

      public void setData(ResponseData data) {
            this.data = data;
      }

      public void setResponseStatus(ResponseStatus responseStatus) {
            this.responseStatus = responseStatus;
      }

      /**
       * Gson fills this from the JSON object under vipList; it holds the same two maps as
       * ProductListResponse.ResponseData, and each map stays null if its key is absent.
       */
      public static class VipList {
            private Map<String, ProductListResponse.CoinProduct> productList;
            private Map<String, ProductListResponse.VipProduct> vipProductList;

            public Map<String, ProductListResponse.CoinProduct> getProductList() {
                  return productList;
            }

            public Map<String, ProductListResponse.VipProduct> getVipProductList() {
                  return vipProductList;
            }

            public void setProductList(Map<String, ProductListResponse.CoinProduct> productList) {
                  this.productList = productList;
            }

            public void setVipProductList(Map<String, ProductListResponse.VipProduct> vipProductList) {
                  this.vipProductList = vipProductList;
            }
      }

      public static class ResponseData {
            private PushUserListResp.ChargeData chargeData;
            /**
             * Read as an int rather than a boolean; it stays 0 when the reply omits isVip, so a
             * missing key and a zero value look the same to callers.
             */
            private int isVip;
            private VipList vipList;

            public PushUserListResp.ChargeData getChargeData() {
                  return chargeData;
            }

            public int getIsVip() {
                  return isVip;
            }

            public VipList getVipList() {
                  return vipList;
            }

            public void setChargeData(PushUserListResp.ChargeData chargeData) {
                  this.chargeData = chargeData;
            }

            public void setIsVip(int isVip) {
                  this.isVip = isVip;
            }

            public void setVipList(VipList vipList) {
                  this.vipList = vipList;
            }
      }
}
