package com.velbemex.mmter.domain;

import com.velbemex.mmter.data.remote.v2.AddOrderItemResponse;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.data.v2.owner.OwnerRemote;
import com.velbemex.mmter.data.v2.owner.OwnerRemoteRequest;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.order.models.OrderEntity;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.domain.v2.order.models.WebPaymentInfoEntity;
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity;
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;
import com.velbemex.mmter.utils.Strings;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Orchestrate the current order basket
 */
@Singleton // One basket across the application
public class BasketManager {

   private final SessionManager mSessionManager;
   private final FinalizationClientV2 finalizationClient;
   private final OrderRepositoryV2 orderRepository;
   /**
    * Kept in memory only and starts false. deleteOffer clears it once the deletion completes.
    */
   private boolean mHasNfcOrder;

   @Inject
   BasketManager(SessionManager sessionManager, OrderRepositoryV2 orderRepository, FinalizationClientV2 finalizationClient) {
      this.finalizationClient = finalizationClient;
      this.mSessionManager = sessionManager;
      this.orderRepository = orderRepository;
   }

   public String accountId() {
      return mSessionManager.accountId();
   }

   /**
    * Sends one owner entry per quotation of every validated offer. The traveler is matched by the
    * quotation holder number, and the birth date is sent in its toString form.
    */
   public Single<OwnerRemoteRequest> addOwner(String orderId, List<OfferEntity> validatedOffers, List<TravelerEntity> travelers ) {
      List<OwnerRemoteRequest> ownerRequest = new ArrayList<>();
      for (OfferEntity offer : validatedOffers) {
         for (QuotationEntity quotation : offer.getQuotations()) {
            TravelerEntity traveler = new Travelers(travelers).findTravelerByNum(quotation.getQuotationHolder());
            ownerRequest.add(new OwnerRemoteRequest(quotation.getId(), new OwnerRemote(traveler.getLastName(), traveler.getFirstName(), traveler.getBirthDate().toString())));
         }
      }
      return orderRepository.addOwner(orderId, ownerRequest);
   }

   /**
    * Add a new travel to the basket
    *
    * @return the id of the current order (new or existing)
    */
   public Single<String> addTravelToBasket(CatalogTravelWishes catalogTravelWishes) {
      // Reuses the session's order when one exists. Otherwise the repository creates an order and
      // its id is saved to the session on success, so later additions attach to that same order.
      String id = mSessionManager.orderId();
      if (!Strings.isEmpty(id)) {
         return orderRepository.addTravelWithOrderId(id, catalogTravelWishes);
      } else {
         return orderRepository.addTravelToCurrentOrder(catalogTravelWishes)
            .doOnSuccess(mSessionManager::saveOrderId);
      }
   }

   public void clearAccount() {
      mSessionManager.clearAccountId();
   }

   public Completable deleteOffer(List<String> disabledOffers) {
      // The NFC flag is cleared only on completion. If the deletion fails, the flag keeps its
      // value.
      return orderRepository.deleteOffer(orderId(), disabledOffers).doOnComplete(() -> setHasNfcOrder(false));
   }

   public Single<MaterializedOrderEntity> finalizeFreeTicketOrder(String id) {
      return finalizationClient.materializeOrder(id);
   }

   public Maybe<OrderEntity> findOrderById(String orderId) {
      // A null id falls back to the session's current order.
      orderId = orderId == null ? orderId() : orderId;
      return orderRepository.findOrderById(orderId);
   }

   public Owner findOwner() {
      return mSessionManager.getOwner();
   }

   public Boolean hasNfcOrder() {
      return mHasNfcOrder;
   }

   public void initNewBasket() {
      mSessionManager.initNewBasket();
   }

   public Single<WebPaymentInfoEntity> initPaymentByCard(String orderId, int amount) {
      // The payment callback address is fixed here for every card payment.
      return finalizationClient.initPaymentByCard(orderId, amount, "http://shop.example/payment/callback");
   }

   public Boolean isEmptyBasket() {
      // The basket counts as empty while the session holds no order id.
      return Strings.isEmpty(orderId());
   }

   public String orderId() {
      return mSessionManager.orderId();
   }

   public void saveOwner(Owner owner) {
      // The first owner saved is kept. Later calls do nothing while the session still returns an
      // owner.
      if (this.findOwner() == null) {
         mSessionManager.saveOwner(owner);
      }
   }

   public void savePayment(String payment) {
      mSessionManager.savePayment(payment);
   }

   public void setHasNfcOrder(Boolean hasNfcOrder) {
      this.mHasNfcOrder = hasNfcOrder;
   }

   public Single<AddOrderItemResponse> validateMail(String mailAddress, String pin) {
      return finalizationClient.validateMail(mailAddress, pin);
   }

   public Single<String> addTravelToBasket(TravelWishes updatedWishes) {
      // Refreshes segmentation on every segment that has one before sending. When
      // oneWayItinerary() returns null, the wishes are sent unchanged.
      ItineraryEntity itinerary = updatedWishes.oneWayItinerary();
      if (itinerary != null) {
         for (int i = 0; i < itinerary.getSegments().size(); i++) {
            if(itinerary.getSegments().get(i).getSegmentation() != null) itinerary.getSegments().get(i).updateSegmentation();
         }
      }
      // Reuses the order the same way as the CatalogTravelWishes overload.
      String id = mSessionManager.orderId();
      if (!Strings.isEmpty(id)) {
         return orderRepository.addTravelWithOrderId(id, updatedWishes);
      } else {
         return orderRepository.addTravelToCurrentOrder(updatedWishes)
            .doOnSuccess(mSessionManager::saveOrderId);
      }
   }
}
