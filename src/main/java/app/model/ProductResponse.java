/*
 * Gson target pairing response_status with a single Product object parsed from response_data.
 * product stays null when that key is missing or null.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import model2.Product;

public class ProductResponse{

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private Product product;

    public Product getProduct() {
        return product;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

}
