package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectErrors
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi

import javax.inject.Inject

import okhttp3.ResponseBody

@Suppress("LongMethod")
class NavigoConnectResultMapper @Inject constructor() {

    /**
     * Returns null for a blank body, a body that decodes to null, or an empty error list.
     * Malformed JSON makes Moshi throw instead of returning null.
     */
    fun toApiErrors(errorBody: ResponseBody): ResultError.ApiErrors? {
        // string() consumes the body, so it must not have been read before.
        val errorString = errorBody.string()
        return if (errorString.isNotBlank()) {
            moshi.adapter(NavigoConnectErrors::class.java).fromJson(errorString)?.errors?.map { item ->
                item.errorDescription
            }?.toList()?.let { errorDetails ->
                if (errorDetails.isNotEmpty()) {
                    ResultError.ApiErrors(errorDetails)
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
}
