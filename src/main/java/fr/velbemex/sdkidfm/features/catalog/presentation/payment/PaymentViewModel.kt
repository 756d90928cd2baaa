package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toQueryKeyValueMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentViewModel @Inject constructor(private val application: Application) : ViewModel() {

    private val modelEvent : SingleLiveEvent<Model> = SingleLiveEvent()
    val model : LiveData<Model> = modelEvent

    private val viewActionEvent : SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val viewAction : LiveData<ViewAction> = viewActionEvent

    companion object {
        const val SLASH = "://"
        const val ANCHOR_USER = "#user"
        const val EMPTY_VALUE = ""
        const val PAYLINE_TOKEN_V1_KEY = "token"
        const val PAYLINE_TOKEN_V2_KEY = "paylinetoken"
    }

    private fun buildReturnUrl(returnPath: String) =
        application.getString(R.string.sdkidfm_payline_return_url_scheme) + SLASH +
                application.getString(R.string.sdkidfm_payline_return_url_host) + returnPath

    fun onRedirect(url: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val successReturnUrlPath =
                    application.getString(R.string.sdkidfm_payline_return_url_path_success)
                // This is a prefix match, so query parameters after the success path still match.
                // Success is tested before failure, so a URL matching both counts as success.
                if (url.startsWith(buildReturnUrl(successReturnUrlPath))) {
                    val queryParamMap = Uri.parse(url).toQueryKeyValueMap()
                    // The v2 key wins when both keys are present. With neither key, the token is
                    // an empty string, so a success model never carries a null token.
                    val token =
                        queryParamMap[PAYLINE_TOKEN_V2_KEY] ?:
                        queryParamMap[PAYLINE_TOKEN_V1_KEY] ?: EMPTY_VALUE
                    // LiveData.value may only be set on the main thread, so each update leaves the
                    // IO context first.
                    withContext(Dispatchers.Main) {
                        modelEvent.value = Model(
                            token = token,
                            redirection = PaymentRedirection.PAYMENT_SUCCESS
                        )
                    }
                } else {
                    val errorReturnUrlPath =
                        application.getString(R.string.sdkidfm_payline_return_url_path_failure)
                    if (url.startsWith(buildReturnUrl(errorReturnUrlPath))) {
                        withContext(Dispatchers.Main) {
                            // "#user" anywhere in the URL, not only in the fragment, marks the
                            // failure as a user action.
                            if (url.contains(ANCHOR_USER)) {
                                modelEvent.value = Model(
                                    userAction = true,
                                    token = null,
                                    redirection = PaymentRedirection.PAYMENT_FAILURE
                                )
                            } else {
                                modelEvent.value = Model(
                                    token = null,
                                    redirection = PaymentRedirection.PAYMENT_FAILURE
                                )
                            }
                        }
                    } else {
                        // Any URL that is neither return URL is handed back to the view to load.
                        withContext(Dispatchers.Main) {
                            viewActionEvent.value = ViewAction.LoadUrl(url)
                        }
                    }
                }
            }
        }
    }

    sealed class ViewAction {
        data class LoadUrl(val url: String) : ViewAction()
    }

    data class Model(
        val userAction: Boolean = false,
        val token: String?,
        val redirection: PaymentRedirection
    )

    enum class PaymentRedirection {
        PAYMENT_SUCCESS,
        PAYMENT_FAILURE
    }
}
