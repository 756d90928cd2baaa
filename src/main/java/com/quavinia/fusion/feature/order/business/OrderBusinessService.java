package com.quavinia.fusion.feature.order.business;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.TravelApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.MTicket;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.OrderDematCard;
import com.quavinia.fusion.api.model.OrderPayload;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.Placement;
import com.quavinia.fusion.api.model.PnrInformation;
import com.quavinia.fusion.api.model.RefreshOrderMessage;
import com.quavinia.fusion.api.model.RemoveOrderMessage;
import com.quavinia.fusion.api.model.RemoveTEROrderMessage;
import com.quavinia.fusion.api.model.RetrieveTravelsResponse;
import com.quavinia.fusion.api.model.TERItineraryDirection;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TEROrderPayload;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.api.model.UpdateOrderMessage;
import com.quavinia.fusion.api.model.UpdateTEROrderMessage;
import com.quavinia.fusion.api.model.UserOrder;
import com.quavinia.fusion.api.model.UserTEROrder;
import com.quavinia.fusion.common.card.bo.Card;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.PnrNotFoundCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.receiver.DownloadManagerReceiver;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.FileUtils;
import com.quavinia.fusion.common.util.OldDematUtils;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.WidgetUtils;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.fid.sharedpreference.FidPrefs;
import com.quavinia.fusion.feature.order.bo.PassengerData;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.dao.OrderCardDao;
import com.quavinia.fusion.feature.order.dao.PnrNotFoundDao;
import com.quavinia.fusion.feature.order.service.TerDownloadBarcodeService;
import com.quavinia.fusion.feature.order.service.TerDownloadControlPictureService;
import com.quavinia.fusion.feature.orderter.dao.TerOrderCardDao;
import com.quavinia.fusion.feature.orderter.sharedpreference.TerTicketsSharedPreferences;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Reads, imports, saves and removes classic and TER order cards, and keeps the server and the
 * next-travel widget in step.
 */
public class OrderBusinessService {

    public enum DeliveryKind {
        PAPER,
        ETICKET,
        FID_CARD
    }

    private OrderCardDao orderCardDao;
    private PnrNotFoundDao pnrNotFoundDao;
    private TravelApi travelApi;
    private TerOrderCardDao terOrderCardDao;
    private FidPrefs fidPrefs;

    private OrderItineraryCard findOrderCard(final long cardDBId, final String cardServerId, final String pnr) {
        // Lookup by DB or server id first, then by PNR as a fallback.
        OrderItineraryCard card = getOrderCardDao().getCard(cardDBId, cardServerId);
        if (card != null) {
            return card;
        }

        OrderCardDao dao = getOrderCardDao();
        return dao.getCardFromPNR(pnr);

    }

    @NonNull
    public static List<PassengersData> computePlacementsByStep(final Order order, final boolean isOutward) {
        List<PassengersData> result = new ArrayList<>();

        // A null order gives an empty list, never null.
        if (order == null) {
            return result;
        }

        final Itinerary itinerary = isOutward ? order.outwardItinerary : order.inwardItinerary;

        if (itinerary != null
            && itinerary.itinerarySteps != null) {
            for (ItineraryStep itineraryStep : itinerary.itinerarySteps) {
                // Only MAIN transportation steps get an entry. A step with no passengers list gets
                // an empty passengerDataList.
                if (itineraryStep.doorToDoorCategory == DoorToDoorCategory.MAIN &&
                    itineraryStep.type == ItineraryStepType.TRANSPORTATION) {
                    PassengersData placementsForStep = new PassengersData();
                    placementsForStep.step = itineraryStep;
                    placementsForStep.passengerDataList = new ArrayList<>();

                    final List<Passenger> passengers = order.passengers;
                    if (passengers != null) {
                        for (Passenger passenger : passengers) {

                            final PassengerData passengerData = new PassengerData();
                            passengerData.passenger = passenger;

                            if (order.placements != null) {
                                for (final Placement placement : order.placements) {
                                    // The first matching placement is kept, and the same goes for
                                    // the e-ticket below.
                                    if (TextUtils.equals(placement.passengerId, passenger.id)
                                            && TextUtils.equals(placement.segmentId, itineraryStep.id)) {
                                        passengerData.placement = placement;
                                        break;
                                    }
                                }
                            }

                            if (order.mtickets != null) {
                                for (final MTicket mTicket : order.mtickets) {
                                    if (TextUtils.equals(mTicket.passengerID, passenger.id)
                                            && CollectionUtils.isNotEmpty(mTicket.segmentsID)
                                            && mTicket.segmentsID.contains(itineraryStep.id)) {
                                        passengerData.ticket = mTicket;
                                        break;
                                    }
                                }
                            }

                            if (order.dematCards != null) {
                                // No break here, so the last matching demat card wins.
                                for (final OrderDematCard dematCard : order.dematCards) {
                                    if (TextUtils.equals(passenger.id, dematCard.passengerId)
                                            && TextUtils.equals(placementsForStep.step.id, dematCard.stepId)) {
                                        passengerData.dematCardType = dematCard.type;
                                    }
                                }
                            }

                            placementsForStep.passengerDataList.add(passengerData);
                        }
                    }

                    result.add(placementsForStep);

                }
            }
        }

        return result;
    }

    private TerOrderItineraryCard findTerOrderCard(final long cardDBId, final String cardServerId, final String commandId,
                                                   @Nullable final String travelId) {
        TerOrderCardDao dao = getTerOrderCardDao();
        // Lookup by DB or server id first, then by command and travel id.
        TerOrderItineraryCard card = dao.getCard(cardDBId, cardServerId);

        if (card != null) {
            return card;
        }

        return dao.getCardFromOrderId(commandId, travelId, null);

    }

    // Extraire la valeur du paramétre DV, si l'uri ne le contient pas retourner une valeur null
    @Nullable
    private String getDematDvParameter(@NonNull Uri uri) {
        // Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs. Such URIs are
        // treated as having no DV value.
        try {
            return uri.getQueryParameter("DV");
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /**
     * Created on first use from the application instance. The other DAO and API getters follow the
     * same rule.
     */
    private FidPrefs getFidPrefs() {
        if (fidPrefs == null) {
            fidPrefs = new FidPrefs(MainApplication.getInstance());
        }
        return fidPrefs;
    }

    private OrderCardDao getOrderCardDao() {
        if (orderCardDao == null) {
            orderCardDao = new OrderCardDao(MainApplication.getInstance());
        }
        return orderCardDao;
    }

    public static String getCardBusinessId(final long id, final boolean isOutward) {
        // Example: id 42, outward, gives "ORDER_ITINERARY_42_OUTWARD".
        final String direction = isOutward ? "_OUTWARD" : "_INWARD";
        return "ORDER_ITINERARY_" + id + direction;
    }


    public static String getLocationInformationFromPassengersData(final Context context, final List<PassengerData> passengerDataList) {
        String localisationString = "";
        String placeString = "";
        int index = 0;

        List<String> coachList = new ArrayList<>();

        // The caller's list is sorted in place, so its order changes. Places compare as strings
        // and any pair with a missing place compares equal, so "12" sorts before "9".
        Collections.sort(passengerDataList, (lhs, rhs) -> comparePlacementsByPlace(lhs, rhs));

        // Only the last new coach met ends up in localisationString. index counts only placements
        // that carry a place. Example: coach "12" with places "45" and "46" gives coach "12",
        // places "45,46", index 2, and index picks the plural form.
        for (PassengerData passengerData : passengerDataList) {
            if (passengerData.placement != null) {
                // ArrayList.contains accepts null, so placements with no coach are grouped
                // together like a named coach.
                if (coachList.contains(passengerData.placement.coach) && passengerData.placement.place != null) {
                    placeString = placeString.concat(",").concat(passengerData.placement.place);
                } else {
                    coachList.add(passengerData.placement.coach);
                    if (passengerData.placement.coach != null) {
                        localisationString = passengerData.placement.coach;
                    }

                    // only placements with a place are counted
                    if (passengerData.placement.place == null) {
                        continue;
                    }
                    placeString = placeString.concat(passengerData.placement.place);
                }

            } else {
                // A single passenger without any placement turns the whole result into the
                // free-seat text, whatever the others hold.
                return context.getString(R.string.Itinerary_Free_Seat);
            }
            index++;
        }
        coachList.clear();

        if (localisationString.length() > 0 && placeString.length() > 0) {
            return context.getResources().getQuantityString(R.plurals.Itinerary_Ticket_GL_Order_Location, index, localisationString, placeString);
        } else if (localisationString.length() > 0) {
            return context.getString(R.string.Itinerary_Ticket_GL_Order_Location_Only_Coach, localisationString);
        } else if (placeString.length() > 0) {
            return context.getResources().getQuantityString(R.plurals.Itinerary_Ticket_GL_Order_Location_Only_Place, index, placeString);
        } else {
            return context.getString(R.string.Itinerary_Free_Seat);
        }
    }

    @Nullable
    public static PassengersData getPassengersDataByStep(final Order order, final boolean isOutward, final String stepId) {
        final List<PassengersData> placements = computePlacementsByStep(order, isOutward);
        for (final PassengersData placement : placements) {
            if (placement.step != null && TextUtils.equals(placement.step.id, stepId)) {
                return placement;
            }
        }
        return null;
    }

    private PnrNotFoundDao getPnrNotFoundDao() {
        if (pnrNotFoundDao == null) {
            pnrNotFoundDao = new PnrNotFoundDao(MainApplication.getInstance());
        }
        return pnrNotFoundDao;
    }

    @Nullable
    private TerOrderItineraryCard findTerOrderCardForCommand(final long cardDBId, final String cardServerId, final String commandId,
                                                             final String travelID) {
        return findTerOrderCard(cardDBId, cardServerId, commandId, travelID);
    }

    public static boolean isThereAnyCoachOrPlace(final List<PassengersData> passengersData) {
        // Returns true at the first placement that has a coach or a place. An empty list gives
        // false.
        for (PassengersData passengersDatum : passengersData) {
            List<PassengerData> passengerDataList = passengersDatum.passengerDataList;

            for (PassengerData passengerData : passengerDataList) {
                if (passengerData.placement != null
                    && (passengerData.placement.coach != null
                    || passengerData.placement.place != null)) {
                    return true;
                }
            }
        }

        return false;
    }

    private TravelApi getTravelApi() {
        if (travelApi == null) {
            travelApi = new TravelApi(MainApplication.getInstance().getRealtimeApiConfig());
        }
        return travelApi;
    }

    private ItineraryCard importOrderFromPnr(final PnrInformation pnrInformation) throws TravelApi.TravelErrorException, TravelApi.TravelNotFoundException, ApiException {
        ItineraryCard importedCard = null;
        RetrieveTravelsResponse answer = getTravelApi().importOrder(pnrInformation);

        // With no classic and no TER orders, null is returned and the widget is not refreshed.
        if (CollectionUtils.isEmpty(answer.orders) && CollectionUtils.isEmpty(answer.terOrders)) {
            return null;
        }

        if (answer.orders != null) {
            for (UserOrder order : answer.orders) {
                final OrderItineraryCard orderItineraryCard;
                // A round trip passes "" so the card is matched by order only. A one-way order is
                // matched with the UIC code of its origin station.
                if (order.inwardItinerary != null && order.outwardItinerary != null) {
                    // cas du A/R
                    orderItineraryCard = saveOrderToDb(order, order.serverUid, DateTime.now(), "");
                } else if (order.inwardItinerary != null && order.inwardItinerary.origin != null) {
                    // cas du retour
                    orderItineraryCard = saveOrderToDb(order, order.serverUid, DateTime.now(), order.inwardItinerary.origin.uic);
                } else if (order.outwardItinerary != null && order.outwardItinerary.origin != null) {
                    orderItineraryCard = saveOrderToDb(order, order.serverUid, DateTime.now(), order.outwardItinerary.origin.uic);
                } else {
                    orderItineraryCard = saveOrderToDb(order, order.serverUid, DateTime.now(), "");
                }

                // the first saved card is the one returned
                if (orderItineraryCard != null && importedCard == null) {
                    importedCard = orderItineraryCard;
                }

                // Runs for every imported order, even one whose card could not be saved.
                checkFidPassengerInImport(order);
            }
        }

        if (answer.terOrders != null) {
            for (UserTEROrder order : answer.terOrders) {
                final TerOrderItineraryCard terOrderItineraryCard = saveTerOrderToDb(order, order.serverUid, DateTime.now());
                if (terOrderItineraryCard != null && importedCard == null) {
                    importedCard = terOrderItineraryCard;
                }
            }
        }

        updateNextTravelWidget();
        return importedCard;
    }

    private static int comparePlacementsByPlace(PassengerData lhs, PassengerData rhs) {
        int res = 0;

        if (lhs.placement != null && rhs.placement != null) {
            if (lhs.placement.place != null && rhs.placement.place != null) {
                res = lhs.placement.place.compareTo(rhs.placement.place);
            }
        }

        return res;
    }

    private void checkFidPassengerInImport(final UserOrder order) {
        if (order != null && order.passengers != null) {
            for (Passenger passenger : order.passengers) {
                if (passenger != null && passenger.fidInformation != null) {
                    Timber.i("Detected a fid user inside a manually imported pnr.");
                    getFidPrefs().didManualImportAnOrderWithFidPassenger();
                    return;
                }
            }
        }
    }

    private void sendRemoveOrderMessage(final Card card) {
        final String cardServerId = card.getServerId();

        // A card with no server id was never synced, so there is nothing to remove on the server.
        if (cardServerId == null || cardServerId.isEmpty()) {
            return;
        }

        // TER cards need a TER remove message. Every other card gets the classic one.
        if (card instanceof TerOrderItineraryCard) {
            final RemoveTEROrderMessage removeTEROrderMessage = new RemoveTEROrderMessage();
            removeTEROrderMessage.payload = new TEROrderPayload();
            removeTEROrderMessage.payload.orderId = cardServerId;
            enqueueRealtimeMessage(removeTEROrderMessage, card.getDBId());
        } else {
            final RemoveOrderMessage removeOrderMessage = new RemoveOrderMessage();
            removeOrderMessage.payload = new OrderPayload();
            removeOrderMessage.payload.orderId = cardServerId;
            enqueueRealtimeMessage(removeOrderMessage, card.getDBId());
        }
    }

    private OrderItineraryCard saveOrderToDb(final Order order, final String cardServerId, @Nullable DateTime creationDate,
                                             @Nullable String gareDepart) {
        final OrderCardDao dao = getOrderCardDao();

        if (creationDate == null) {
            creationDate = DateTime.now();
        }

        OrderItineraryCard orderItineraryCard = null;

        OrderItineraryCard existingOrderCard = null;
        // "" means look the card up by the order alone. null and any other value go to the station
        // lookup.
        if (gareDepart != null && gareDepart.equals("")) {
            existingOrderCard = dao.getCard(order);
        } else {
            // origin station is given
            try {
                existingOrderCard = dao.getCard(order, gareDepart);
            } catch (IllegalArgumentException exception) {
                Timber.d("OrderBusinessService - saveOrderToDb, getOrderCardDao Exception : %s", exception.getMessage());
            }
        }

        // An existing card is returned as stored. The order passed in is not written onto it.
        if (existingOrderCard != null) {
            orderItineraryCard = existingOrderCard;
        } else {
            Long cardId = dao.addCard(order, cardServerId, creationDate);

            if (cardId != null) {
                orderItineraryCard = new OrderItineraryCard(cardId, cardServerId, creationDate);
                orderItineraryCard.setOrder(order);
            }
        }

        return orderItineraryCard;
    }

    private PnrNotFoundCard savePnrNotFound(final String pnrRef) {
        final PnrNotFoundDao dao = getPnrNotFoundDao();

        // A reference already stored is not added again.
        PnrNotFoundCard pnrNotFoundCard = dao.getPnrNotFound(pnrRef);
        if (pnrNotFoundCard == null) {
            final Long cardId;
            final DateTime creationDate = DateTime.now();
            cardId = dao.addPnrsNotFound(pnrRef, creationDate);

            if (cardId != null) {
                pnrNotFoundCard = new PnrNotFoundCard(cardId, creationDate, pnrRef);
            }
        }

        return pnrNotFoundCard;
    }

    private void linkDualCards(List<OrderItineraryCard> orderCards) {
        for (OrderItineraryCard orderCard : orderCards) {
            final Order order = orderCard.getOrder();
            // Only round trips get a dual. The clone shows the other direction and both cards
            // point to each other. The clone is not added to the list.
            if (order.outwardItinerary != null && order.inwardItinerary != null) {
                try {
                    final OrderItineraryCard dualCard = orderCard.clone();

                    if (orderCard.isOutward()) {
                        dualCard.setInward();
                    } else {
                        dualCard.setOutward();
                    }

                    orderCard.setDualCard(dualCard);
                    dualCard.setDualCard(orderCard);

                } catch (CloneNotSupportedException e) {
                    // Only reached if OrderItineraryCard stops supporting clone.
                    throw new RuntimeException("Will never happen", e);
                }
            }
        }
    }

    private void enqueueDownload(final Context context, final DownloadManager.Request request) {
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long downloadId = downloadManager.enqueue(request);

        DownloadManagerReceiver receiver = new DownloadManagerReceiver(downloadId, new DownloadManagerReceiver.DownloadManagerListener() {
            @Override
            public void onDownloadFailed(long downloadId, String errorReason) {
                Toast.makeText(context, R.string.Common_Download_Failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFinished(long downloadId) {
                Toast.makeText(context, context.getString(R.string.Common_Download_Succeeded), Toast.LENGTH_SHORT).show();
            }
        });

        final IntentFilter downloadCompleteIntentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered for both completion and notification clicks on this context.
        downloadCompleteIntentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        context.registerReceiver(receiver, downloadCompleteIntentFilter);
    }

    private void updateOrderItinerary(final OrderItineraryCard orderItineraryCard, final Itinerary itinerary) {
        final Order order = orderItineraryCard.getOrder();

        // Only the direction the card currently shows is replaced.
        if (orderItineraryCard.isOutward()) {
            order.outwardItinerary = itinerary;
        } else {
            order.inwardItinerary = itinerary;
        }

        // The local card is saved first, then the server gets a full copy that carries the card's
        // server id and creation date.
        getOrderCardDao().updateCard(orderItineraryCard);

        final UpdateOrderMessage updateOrderMessage = new UpdateOrderMessage();
        final UserOrder userOrder = new UserOrder();
        OrderUtils.copy(order, userOrder);
        userOrder.serverUid = orderItineraryCard.getServerId();
        userOrder.creationDate = orderItineraryCard.getCreationDate();
        updateOrderMessage.payload = userOrder;
        enqueueRealtimeMessage(updateOrderMessage, orderItineraryCard.getDBId());
    }

    private void updateTerOrderItinerary(final TerOrderItineraryCard terOrderItineraryCard, final Itinerary itinerary) {
        final TEROrder terOrder = terOrderItineraryCard.getOrder();

        // A TER order has a single itinerary, so there is no direction to choose.
        terOrder.itinerary = itinerary;
        getTerOrderCardDao().updateCard(terOrderItineraryCard);

        final UpdateTEROrderMessage updateTerOrderMessage = new UpdateTEROrderMessage();
        final UserTEROrder userTerOrder = new UserTEROrder();
        OrderUtils.copy(terOrder, userTerOrder);
        userTerOrder.serverUid = terOrderItineraryCard.getServerId();
        userTerOrder.creationDate = terOrderItineraryCard.getCreationDate();
        updateTerOrderMessage.payload = userTerOrder;
        enqueueRealtimeMessage(updateTerOrderMessage, terOrderItineraryCard.getDBId());
    }

    void downloadPassengerETicket(final Context context, final Passenger passenger, final DateTime travelDate) {
        final Uri uri = OldDematUtils.getURIForDigitization(passenger.urlForDemat);
        if (uri == null || passenger.voucherUrl == null) {
            return;
        }

        final DownloadManager.Request request = new DownloadManager.Request(uri);
        final String title;
        // voucherUrl is a Boolean. The null check above keeps this unboxing from throwing.
        if (passenger.voucherUrl) {
            title = context.getString(R.string.eTicket_Voucher);
        } else {
            title = context.getString(R.string.eTicket);
        }

        String dvParameter = getDematDvParameter(uri);
        String formattedTravelDate = null;
        if (travelDate != null) {
            // Slashes cannot appear in this pattern, so the date can go into the file name.
            // Locale.FRANCE keeps the digits the same whatever the device locale is.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE);
            formattedTravelDate = sdf.format(travelDate.toDate());
        }

        // Example: the Download_Title text, then " - " and the DV value when the URI has one, then
        // " - " and the travel date when given, then ".pdf".
        final String filename = context.getString(R.string.Download_Title, title, passenger.firstname, passenger.lastname) +
            (dvParameter == null ? "" : " - " + dvParameter) +
            (formattedTravelDate == null ? "" : " - " + formattedTravelDate) + ".pdf";
        final String description = context.getString(R.string.Download_Description, title, passenger.firstname, passenger.lastname);

        if (Environment.getExternalStorageDirectory() != null) {
            request.setTitle(filename)
                .setDescription(description)
                .setVisibleInDownloadsUi(true)
                .setMimeType("application/pdf")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                .allowScanningByMediaScanner();

            Timber.d("Downloading PDF " + uri);
            enqueueDownload(context, request);
        } else {
            Logger.log("getExternalStorageDirectory() is null");
        }

    }

    public void checkTerDownloads(final Context context, final TEROrder terOrder) {
        for (TERTicket ticket : terOrder.tickets) {
            // A null ticket or ticket id gives a null file, which counts as missing.
            final File barcodeFormatFile = ticket != null && ticket.id != null ? getTerBarCodeFile(context, terOrder.commandId, terOrder.travelId, ticket.id) : null;

            if (barcodeFormatFile == null || !barcodeFormatFile.exists()) {
                // One missing file queues the download of the whole order, and this can be queued
                // again for each ticket in the same loop. tickets must not be null.
                TerDownloadBarcodeService.enqueueWork(context, TerDownloadBarcodeService.getIntent(context, terOrder));
            }


            final File controlPictureFile = ticket != null && ticket.id != null ? getTerControlPictureFile(context, terOrder.commandId, terOrder.travelId, ticket.id) : null;

            if (controlPictureFile == null || !controlPictureFile.exists()) {
                TerDownloadControlPictureService.enqueueWork(context, TerDownloadControlPictureService.getIntent(context, terOrder));
            }
        }
    }

    public void deleteTerBarcodes(final Context context, final TEROrder terOrder) {
        final TerTicketsSharedPreferences terTicketsSharedPreferences = new TerTicketsSharedPreferences(context);
        Timber.d("Deleting Barcodes for TER order %s", terOrder.commandId);
        for (TERTicket ticket : terOrder.tickets) {
            FileUtils.deleteCacheFile(context, terTicketsSharedPreferences.getBarcodeLocalFileName(terOrder.commandId, terOrder.travelId, ticket.id));
            FileUtils.deleteCacheFile(context, terTicketsSharedPreferences.getControlPictureLocalFileName(terOrder.commandId, terOrder.travelId, ticket.id));
        }
    }

    public void downloadETicketPDF(final Context context, final String url, final String firstname, final String lastname, final String commandId) {
        final Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }

        final DownloadManager.Request request = new DownloadManager.Request(uri);
        final String title = context.getString(R.string.eTicket);
        final String filename = context.getString(R.string.Download_Title, title, firstname, lastname) + " - " + commandId + ".pdf";
        final String description = context.getString(R.string.Download_Description, title, firstname, lastname);

        if (Environment.getExternalStorageDirectory() != null) {
            request.setTitle(filename)
                .setDescription(description)
                .setVisibleInDownloadsUi(true)
                .setMimeType("application/pdf")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                .allowScanningByMediaScanner();

            Timber.d("Downloading PDF " + uri);
            enqueueDownload(context, request);
        } else {
            Logger.log("getExternalStorageDirectory() is null");
        }

    }

    public List<OrderItineraryCard> getNewOrderCards() {

        final OrderCardDao dao = getOrderCardDao();
        List<OrderItineraryCard> orderItineraryCards = dao.getNewCards();

        linkDualCards(orderItineraryCards);
        return orderItineraryCards;
    }

    public OrderItineraryCard getOrImportOrder(String pnrRef, @Nullable String name) throws TravelApi.TravelErrorException, TravelApi.TravelNotFoundException, ApiException {
        // A PNR already stored is returned without any network call. Otherwise it is imported by
        // reference and name only.
        OrderItineraryCard orderItineraryCard = getOrderItineraryCardFromPNR(pnrRef);
        if (orderItineraryCard != null) {
            return orderItineraryCard;
        }

        final ItineraryCard importedCard = importOrder(pnrRef, null, null, name, null);
        return importedCard instanceof OrderItineraryCard ? (OrderItineraryCard) importedCard : null;
    }

    @Nullable
    public OrderItineraryCard getOrderItineraryCard(final long cardDBId, final String cardServerId, final Order order, final boolean isOutward) {
        final String pnr = getPnrRefForDb(order);
        return getOrderItineraryCard(cardDBId, cardServerId, isOutward, pnr);
    }

    @Nullable
    public OrderItineraryCard getOrderItineraryCardFromPNR(final String pnrReferences) {

        OrderItineraryCard item = getOrderCardDao().getCardFromPNR(pnrReferences);
        if (item == null) {
            Timber.w("Card was not found with references %s", pnrReferences);
            return null;
        }

        final Order order = item.getOrder();
        final Itinerary outwardItinerary = order.outwardItinerary;
        final Itinerary inwardItinerary = order.inwardItinerary;

        DateTime now = DateTime.now();

        // By default, we select the outward journey
        // Select inward journey if: - no outward journey,
        //                           - inward journey exists AND outward arrival is more than one hour ago
        if (outwardItinerary == null ) {
            item.setInward();
        } else if (outwardItinerary.arrivalDate.isBefore(now.minusHours(1)) && inwardItinerary != null) {
            item.setInward();
        }

        return item;
    }

    public Long getOrderLocalId(final Order order) {
        return getOrderCardDao().getCardId(order);
    }

    public List<Order> getOrders() {
        List<Order> orders = new ArrayList<>();
        OrderCardDao serverIdsOrder = getOrderCardDao();

        List<OrderItineraryCard> orderItineraryCards = serverIdsOrder.getCards();
        for (OrderItineraryCard orderItineraryCard : orderItineraryCards) {
            orders.add(orderItineraryCard.getOrder());
        }

        return orders;
    }

    @NonNull
    public List<PassengersData> getPlacementForOrder(final long dbId, final boolean isOutward) {

        final OrderCardDao dao = getOrderCardDao();
        final OrderItineraryCard card = dao.getCard(dbId, null);
        if (card == null) {
            Timber.w("getOrderItineraryCardFromPNR, card not found for DB ID: %s", dbId);
            return new ArrayList<>();
        }

        final Order order = card.getOrder();
        if (order == null) {
            Timber.w("getOrderItineraryCardFromPNR, no order found from OrderItineraryCard: [business ID: " + card.getBusinessId() + "]");
            return new ArrayList<>();
        }

        return computePlacementsByStep(order, isOutward);
    }

    public List<PnrNotFoundCard> getPnrNotFoundCards() {
        return getPnrNotFoundDao().getPnrNotFoundCards();
    }

    public String getPnrRefForDb(@Nullable final Order order) {
        if (order != null && !CollectionUtils.isEmpty(order.pnrReferences)) {
            // Only the first reference is used. "_" stands in when the order is null or has none.
            return order.pnrReferences.get(0);
        } else {
            return "_";
        }
    }

    @Nullable
    public File getTerBarCodeFile(final Context context, final String orderId, final @Nullable String travelId, final String ticketId) {
        final TerTicketsSharedPreferences terTicketsSharedPreferences = new TerTicketsSharedPreferences(context);
        final String barcodeLocalFileName = terTicketsSharedPreferences.getBarcodeLocalFileName(orderId, travelId, ticketId);

        // null when no file name is stored. A returned file in the cache dir may not exist yet.
        if (barcodeLocalFileName != null) {
            return new File(context.getCacheDir(), barcodeLocalFileName);
        }

        return null;
    }

    @Nullable
    public File getTerControlPictureFile(final Context context, final String orderId, final @Nullable String travelId, final String ticketId) {
        final TerTicketsSharedPreferences terTicketsSharedPreferences = new TerTicketsSharedPreferences(context);
        final String controlPictureLocalFileName = terTicketsSharedPreferences.getControlPictureLocalFileName(orderId, travelId, ticketId);

        // null when no file name is stored. A returned file in the cache dir may not exist yet.
        if (controlPictureLocalFileName != null) {
            return new File(context.getCacheDir(), controlPictureLocalFileName);
        }

        return null;
    }

    @VisibleForTesting
    public TerOrderCardDao getTerOrderCardDao() {
        if (terOrderCardDao == null) {
            terOrderCardDao = new TerOrderCardDao(MainApplication.getInstance());
        }

        return terOrderCardDao;
    }

    @Nullable
    public TerOrderItineraryCard getTerOrderItineraryCard(final long cardDBId, final String cardServerId, final TEROrder terOrder) {
        return findTerOrderCardForCommand(cardDBId, cardServerId, terOrder.commandId, terOrder.travelId);
    }

    public TerOrderItineraryCard getTerOrderWithOrderId(String orderId) {
        return getTerOrderCardDao().getCardFromOrderId(orderId, null, null);
    }


    public ItineraryCard importOrder(final String pnrRef, final String trainNumber, final DateTime trainDate, final String name, final String qrCodeData)
        throws TravelApi.TravelErrorException, TravelApi.TravelNotFoundException, ApiException {
        PnrInformation pnrInformation = new PnrInformation();

        pnrInformation.reference = pnrRef;
        pnrInformation.trainNumber = trainNumber;
        pnrInformation.departureDate = trainDate;
        pnrInformation.name = name;
        pnrInformation.scanned = qrCodeData;

        return importOrderFromPnr(pnrInformation);
    }

    void updateNextTravelWidget() {
        WidgetUtils.sendUpdateNextTravelWidget();
    }

    void enqueueRealtimeMessage(final OutgoingMessage outgoingMessage, final long id) {
        RealtimeService.enqueueMessage(outgoingMessage, id);
    }

    /**
     * if it exists, delete the card from the database and enqueue a remove message for the server
     **/
    public void removeCardWithOrder(final Order order) {
        final OrderCardDao orderCardDao = getOrderCardDao();
        final Card card = orderCardDao.getCard(order);
        if (card != null) {
            orderCardDao.removeCard(card.getDBId());
            sendRemoveOrderMessage(card);
        }

        updateNextTravelWidget();
    }

    public void removeOrders() {
        getOrderCardDao().removeServerCards();
    }

    public void removePnrsNotFound() {
        getPnrNotFoundDao().removePnrNotFoundCards();
    }

    /**
     * Remove TER order and all associated data
     */
    public void removeTerCard(Context context, final TEROrder terOrder) {
        final TerOrderCardDao terOrderCardDao = getTerOrderCardDao();
        final TerOrderItineraryCard terOrderItineraryCard = terOrderCardDao.getCard(terOrder);

        // Tracking runs before the card is removed, while the card can still be read. The card may
        // be null here.
        BatchUtils.trackCanceledTripForJavaSync(terOrder.itinerary, terOrderItineraryCard);

        // Files are deleted before the preference entries because their names are read from those
        // entries.
        deleteTerBarcodes(context, terOrder);

        // remove the journey
        removeCardWithOrder(terOrderItineraryCard);

        //  Finally remove data from SharedPreference
        final TerTicketsSharedPreferences terTicketsSharedPreferences = new TerTicketsSharedPreferences(context);
        for (TERTicket ticket : terOrder.tickets) {
            terTicketsSharedPreferences.removeBarcodeLocalFileName(terOrder.commandId, terOrder.travelId, ticket.id);
            terTicketsSharedPreferences.removeControlImageLocalFileName(terOrder.commandId, terOrder.travelId, ticket.id);
        }
    }

    public void requestRefresh(final String serverId) {
        final RefreshOrderMessage refreshOrderMessage = new RefreshOrderMessage();
        refreshOrderMessage.payload = new OrderPayload();
        refreshOrderMessage.payload.orderId = serverId;
        // Sent directly rather than queued, since no card DB id is attached.
        RealtimeService.sendMessage(refreshOrderMessage);
    }

    public TerOrderItineraryCard saveTerOrderToDb(final TEROrder terOrder, final String cardServerId, @Nullable DateTime creationDate) {
        if (creationDate == null) {
            creationDate = DateTime.now();
        }

        // When the itinerary is missing it is rebuilt from the first ticket's validity period, so
        // tickets must then hold at least one entry. Duration -1 marks it as unknown. This step
        // changes the order passed in.
        if (terOrder.itinerary == null && terOrder.terOrderItinerary != null) {
            terOrder.itinerary = new Itinerary();
            terOrder.itinerary.destination = terOrder.terOrderItinerary.destination;
            terOrder.itinerary.origin = terOrder.terOrderItinerary.origin;
            terOrder.itinerary.arrivalDate = terOrder.tickets.get(0).validityPeriod.end;
            terOrder.itinerary.departureDate = terOrder.tickets.get(0).validityPeriod.begin;
            terOrder.itinerary.itinerarySteps = new ArrayList<>();
            terOrder.itinerary.duration = -1;
        }

        final TerOrderCardDao dao = getTerOrderCardDao();

        TerOrderItineraryCard terOrderItineraryCard;

        terOrderItineraryCard = dao.getCard(terOrder);

        // An existing card is returned as stored. Direction is set only on a newly created card.
        if (terOrderItineraryCard != null) {
            return terOrderItineraryCard;
        }

        final Long cardId = dao.addCard(terOrder, cardServerId, creationDate);

        if (cardId != null) {
            terOrderItineraryCard = new TerOrderItineraryCard(cardId, cardServerId, creationDate);

            terOrderItineraryCard.setOrder(terOrder);
            // Any direction other than OUTWARD, null included, makes the card inward.
            if(terOrder.direction == TERItineraryDirection.OUTWARD){
                terOrderItineraryCard.setOutward();
            }
            else{
                terOrderItineraryCard.setInward();
            }
        } else {
            terOrderItineraryCard = null;
        }

        return terOrderItineraryCard;
    }

    /**
     * This method updates a synced order card with a new order.
     *
     * @param card     The card to update.
     * @param newOrder The new order.
     * @return The card, or null if the card is not synced.
     */
    public OrderItineraryCard updateCardWithOutSync(final OrderItineraryCard card, final Order newOrder) {
        final OrderCardDao dao = getOrderCardDao();
        final OrderItineraryCard orderItineraryCard;

        final String newServerId = card.getServerId();

        // Only synced cards, meaning cards with a non-empty server id, are updated. The DB id is
        // replaced with the value updateCard returns.
        if (TextUtils.isEmpty(newServerId)) {
            Timber.w("Could not update card with id " + card.getDBId() + " because this card is not synced");
            return null;
        } else {
            orderItineraryCard = card;
        }

        orderItineraryCard.setOrder(newOrder);
        final long dbCardId = dao.updateCard(orderItineraryCard);
        orderItineraryCard.setDbId(dbCardId);

        return orderItineraryCard;
    }

    public void updateOrder(final ItineraryCard itineraryCard, final Itinerary itinerary) {
        if (itineraryCard instanceof OrderItineraryCard) {
            updateOrderItinerary((OrderItineraryCard) itineraryCard, itinerary);
        } else if (itineraryCard instanceof TerOrderItineraryCard) {
            updateTerOrderItinerary((TerOrderItineraryCard) itineraryCard, itinerary);
        }
    }

    public void updateOrderWithServerData(final long cardId, final String serverId, @Nullable final DateTime registerDate) {
        final DateTime creationDate;
        // A null register date is replaced by now.
        if (registerDate == null) {
            creationDate = DateTime.now();
        } else {
            creationDate = registerDate;
        }

        getOrderCardDao().updateCardServerData(cardId, serverId, creationDate);
    }

    public void updateOrders(final List<UserOrder> orders) {
        // Server cards are wiped, then every order is saved again. "" means each card is matched
        // by order only.
        getOrderCardDao().removeServerCards();
        for (UserOrder order : orders) {
            saveOrderToDb(order, order.serverUid, order.creationDate, "");
        }

        updateNextTravelWidget();
    }

    public void updatePnrsNotFound(final List<String> pnrsNotFound) {
        getPnrNotFoundDao().removePnrNotFoundCards();
        for (String pnrRef : pnrsNotFound) {
            savePnrNotFound(pnrRef);
        }

        updateNextTravelWidget();
    }

    /**
     * This method updates the orders card by replacing the previous orders.
     *
     * @param orders The new orders informations.
     */
    public void updateTer(final List<UserTEROrder> orders) {
        // Uses removeAll rather than removeServerCards, and does not refresh the widget.
        getTerOrderCardDao().removeAll();
        for (UserTEROrder order : orders) {
            saveTerOrderToDb(order, order.serverUid, order.creationDate);
        }
    }

    /**
     * This method updates the orders card by replacing the previous orders.
     *
     * @param orders The new orders informations.
     */
    public void updateTerOrders(final List<UserTEROrder> orders) {
        // Only server cards are removed before re-saving, then the widget is refreshed.
        getTerOrderCardDao().removeServerCards();
        for (UserTEROrder order : orders) {
            saveTerOrderToDb(order, order.serverUid, order.creationDate);
        }

        updateNextTravelWidget();
    }

    @Nullable
    public OrderItineraryCard getOrderItineraryCard(final long cardDBId, final String cardServerId, final boolean isOutward, final String pnr) {
        OrderItineraryCard item = findOrderCard(cardDBId, cardServerId, pnr);
        if (item == null) {
            return null;
        }

        // fixing the direction (inward / outward)
        if (isOutward) {
            item.setOutward();
        } else {
            item.setInward();
        }

        return item;
    }

    public static EnumSet<DeliveryKind> getDeliveryKind(final Order order, final String fidNumber) {
        // order must not be null. The outward itinerary is used if present, otherwise the inward
        // one. No passengers gives an empty set.
        final List<PassengersData> placementsByStep = computePlacementsByStep(order, order.outwardItinerary != null);

        EnumSet<DeliveryKind> result = EnumSet.noneOf(DeliveryKind.class);

        for (PassengersData placementsForStep : placementsByStep) {
            result.addAll(OrderBusinessService.getDeliveryKind(placementsForStep, fidNumber));
        }

        return result;
    }

    public static EnumSet<DeliveryKind> getDeliveryKind(final PassengersData passengersDataByStep, String fidNumber) {
        EnumSet<DeliveryKind> result = EnumSet.noneOf(DeliveryKind.class);
        // Every passengerData must carry a non-null passenger.
        for (PassengerData passengerData : passengersDataByStep.passengerDataList) {
            boolean isEticket = passengerData.ticket != null;
            // For each passenger, FID_CARD wins over ETICKET, and ETICKET wins over PAPER. A null
            // fidNumber never matches, because equalsIgnoreCase(null) returns false.
            boolean isFid = passengerData.passenger.ticketless &&
                passengerData.passenger.fidInformation != null &&
                passengerData.passenger.fidInformation.fidNumber != null &&
                passengerData.passenger.fidInformation.fidNumber.equalsIgnoreCase(fidNumber);

            if (isFid) {
                result.add(DeliveryKind.FID_CARD);
            } else if (isEticket) {
                result.add(DeliveryKind.ETICKET);
            } else {
                result.add(DeliveryKind.PAPER);
            }
        }

        return result;
    }


    public void removeCardWithOrder(final TerOrderItineraryCard card) {
        final TerOrderCardDao terOrderCardDao = getTerOrderCardDao();
        if (card != null) {
            terOrderCardDao.removeCard(card.getDBId());
            sendRemoveOrderMessage(card);
        }

        updateNextTravelWidget();
    }


    /**
     * This method updates a synced ter card with a new ter order.
     *
     * @param card        The card to update.
     * @param newTerOrder The new ter order.
     * @return The card, or null if the card is not synced.
     */
    public TerOrderItineraryCard updateCardWithOutSync(final TerOrderItineraryCard card, final TEROrder newTerOrder) {
        final TerOrderCardDao dao = getTerOrderCardDao();
        final TerOrderItineraryCard terOrderItineraryCard;

        final String newServerId = card.getServerId();

        // Same rule as the classic overload: a card with no server id is left untouched and null
        // is returned.
        if (TextUtils.isEmpty(newServerId)) {
            Timber.w("Could not update card with id " + card.getDBId() + " because this card is not synced");
            return null;
        } else {
            terOrderItineraryCard = card;
        }

        terOrderItineraryCard.setOrder(newTerOrder);
        final long dbCardId = dao.updateCard(terOrderItineraryCard);
        terOrderItineraryCard.setDbId(dbCardId);

        return terOrderItineraryCard;
    }
}
