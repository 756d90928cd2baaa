package fr.velbemex.sdkidfm.datas.catalogugap.purchase

import android.app.Application
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.PaymentConfirmationResponse
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError.MissingReadPhonePermission
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError.NoConnection
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError.NoResponse
import fr.velbemex.sdkidfm.domains.confirmpayment.model.PurchaseOperation
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import java.io.IOException
import javax.inject.Inject

class SisConfirmPaymentRepository @Inject constructor(
    private val application: Application,
    private val sisApiProvider: SisApiProvider,
    private val exceptionHandler: ExceptionHandler
) : ConfirmPaymentRepository {
    
    /**
     * The token is put into the path through the string resource format.
     */
    override suspend fun confirm(confirmationToken: String): ConfirmPaymentResult = try {
        val response = sisApiProvider.api().confirmPayment(
            application.getString(R.string.sis_path_confirm_payment, confirmationToken)
        )
        // A response with no body maps to NoResponse.
        response.body()
        ?.let { body -> ConfirmPaymentResult.Success(body.toPurchaseOperation()) }
        ?: ConfirmPaymentResult.Error(NoResponse)
    } catch (ignore: RetrofitMissingReadPhonePermissionException) {
        ConfirmPaymentResult.Error(MissingReadPhonePermission)
    } catch (exception: IOException) {
        exceptionHandler.handleException(exception)
        ConfirmPaymentResult.Error(NoConnection)
    }
    
    private fun PaymentConfirmationResponse?.toPurchaseOperation() = PurchaseOperation(this?.operationId)
}
