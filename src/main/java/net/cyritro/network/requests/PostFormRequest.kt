package net.cyritro.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Body of the contact form service: the message and who sends it.
 */
class PostFormRequest(
    @SerializedName("message")
    var message: Message
) : BaseRequest() {

    data class Message(
        @SerializedName("message")
        var message: String?,
        @SerializedName("email")
        var email: String?,
        @SerializedName("fullName")
        var fullName: String?
    )
}
