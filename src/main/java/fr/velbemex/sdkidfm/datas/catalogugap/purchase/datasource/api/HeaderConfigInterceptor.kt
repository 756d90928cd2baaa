package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api

import android.app.Application
import android.util.Log
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Adds the SIS headers to every request and throws instead of proceeding when the technical info
 * lookup fails.
 */
class HeaderConfigInterceptor @Inject constructor (
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences,
    private val selectedOfferRepository: SelectedOfferRepository,
    private val technicalInfoRepository: TechnicalInfoRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        with(chain.request().newBuilder()) {
            addHeader("Accept", "application/json")
            addHeader("Content-Type", "application/json")
            addHeader(
                "X-IDFM-ApiKey",
                application.getString(R.string.sdkidfm_sis_header_api_key)
            )
            addHeader(
                "Accept-Language",
                application.getString(R.string.sdkidfm_sis_header_lang)
            )
            addHeader(
                "X-UGAP-ApplicationId",
                application.packageName.replace(".", "-")
            )

            // intercept is synchronous and the repositories are suspend functions. runBlocking
            // holds OkHttp's calling thread until both lookups finish.
            runBlocking {
                // X-UGAP-RegistrationId
                when (val result = technicalInfoRepository.getTechnicalInfo()) {
                    is TechnicalInfoResult.Success -> {
                        // A null androidId leaves the header out, and the request is still sent.
                        result.success.androidId?.let { androidId ->
                            addHeader("X-UGAP-RegistrationId", androidId)
                        }
                    }
                    is TechnicalInfoResult.Error -> {
                        Log.d("Intercept", "TechnicalInfoResult.Error ${result.error}")
                        when (result.error) {
                            NfcError.MissingReadPhonePermission -> {
                                // Kept distinct so SisPurchaseOfferRepository can map it to
                                // MissingReadPhonePermission rather than NoConnection.
                                throw RetrofitMissingReadPhonePermissionException()
                            }

                            else -> {
                                // Other NFC errors travel as IOException, which callers handle
                                // like a network failure.
                                throw IOException(result.error.toString())
                            }
                        }
                    }
                }

                // X-IDFM-Identification
                val selectedOffer = selectedOfferRepository.getSelectedOffer()
                // The token is sent when no offer is selected or the offer requires auth. A
                // missing status or token leaves the header out.
                if (selectedOffer == null || selectedOffer.requiresAuth) {
                    navigoConnectSharedPreferences.userConnectionStatus?.let { user ->
                        user.accessToken?.let { accessToken ->
                            addHeader("X-IDFM-Identification", accessToken)
                        }
                    }
                }
            }

            // Runs only after every header is added. Any exception thrown above means no request
            // is made.
            return chain.proceed(build())
        }
    }
}
