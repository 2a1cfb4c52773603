package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import model2.Product;

/**
 * The payload binds straight to model2.Product. product is null when response_data is missing or
 * null in the JSON.
 */
public class ProductResponse{

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private Product product;

    public Product getProduct() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return product;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public void setProduct(Product product) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.product = product;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = status;
    }

}
