package fr.torrolix.mticketsdk.ui

import android.app.Activity
import androidx.annotation.Keep

/**
 * Displays a ticket read from the JWT passed in the intent extra "token" key,
 * or else from the JSON passed in the intent extra "json" key.
 *
 * The activity result is one of the [ResultCode] codes.
 */
@Keep
class TicketPresentationActivity : BaseTicketPresentationActivity() {

    @Keep
    enum class ResultCode constructor(val code: Int, val message: String) {
        RESULT_OK(Activity.RESULT_OK, "Token is valid."),

        ERROR_EMPTY_PARAMETER(30000, "Token is null or does not contain any data."),
        ERROR_INVALID_PARAMETER(30001, "Token is not a valid JWT token.")
    }
}
