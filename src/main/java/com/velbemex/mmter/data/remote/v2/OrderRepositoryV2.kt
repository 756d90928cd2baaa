package com.velbemex.mmter.data.remote.v2

import com.velbemex.mmter.data.remote.model.ConfirmRefundResponse
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.RemoteTitleProof
import com.velbemex.mmter.data.v2.owner.OwnerRemoteRequest
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.order.models.OrderEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Order operations for the v2 backend as Rx types: Maybe for lookups that may find nothing,
 * Completable where only success or failure matters.
 */
interface OrderRepositoryV2 {
    fun findOrderById(orderId: String): Maybe<OrderEntity>
    fun addOwner(orderId: String, owner: List<OwnerRemoteRequest>): Single<OwnerRemoteRequest>
    /**
     * Both overloads yield the id of the order the travel was added to.
     */
    fun addTravelToCurrentOrder(travel: TravelWishes): Single<String>
    fun addTravelWithOrderId(orderId: String, travel: TravelWishes): Single<String>
    fun addTravelToCurrentOrder(travel: CatalogTravelWishes): Single<String>
    fun addTravelWithOrderId(orderId: String, travel: CatalogTravelWishes): Single<String>
    fun refresh(reference: String, nom: String): Single<List<MaterializedTravelEntity>>
    fun deleteOffer(orderId: String, itemsId: List<String>): Completable
    fun importCommandFromV1(reference: String, nom: String): Completable
    /**
     * All arguments are nullable and passed through unchanged.
     */
    fun titleProof(voyageId: String?, titleIds: String?, nomReference: String?, numeroReference: String?): Single<List<RemoteTitleProof>>

    fun confirmRefund(idVoyage: String, idsTitres: String, reference: String, nom: String, email: String): Single<ConfirmRefundResponse>
    fun refundQuotation(idVoyage: String, idsTitres: String, reference: String, nom: String): Single<RefundQuotationResponse>
}
