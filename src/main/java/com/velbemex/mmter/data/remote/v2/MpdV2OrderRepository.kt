package com.velbemex.mmter.data.remote.v2

import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderItem
import com.velbemex.mmter.data.remote.model.ConfirmRefundResponse
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.OrderItems
import com.velbemex.mmter.data.remote.model.RefundEmailRequest
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.RemoteTitleProof
import com.velbemex.mmter.data.v2.order.toOrderEntity
import com.velbemex.mmter.data.v2.owner.OwnerRemoteRequest
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.order.models.OrderEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class MpdV2OrderRepository @Inject constructor(
        val apiService: MpdV2ApiService
) : OrderRepositoryV2 {

    /**
     * Each wish becomes a single item holding just one offerId, even when both offers are set.
     */
    private fun TravelWishes.toOrderItem(): MpdOrderItem {
        // The inward offer takes precedence over the outward one
        val idProposition = when {
            this.inwardOffer != null -> {
                inwardOffer.offerId
            }
            this.outwardOffer != null -> {
                outwardOffer.offerId
            }
            else -> {
                // Thrown while the call is being built, before any Single exists, so callers get
                // an exception rather than an error signal.
                throw IllegalArgumentException("Cannot find idProposition in travelWishes:$this")
            }
        }

        return MpdOrderItem(idProposition)
    }

    override fun findOrderById(orderId: String): Maybe<OrderEntity> {
        // An empty result stays empty; the mapping runs only on a returned order.
        return apiService.getOrder(orderId).map {
            it.toOrderEntity()
        }
    }

    override fun addOwner(orderId: String,
                          owner: List<OwnerRemoteRequest>): Single<OwnerRemoteRequest> {
        return apiService.addOwner(orderId, owner)
    }

    override fun addTravelToCurrentOrder(travel: TravelWishes): Single<String> {
        val orderItems = OrderItems(items = listOf(travel.toOrderItem()))

        return apiService.addOfferToCurrentOrder(orderItems).map {
            it.orderId
        }.toSingle()
    }

    override fun addTravelWithOrderId(orderId: String, travel: TravelWishes): Single<String> {
        return apiService.addOfferWithOrderId(orderId, orderItem =  listOf(travel.toOrderItem())).map {
            // Returns the response's id field, unlike addTravelToCurrentOrder, which reads
            // orderId.
            it.id
        }
    }

    override fun addTravelToCurrentOrder(travel: CatalogTravelWishes): Single<String> {
        // Catalog wishes carry one offer, sent as-is without the inward/outward choice.
        val orderItems = OrderItems(items = listOf(MpdOrderItem(travel.catalogOffer.offerId)))

        return apiService.addOfferToCurrentOrder(orderItems).map {
            it.orderId
        }.toSingle()
    }

    override fun addTravelWithOrderId(orderId: String, travel: CatalogTravelWishes): Single<String> {
        return apiService.addOfferWithOrderId(orderId, orderItem =  listOf(MpdOrderItem(travel.catalogOffer.offerId)))
            .map {
                it.id
            }
    }

    override fun refresh(reference: String, nom: String): Single<List<MaterializedTravelEntity>> {
        return apiService.refreshDetails(reference, nom)
    }

    override fun deleteOffer(orderId: String, itemsId: List<String>): Completable {
        // Sent as one comma-separated value, e.g. ["a1", "b2"] becomes "a1,b2".
        return apiService.deleteOffer(orderId, itemsId.joinToString(","))
    }

    override fun titleProof(voyageId: String?, titleIds: String?, nomReference: String?, numeroReference: String?): Single<List<RemoteTitleProof>> {
        return apiService.titleProof(voyageId, titleIds, nomReference,numeroReference)
    }

    override fun importCommandFromV1(reference: String, nom: String): Completable {
        return apiService.importCommandFromV1(reference, nom)
    }

    override fun confirmRefund(idVoyage: String, idsTitres: String, reference: String, nom: String, email: String): Single<ConfirmRefundResponse> {
        // The email goes in a RefundEmailRequest wrapper rather than as a plain string.
        return apiService.confirmRefund(idVoyage, idsTitres, reference, nom, RefundEmailRequest(email))
    }

    override fun refundQuotation(idVoyage: String, idsTitres: String, reference: String, nom: String): Single<RefundQuotationResponse> {
        return apiService.refundQuotation(idVoyage, idsTitres, reference, nom)
    }
}
