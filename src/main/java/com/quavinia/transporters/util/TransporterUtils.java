package com.quavinia.transporters.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.model.OfferManagerType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.openapitools.client.models.TrainType;
import org.openapitools.client.models.TransportType;
import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;

public class TransporterUtils {

    /**
     * Types supported by remote views. The set is unmodifiable, so any attempt to add to it at
     * runtime throws.
     */
    public static final Set<TransportationType> REMOTE_VIEWS_SUPPORTED_TYPES = Collections.unmodifiableSet(
            new HashSet<TransportationType>() {{
                add(TransportationType.RER);
                add(TransportationType.TRANSILIEN);
            }}
    );

    /**
     * Fixed line labels, read only by getTransportationTypeFromLine to infer a type from a label.
     */
    @Deprecated
    private static final Set<String> RER_LINES = new HashSet<>(Arrays.asList(
            "A", "B", "C", "D", "E"
    ));

    @Deprecated
    private static final Set<String> TRANSILIEN_LINES = new HashSet<>(Arrays.asList(
            "H", "J", "K", "L", "N", "P", "R", "U"
    ));

    /**
     * Matching is exact and case-sensitive, so "3b" or "03" matches nothing.
     */
    @Deprecated
    private static final Set<String> METRO_LINES = new HashSet<>(Arrays.asList(
            "1", "2", "3", "3B", "4", "5", "6", "7", "7B", "8", "9", "10", "11", "12", "13", "14"
    ));

    @Deprecated
    private static final Set<String> TRAM_LINES = new HashSet<>(Arrays.asList(
            "T1", "T2", "T3", "T3A", "T3B", "T4", "T5", "T6", "T7", "T8", "T11"
    ));

    /**
     * Return true if the given line is T4
     *
     * @return true if the line is T4
     */
    private static boolean isT4Line(@Nullable String line) {
        return (line != null && line.equals("T4"));
    }

    /**
     * Create a new transporter from the given line
     */
    @NonNull
    @Deprecated
    public static Transporter buildTransilienTransporter(String line) {
        Transporter transporter = new Transporter();
        TransportationType type = getTransportationTypeFromLine(line);
        // Unknown labels, including null, fall back to TRANSILIEN.
        if (type == null) {
            type = TransportationType.TRANSILIEN;
        }
        transporter.transportationType = type;
        // Only RER, tram and metro get the STIF offer manager. Everything else is SNCF, including
        // the TRANSILIEN fallback.
        switch (type) {
            case RER:
            case TRAMWAY:
            case TRAM:
            case METRO:
                transporter.offerManager = OfferManagerType.STIF.name();
                break;
            default:
                transporter.offerManager = OfferManagerType.SNCF.name();
                break;
        }
        transporter.line = line;
        return transporter;
    }

    /**
     * Build a new transporter
     */
    @NonNull
    public static Transporter buildTransporter(@Nullable TransportationInfo transportationInfo) {
        Transporter transporter = new Transporter();
        // A null info returns a Transporter on which nothing has been set.
        if (transportationInfo != null) {
            transporter.offerManager = transportationInfo.getOfferManager();
            // Type and train type are copied only when non-null, so the Transporter's own values
            // survive otherwise. The other fields are copied even when null.
            if (transportationInfo.getType() != null) {
                transporter.transportationType = transportationInfo.getType();
            }
            if (transportationInfo.getTrainType() != null) {
                transporter.trainType = transportationInfo.getTrainType();
            }
            transporter.line = transportationInfo.getLine();
            transporter.number = transportationInfo.getNumber();
            transporter.missionCode = transportationInfo.getMissionCode();
            transporter.isShortTransilien = transportationInfo.isShort();
            transporter.bgColor = transportationInfo.getColor();
            transporter.textColor = transportationInfo.getTextColor();
        }
        return transporter;
    }

    /**
     * Return the TrainType according the given type
     */
    @Nullable
    public static TrainType getTrainTypeTransportType(TransportType type) {
        // Switching on a null type throws NullPointerException. Any type other than the four train
        // kinds returns null.
        switch (type){
            case TER:
                return TrainType.TER;
            case TGV:
                return TrainType.TGV;
            case INTERCITES:
                return TrainType.INTERCITES;
            case TRAIN:
                return TrainType.TRAIN;
            default:
                return null;
        }
    }

    @Deprecated
    @Nullable
    public static TransportationType getTransportationTypeFromLine(String line) {
        // The four sets share no label, so the order of these checks does not change the result.
        // Null or unknown labels return null.
        if (METRO_LINES.contains(line)) {
            return TransportationType.METRO;
        }
        if (RER_LINES.contains(line)) {
            return TransportationType.RER;
        }
        if (TRANSILIEN_LINES.contains(line)) {
            return TransportationType.TRANSILIEN;
        }
        if (TRAM_LINES.contains(line)) {
            return TransportationType.TRAM;
        }
        return null;
    }

    /**
     * Return the TransportationType according the given type
     */
    @Nullable
    public static TransportationType getTransportationTypeTransportType(TransportType type) {
        // All train kinds collapse to TRAIN, BIKE maps to BICYCLE, and RAPID_TRANSIT maps to RER.
        // A null type throws NullPointerException.
        switch (type){
            case BUS:
                return TransportationType.BUS;
            case BIKE:
                return TransportationType.BICYCLE;
            case TER:
            case TGV:
            case TRAIN:
            case INTERCITES:
                return TransportationType.TRAIN;
            case RAPID_TRANSIT:
                return TransportationType.RER;
            case METRO:
                return TransportationType.METRO;
            case TRAMWAY:
                return TransportationType.TRAM;
            default:
                return null;
        }
    }

    /**
     * Verifie si la transportationInfo est un T11
     *
     * @param transportationInfo Object du T11
     */
    public static boolean isT11(@Nullable TransportationInfo transportationInfo) {
        // Delegates to the String overload, which needs the line to be exactly "T11".
        return (transportationInfo != null && isT11(transportationInfo.getLine()));
    }

    /**
     * Verifie si la transportationInfo est un T4
     *
     * @param transportationInfo Object du T4
     */
    public static boolean isT4(@Nullable TransportationInfo transportationInfo) {
        return (transportationInfo != null && isT4Line(transportationInfo.getLine()));
    }

    /**
     * Verifie si la ligne est un T11
     *
     * @return true if the line is T11
     */
    public static boolean isT11(@Nullable String line) {
        // Exact, case-sensitive comparison, so "t11" or " T11" gives false.
        return (line != null && line.equals("T11"));
    }

    /**
     * Créé un transporter
     **/
    @NonNull
    public static Transporter buildTransporter(String offerManager, TransportationType transportationType, TrainType trainType, String line, String number, String missionCode) {
        // Sets only these six fields. Colours and isShortTransilien stay unset, unlike the
        // TransportationInfo overload.
        Transporter transporter = new Transporter();
        transporter.offerManager = offerManager;
        transporter.transportationType = transportationType;
        transporter.trainType = trainType;
        transporter.line = line;
        transporter.number = number;
        transporter.missionCode = missionCode;
        return transporter;
    }
}
