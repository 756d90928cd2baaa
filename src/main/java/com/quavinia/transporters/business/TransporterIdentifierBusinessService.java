package com.quavinia.transporters.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.transporters.R;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.model.transporter_model.TransporterIdentifierModel;
import com.quavinia.transporters.util.TransporterUtils;

import org.openapitools.client.models.TrainType;
import org.openapitools.client.models.TransportationType;

/**
 * Provides business methods to build the identifier of a transporter.
 */
public class TransporterIdentifierBusinessService {

    /**
     * Provide a string based on enum representation of {@link TrainType} of transporter, followed by the train number.
     */
    @NonNull
    public String getTransporterIdentifierAsTrainType(@NonNull TrainType trainType, @Nullable String trainNumber, String trainLine) {

        // A null number becomes empty, and the trailing space is trimmed away. INOUI with no
        // number gives "TGV INOUI".
        trainNumber = (trainNumber == null) ? "" : trainNumber;
        StringBuilder transporterNameSb = new StringBuilder();

        if (trainType == TrainType.INOUI) {
            transporterNameSb.append("TGV ");
        }

        // Underscores in the enum name become spaces. INOUI with number "1234" gives "TGV INOUI
        // 1234".
        transporterNameSb.append(trainType.name().replace('_', ' '))
                .append(" ")
                .append(trainNumber);

        return transporterNameSb.toString().trim();
    }

    /**
     * Provide a string based on mission code of transporter, and transilien line.
     */
    @VisibleForTesting
    @Nullable
    public String getTransporterIdentifierAsTransilien(Context ctx, @Nullable String missionCode, @Nullable Boolean isShortTransilien, boolean withItinerary) {

        // With a null mission code the result starts empty. It can then be only the itinerary
        // word, or "".
        String transporterName = (missionCode == null) ? "" : missionCode;

        // The separator is only added after an existing mission code
        if (withItinerary && missionCode != null) {
            if (isShortTransilien != null) {
                transporterName += " - ";
            }
        }

        // The itinerary word is added only when withItinerary is true and the short/long flag is
        // known. Mission "ABCD", short, withItinerary gives "ABCD - " followed by the short-train
        // word.
        if (withItinerary) {
            if (isShortTransilien != null) {
                if (isShortTransilien) {
                    transporterName += ctx.getResources().getString(R.string.ShortTrain_Word_Itinerary);
                } else {
                    transporterName += ctx.getResources().getString(R.string.LongTrain_Word_Itinerary);
                }
            }
        }

        return transporterName;
    }

    /**
     * Provide {@link TransporterIdentifierModel} from the input {@link Transporter}.
     */
    @NonNull
    public TransporterIdentifierModel getTransporterIdentifierModel(Context ctx, @NonNull Transporter transporter, boolean withItinerary) {

        TransporterIdentifierModel transporterIdentifierModel = new TransporterIdentifierModel();

        // Short/long information is dropped for T11 transporters
        if (TransporterUtils.isT11(transporter.line)) {
            // This changes the caller's Transporter, so the flag stays null for every later use of
            // the same object.
            transporter.isShortTransilien = null;
        }

        // trainType takes precedence. An RER or TRANSILIEN transporter with a trainType gets the
        // train-type format.
        if (transporter.trainType != null) {

            transporterIdentifierModel.setTransporterIdentifier(getTransporterIdentifierAsTrainType(transporter.trainType, transporter.number, transporter.line));

            // TrainType identifier is bolded
            transporterIdentifierModel.setTransporterIdentifierBolded(true);


        } else if (transporter.transportationType == TransportationType.RER
                || transporter.transportationType == TransportationType.TRANSILIEN) {

            transporterIdentifierModel.setTransporterIdentifier(getTransporterIdentifierAsTransilien(ctx,
                    transporter.missionCode,
                    transporter.isShortTransilien,
                    withItinerary));

        } else if(transporter.transportationType == TransportationType.COACH) {

            // Coach offer manager
            if(OfferManagerType.OUIBUS.getValue().equalsIgnoreCase(transporter.offerManager)) {
                // The offer manager match ignores case. A null offerManager takes the plain-number
                // branch.
                transporterIdentifierModel.setTransporterIdentifier(
                        ctx.getString(R.string.Ouibus) + " " + transporter.number);
            }
            else {
                transporterIdentifierModel.setTransporterIdentifier(transporter.number);
            }

            // Only coach identifiers get the left padding.
            transporterIdentifierModel.setTransporterIdentifierLeftPadding(ctx.getResources().getDimensionPixelSize(R.dimen.default_margin));

            // Coach identifier is bolded
            transporterIdentifierModel.setTransporterIdentifierBolded(true);
        }

        // Types not matched above return a model with no identifier set.
        return transporterIdentifierModel;
    }
}
