package app.model

import com.google.gson.annotations.SerializedName

data class ResponseEnvelope(
    @SerializedName("response_status")
    val status: ResponseStatus,
    @SerializedName("response_data")
    val data: PaymentData
) {
    /**
     * Replaces the generated toString and prints TWRE instead of the class name.
     */
    override fun toString(): String = "TWRE(status=$status, data=$data)"
}
