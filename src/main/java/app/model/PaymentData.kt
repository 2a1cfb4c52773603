package app.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "userList" fills cards, so renaming the property won't change parsing.
 */
data class PaymentData(
    @SerializedName("payId")
    val productId: String,
    @SerializedName("message")
    val tipText: String,
    @SerializedName("userList")
    val cards: List<BunnyCard>
) {
    fun getCardItems(): List<BunnyCard> = cards

    override fun toString(): String = "Data(payId=$productId, message=$tipText, cardList=$cards)"
}
