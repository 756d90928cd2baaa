package fr.velbemex.sdkidfm.datas.catalogugap.purchase

import android.app.Application
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.PaymentResponse
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult.PurchaseOfferResultError.NoConnection
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult.PurchaseOfferResultError.NoResponse
import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Turns the SIS payment call into a PurchaseOfferResult and never lets the failures caught below
 * escape.
 */
class SisPurchaseOfferRepository @Inject constructor(
    private val application: Application,
    private val sisApiProvider: SisApiProvider,
    private val paymentMapper: PaymentMapper,
    private val exceptionHandler: ExceptionHandler
) : PurchaseOfferRepository {

    override suspend fun purchase(
        purchaseOffer: PurchaseOffer,
        calypsoId: String
    ): PurchaseOfferResult {

        // Asks the API for a payment of the offer.
        val paymentResponse: Response<PaymentResponse>
        try {
            paymentResponse = sisApiProvider.api().askPayment(
                path = application.getString(R.string.sis_path_ask_payment),
                payment = paymentMapper.toPayment(purchaseOffer, calypsoId)
            )
        } catch (e: RetrofitMissingReadPhonePermissionException) {
            return PurchaseOfferResult.Error(MissingReadPhonePermission)
        } catch (e: IOException) {
            // Only IOException is passed to the exception handler. This includes the interceptor's
            // other NFC errors, which it rethrows as IOException.
            exceptionHandler.handleException(e)
            return PurchaseOfferResult.Error(NoConnection)
        } catch (e: NoConnectionException) {
            return PurchaseOfferResult.Error(NoConnection)
        }

        // Maps the response to a purchase result.
        return if (paymentResponse.body()?.redirectUrl == null) {
            PurchaseOfferResult.Error(NoResponse)
        } else {
            PurchaseOfferResult.Success(
                url = paymentResponse.body()!!.redirectUrl!!
            )
        }
    }
}
