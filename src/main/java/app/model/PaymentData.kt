package app.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "userList" fills cardList, so renaming the property won't change parsing.
 */
data class PaymentData(
    @SerializedName("payId")
    val payId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("userList")
    val cardList: List<BunnyCard>
) {
    override fun toString(): String = "Data(payId=$payId, message=$message, cardList=$cardList)"
}
