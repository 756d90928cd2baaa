package com.quavinia.fusion.feature.importorder.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.TravelApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;

import java.util.Locale;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Loader de l'import d'order.
 */
public class ImportOrderLoader extends BaseLoader<LoaderResult<ItineraryCard>> {
    private final String pnrRef;
    private final String name;
    private final OrderBusinessService orderBusinessService;
    private final DateTime trainDate;
    private final String trainNumber;
    private final String qrCode;

    /**
     * Constructeur
     *
     * @param context     contexte
     * @param pnrRef      numéro de dossier
     * @param name        nom de l'individu
     * @param trainNumber numéro de train
     * @param trainDate   date de départ
     * @param qrCode      QR code
     */
    public ImportOrderLoader(final Context context, final String pnrRef, final String name, final String trainNumber, final DateTime trainDate, final String qrCode) {
        super(context);
        // The reference is upper-cased with the default locale, and null becomes "" so the lookups
        // below never receive null.
        this.pnrRef = pnrRef == null ? "" : pnrRef.toUpperCase(Locale.getDefault());
        this.name = name;
        this.orderBusinessService = new OrderBusinessService();

        this.trainDate = trainDate;
        this.trainNumber = trainNumber;
        this.qrCode = qrCode;
    }

    @NonNull
    private LoaderResult<ItineraryCard> loadItinerary() {
        ItineraryCard orderCard;

        // récupérons les billets depuis la BDD Fusion...
        orderCard = orderBusinessService.getOrderItineraryCardFromPNR(pnrRef);

        // si pas de billet, récupérons les ter depuis la BDD Fusion...
        if (orderCard == null) {
            orderCard = orderBusinessService.getTerOrderWithOrderId(pnrRef);
        }

        // si toujours pas de billet, récupérons les depuis le server...
        if (orderCard == null) {
            try {
                orderCard = orderBusinessService.importOrder(pnrRef, trainNumber, trainDate, name, qrCode);
            } catch (TravelApi.TravelErrorException e) {
                com.quavinia.fusion.api.model.Error error = e.nestedError;
                return new LoaderResult<>(error.code, error.message);
            } catch (TravelApi.TravelNotFoundException e) {
                return new LoaderResult<>(R.string.Error_Adding_Ticket);
            } catch (ApiException e) {
                Timber.e(e, "Error while importing ticket");
                return new LoaderResult<>(e);
            }
        }

        // on encapsule la réponse dans un loaderResult...
        if (orderCard == null) {
            // An import that returns null without throwing is reported as an untickted-order error
            // with this fixed code and message.
            return new LoaderResult<>("error.travel.notTicketed", "Dossier vide.");
        }

        return new LoaderResult<>(orderCard);
    }

    @Override
    public LoaderResult<ItineraryCard> loadInBackground() {
        return loadItinerary();
    }
}
