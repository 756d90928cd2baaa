package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper

import android.nfc.Tag
import com.cysafen.sdk.ugap.common.entrypoint.OfferType
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

/**
 * Mapper for params that differ from different features
 *
 */
class UgapParametersMapper @Inject constructor() {

    /**
     * Demat reads from the secure element and Topup from an external card; any other feature
     * throws IllegalArgumentException.
     */
    fun toReadParameters(
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag? = null,
    ) = when (nfcSelectedFeature) {
        NfcSelectedFeature.Demat -> ReadParameters(
            SourceType.SE,
            nfcTag,
            false
        )
        NfcSelectedFeature.Topup -> ReadParameters(
            SourceType.EXTERNAL_CARD,
            nfcTag,
            false
        )
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
    }

    /**
     * operationId comes first here, while toRefundOperationParameters takes the feature first;
     * both send it as offerId.
     */
    fun toOperationParameters(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag?
    ) = when (nfcSelectedFeature) {
        // Demat leaves nfcTag unset even when one is given; only Topup forwards it.
        NfcSelectedFeature.Demat -> OperationParameters(
            sourceType = SourceType.SE,
            offerId = operationId,
        )
        NfcSelectedFeature.Topup -> OperationParameters(
            sourceType = SourceType.EXTERNAL_CARD,
            offerId = operationId,
            nfcTag = nfcTag
        )
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
    }

    fun toRefundOperationParameters(
        nfcSelectedFeature: NfcSelectedFeature,
        operationId: String,
        nfcTag: Tag?
    ) = when (nfcSelectedFeature) {
        // As in toOperationParameters, the tag is forwarded only for Topup.
        NfcSelectedFeature.Demat -> RefundOperationParameters(
            sourceType = SourceType.SE,
            offerId = operationId,
        )
        NfcSelectedFeature.Topup -> RefundOperationParameters(
            sourceType = SourceType.EXTERNAL_CARD,
            offerId = operationId,
            nfcTag = nfcTag
        )
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
    }

    fun toRetrievePendingOperationsParameters(
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag?
    ) = when (nfcSelectedFeature) {
        // For Demat the tag is always dropped, since the source is the secure element.
        NfcSelectedFeature.Demat -> RetrievePendingOperationsParameters(
            sourceType = SourceType.SE,
            nfcTag = null
        )
        NfcSelectedFeature.Topup -> RetrievePendingOperationsParameters(
            sourceType = SourceType.EXTERNAL_CARD,
            nfcTag = nfcTag
        )
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
    }

    /**
     * Both features request SALES_AND_SUBSCRIPTION offers and forward the tag, which defaults to
     * null.
     */
    fun toRetrieveRemoteOfferParameters(
        nfcSelectedFeature: NfcSelectedFeature,
        nfcTag: Tag? = null,
    ) = when (nfcSelectedFeature) {
        NfcSelectedFeature.Demat -> RetrieveRemoteOfferParameters(
            sourceType = SourceType.SE,
            offerType = OfferType.SALES_AND_SUBSCRIPTION,
            nfcTag = nfcTag
        )
        NfcSelectedFeature.Topup -> RetrieveRemoteOfferParameters(
            sourceType = SourceType.EXTERNAL_CARD,
            offerType = OfferType.SALES_AND_SUBSCRIPTION,
            nfcTag = nfcTag
        )
        else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
    }
}
