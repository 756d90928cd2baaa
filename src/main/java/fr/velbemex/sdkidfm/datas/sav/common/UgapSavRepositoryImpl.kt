package fr.velbemex.sdkidfm.datas.sav.common

import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall
import fr.velbemex.sdkidfm.datas.sav.common.mapper.StartDumpResponseMapper
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.common.DumpError
import fr.velbemex.sdkidfm.domains.sav.common.DumpResult
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductsResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import javax.inject.Inject

class UgapSavRepositoryImpl @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val dumpSynchronousCall: DumpSynchronousCall,
    private val startReadingSynchronousCall: StartReadingSynchronousCall,
    private val getRefundableProductCall: GetRefundableProductCall,
    private val refundProductResponseMapper: RefundProductResponseMapper,
    private val startDumpResponseMapper: StartDumpResponseMapper,
    private val startReadingResponseMapper: StartReadingResponseMapper
) : UgapSavRepository {

    private fun createReadParameters(tag: Tag?): ReadParameters {
        // A non-null tag reads the external card through that tag. A null tag reads the secure
        // element instead.
        return tag?.let {
            ReadParameters(
                sourceType = SourceType.EXTERNAL_CARD,
                tag = it
            )
        } ?: ReadParameters(
            sourceType = SourceType.SE
        )
    }

    private suspend fun fetchRefundableProducts(
        ugapServiceEntryPoint: IServiceEntryPoint,
        savCode: SavCode
    ): RefundableProductsResult {
        // Refundable products are always looked up on the secure element and never on an external
        // card.
        val retrieveRefundableProductsParameters = RetrieveRefundableProductsParameters(
            SourceType.SE,
            savCode.savCode
        )
        val refundableProductResponse = getRefundableProductCall.execute(
            ugapServiceEntryPoint, retrieveRefundableProductsParameters
        )
        return refundProductResponseMapper.toRefundableProductResult(refundableProductResponse)
    }

    private suspend fun fetchDump(ugapServiceEntryPoint: IServiceEntryPoint, tag: Tag?): DumpResult {
        val readParameters = createReadParameters(tag)
        val dumpResponse = dumpSynchronousCall.execute(ugapServiceEntryPoint, readParameters)
        return startDumpResponseMapper.toDumpResult(dumpResponse)
    }

    private suspend fun fetchStartReading(ugapServiceEntryPoint: IServiceEntryPoint, tag: Tag?): StartReadingResult {
        val readParameters = createReadParameters(tag)
        val startReadingResponse = startReadingSynchronousCall.execute(ugapServiceEntryPoint, readParameters)
        return startReadingResponseMapper.toStartReadingResult(startReadingResponse)
    }

    override suspend fun getRefundableProducts(
        savCode: SavCode
    ): RefundableProductsResult {
        // Without an entry point no call is made, and the caller gets an Unknown failure.
        return ugapEntryPointProvider.getInstance()?.let { ugapServiceEntryPoint ->
            fetchRefundableProducts(
                ugapServiceEntryPoint = ugapServiceEntryPoint,
                savCode = savCode
            )
        } ?: RefundableProductsResult.Failure(
            error = RefundableProductError.Unknown()
        )
    }

    override suspend fun startDump(tag: Tag?): DumpResult {
        // A missing entry point skips both reads and yields an Unknown failure.
        return ugapEntryPointProvider.getInstance()?.let { ugapServiceEntryPoint ->
            // The reading contract is appended to the raw dump when both operations succeed
            val startReadingResult = fetchStartReading(ugapServiceEntryPoint, tag)
            // The dump runs after the reading with the same tag whatever the reading returned, so
            // a failed reading still costs a second card access.
            val dumpResult = fetchDump(ugapServiceEntryPoint,tag)
            if (startReadingResult is StartReadingResult.Success && dumpResult is DumpResult.Success) {
                // The dump comes first and the reading contract follows after a single newline.
                val finalDump = "${dumpResult.dump}\n${startReadingResult.readingContract}"
                DumpResult.Success(finalDump)
            } else {
                // A successful dump is discarded when the reading fails, and the reading's own
                // error is not passed on: the result becomes an Unknown failure. A failed dump
                // keeps its own error.
                if (dumpResult is DumpResult.Failure) dumpResult else DumpResult.Failure(DumpError.Unknown())
            }
        } ?: DumpResult.Failure(DumpError.Unknown())
    }
}
