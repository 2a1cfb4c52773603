/*
 * Room entity for one purchase record, keyed by orderId. It holds product and transaction
 * identifiers, two signture fields and a type, and stamps the app package name when an object is
 * built. Room maps every column through the plain getter and setter pairs, so field renames change
 * the column names.
 */
package com.km.colorful_cat.data.model.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.km.colorful_cat.utils.AppUtils;

/**
 * No tableName is given, so Room names the table after the class, PurchaseBean.
 */
@Entity
public class PurchaseBean {
    @PrimaryKey
    private int orderId;
    /**
     * Filled from AppUtils each time an object is constructed, even when Room builds one from a
     * query row. Room then overwrites it through setApp with the stored value.
     */
    private String app = AppUtils.getAppPackageName();
    private String product_id;
    private String transaction_id;
    private String signture;
    private String signture_data;
    private String type;

    public String getApp() {
        return app;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSignture() {
        return signture;
    }

    public String getSignture_data() {
        return signture_data;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getType() {
        return type;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSignture(String signture) {
        this.signture = signture;
    }

    public void setSignture_data(String signture_data) {
        this.signture_data = signture_data;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setType(String type) {

        this.type = type;
    }
}
