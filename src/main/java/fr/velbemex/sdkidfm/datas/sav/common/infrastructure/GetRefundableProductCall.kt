package fr.velbemex.sdkidfm.datas.sav.common.infrastructure

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import fr.velbemex.sdkidfm.datas.sav.validation.model.RefundableProduct
import fr.velbemex.sdkidfm.datas.sav.validation.model.RefundableProductResponse
import fr.velbemex.sdkidfm.datas.sav.validation.model.toRefundableProduct
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.largeLog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns the callback-based retrieveRefundableProducts into a suspend call that returns either
 * Success with the mapped products or Error.
 */
class GetRefundableProductCall @Inject constructor(private val idfmUgapRetrieveRefundableProductsError: IdfmUgapRetrieveRefundableProductsError) {

    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint,
                        readParameters: RetrieveRefundableProductsParameters): RefundableProductResponse {
        // Resumed only from onProductsReceived, onTimeOut or onError; onStarted and
        // onContractReceived never resume.
        return suspendCancellableCoroutine { continuation ->
            iServiceEntryPoint.retrieveRefundableProducts(readParameters,
                    InnerRetrieveRefundableProductsCallback(continuation, readParameters))
        }
    }

    inner class InnerRetrieveRefundableProductsCallback(cont: Continuation<RefundableProductResponse>,
                                                        val readParameters: RetrieveRefundableProductsParameters
    ) : RetrieveRefundableProductsCallback {

        private val continuationRef: WeakReference<Continuation<RefundableProductResponse>> =
                WeakReference(cont)

        /**
         * Accumulates per callback instance: every onProductsReceived call appends here, so a
         * second delivery adds to the items already gathered.
         */
        private val refundableProducts = mutableListOf<RefundableProduct>()

        override fun asBinder(): IBinder? {
            Log.d("RefundablePCall", "retrieveRefundableProducts asBinder()")
            return null
        }

        override fun onProductsReceived(refundableProductsResponse: RefundableProductsResponse?) {
            largeLog("RefundablePCall",
                    "retrieveRefundableProducts onContractReceived() refundableProducts = $refundableProductsResponse")
                // A null response or null refundableItems resumes with an Error carrying neither
                // failure nor message. An empty item list still resumes with an empty Success.
                refundableProductsResponse?.refundableItems?.let {
                    refundableProducts.addAll(it.map { product -> product.toRefundableProduct() })
                    continuationRef.get()?.let { continuation ->
                        continuation.safeResume(RefundableProductResponse.Success(refundableProducts))
                    }
                } ?: continuationRef.get()?.safeResume(RefundableProductResponse.Error(null, null))
        }

        /**
         * Contract lists are ignored and do not end the wait.
         */
        override fun onContractReceived(refundableProductList: List<String>) {}

        override fun onTimeOut() {
            Log.d("RefundablePCall", "retrieveRefundableProducts onTimeOut()")
            val failure = Failure.TIMEOUT
            idfmUgapRetrieveRefundableProductsError.log(IdfmUgapInfo(
                failure = failure.name,
                sourceType = readParameters.sourceType.name,
                savCode = readParameters.savCode
            ))
            // For a timeout the message is the failure name itself, "TIMEOUT".
            continuationRef.get()?.let { it.safeResume(RefundableProductResponse.Error(failure, failure.name)) }
        }

        override fun onStarted() {
            Log.d("RefundablePCall", "retrieveRefundableProducts onStarted()")
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d("RefundablePCall", "retrieveRefundableProducts onError() failure = $failure")
            // Logged before the reference check, so the error is recorded even if no caller is
            // waiting.
            idfmUgapRetrieveRefundableProductsError.log(IdfmUgapInfo(
                failure = failure.name,
                cause = cause.name,
                sourceType = readParameters.sourceType.name,
                savCode = readParameters.savCode
            ))
            // Here the message is the cause name rather than the failure name.
            continuationRef.get()?.let { it.safeResume(RefundableProductResponse.Error(failure, cause.name)) }
        }
    }

    companion object
}
