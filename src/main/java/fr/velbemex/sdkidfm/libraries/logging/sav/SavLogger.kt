package fr.velbemex.sdkidfm.libraries.logging.sav

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fr.velbemex.sdkidfm.libraries.logging.HttpLogger
import fr.velbemex.sdkidfm.libraries.logging.encryptEmail
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX
import fr.velbemex.sdkidfm.libraries.logging.sav.response.SavErrorResponseBody
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

open class SavLogger @Inject constructor(
    private val recordForm4XX: IdfmSavRecordForm4XX,
    private val recordForm5XX: IdfmSavRecordForm5XX,
) : HttpLogger() {

    @Throws(IOException::class)
    fun logError(response: Response) {

        val infoCall = getInfoCall(response)

        var errorBody: SavErrorResponseBody? = null
        try {
            // A body that is not valid JSON leaves errorBody null, so no message key is set.
            errorBody = Gson().fromJson(infoCall.responseBody, SavErrorResponseBody::class.java)
        } catch (exception: JsonSyntaxException) {
        }

        FirebaseCrashlytics.getInstance().setCustomKey("httpStatusCode", infoCall.httpStatusCode)
        // A missing body is stored as an empty string.
        FirebaseCrashlytics.getInstance().setCustomKey("response", infoCall.responseBody ?: "")
        errorBody?.message?.let { msg ->
            FirebaseCrashlytics.getInstance().setCustomKey("message", msg)
        }

        // The first line of a multipart body is its boundary, used here as requestId.
        val requestId = infoCall.requestBody.split(LINE_BREAK).first()
        FirebaseCrashlytics.getInstance().setCustomKey("requestId", requestId)

        val params = mutableMapOf<String, String>()
        // Ne contient pas les clé/valeur si les 2 ne sont pas renseignés
        var key: String
        var value: String
        // Splitting on the boundary gives one part per form field.
        val parts = infoCall.requestBody.split(requestId)

        parts.forEach { part ->
            key = ""
            value = ""
            val lines = part.split(LINE_BREAK)
            lines.forEach { line ->
                when {
                    line.startsWith(KEY_NAME) -> {
                        key = line.substring(KEY_NAME.length)
                        // Shorter than 3 characters means nothing is left once the quotes are
                        // removed.
                        if (key.length < 3) return@forEach
                        // Drops the surrounding quotes, e.g. "csn" becomes csn.
                        key = key.substring(1, key.length - 1)
                    }
                    // Skips blank lines and Content-* headers, so the remaining line is the value;
                    // if there are several, the last one wins.
                    line.isNotBlank() && !line.startsWith(KEY_CONTENT) -> {
                        when (key) {
                            // Identifiers and the email are encrypted before they reach
                            // Crashlytics. Other fields are sent as they are.
                            KEY_UICCID -> {
                                value = line.encryptId()
                            }
                            KEY_CSN -> {
                                value = line.encryptId()
                            }
                            KEY_ESEID -> {
                                value = line.encryptId()
                            }
                            KEY_EMAIL -> {
                                value = line.encryptEmail()
                            }
                            KEY_DEVICEID -> {
                                value = line.encryptId()
                            }
                            KEY_ANDROIDID -> {
                                value = line.encryptId()
                            }
                            else -> {
                                value = line
                            }
                        }
                    }
                }
            }
            if (!(key.isBlank() || value.isBlank())) {
                params[key] = value
            }
        }

        // A field name repeated across parts keeps only its last value.
        for ((key, value) in params) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }

        // Statuses outside 400–599 record no exception, but the custom keys above are still set.
        when (infoCall.httpStatusCode) {
            in 400..499 -> recordForm4XX.logHttp(infoCall.url)
            in 500..599 -> recordForm5XX.logHttp(infoCall.url)
        }
    }

    companion object {
        const val LINE_BREAK = "\r\n"
        const val KEY_NAME = "Content-Disposition: form-data; name="
        const val KEY_CONTENT = "Content"
        const val KEY_UICCID = "uiccId"
        const val KEY_CSN = "csn"
        const val KEY_ESEID = "eseId"
        const val KEY_EMAIL = "userEmail"
        const val KEY_DEVICEID = "deviceId"
        const val KEY_ANDROIDID = "androidId"
    }
}
