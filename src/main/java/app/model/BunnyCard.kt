/*
 * Gson-mapped card that adds a video and a mutable follow state to UserProfile.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BunnyCard(
    @SerializedName("video")
    val video: String,
    @SerializedName("followState")
    var followState: Int
) : UserProfile()
