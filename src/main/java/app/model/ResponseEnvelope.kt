/*
 * Gson model wrapping a response's status and payment data, read from the response_status and
 * response_data JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ResponseEnvelope(
    @SerializedName("response_status")
    val responseStatus: ResponseStatus,
    @SerializedName("response_data")
    val responseData: PaymentData
) {
    override fun toString(): String = "TWRE(status=$responseStatus, data=$responseData)"
}
