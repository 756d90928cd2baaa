package com.quavinia.fusion.common.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.util.TransporterUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TransportUtils {

    /**
     * Orders filters alphabetically by enum constant name, so the order does not depend on the
     * device language.
     */
    private static final Comparator<TransportType> NAME_COMPARATOR = TransportUtils::compareByName;
    /**
     * Orders by the localized label taken from the application context. In a TreeMap, two types
     * with the same label count as the same key. Every type not listed in getTransportModeWording
     * falls back to the "Other" label, so such types would collapse into one entry.
     */
    public static final Comparator<TransportType> FILTER_TRANSLATED_COMPARATOR = TransportUtils::compareByTranslatedWording;

    private static int compareByName(TransportType transportType1, TransportType transportType2) {
        return transportType1.name().compareTo(transportType2.name());
    }

    private static int compareByTranslatedWording(TransportType transportType1, TransportType transportType2) {
        return TransportUtils.getTransportModeWording(MainApplication.getInstance(), transportType1)
                .compareTo(TransportUtils.getTransportModeWording(MainApplication.getInstance(), transportType2));
    }

    /**
     * Builds a board-style TransportationInfo from a category. Returns null for GL_arr and OTHER,
     * which have no line of their own to show.
     */
    @Nullable
    private static TransportationInfo toTransportationInfo(@NonNull TrainBoardCategory trainBoardCategory) {
        if (TrainBoardCategory.GL_arr.equals(trainBoardCategory) || TrainBoardCategory.OTHER.equals(trainBoardCategory))
            return null;
        TransportationInfo transportationBoardsInfo = new TransportationInfo();
        transportationBoardsInfo.type = trainBoardCategory.getTransportationType();
        // RER and Transilien categories use the category name as the line and STIF as the offer
        // manager. TRAIN gets SNCF. Any other type keeps no line and no offer manager.
        if (TransportationType.RER.equals(transportationBoardsInfo.type) || TransportationType.TRANSILIEN.equals(transportationBoardsInfo.type)) {
            transportationBoardsInfo.line = trainBoardCategory.name();
            transportationBoardsInfo.offerManager = OfferManagerType.STIF.name();
        }
        else if (TransportationType.TRAIN.equals(transportationBoardsInfo.type))
            transportationBoardsInfo.offerManager = OfferManagerType.SNCF.name();
        // Every result is marked as TrainType.TRAIN, whatever its transportation type.
        transportationBoardsInfo.trainType = TrainType.TRAIN;
        return transportationBoardsInfo;
    }

    /**
     * Get the main text to represent how many transport types are selected
     *
     * @param context      context
     * @param modeFilters map all filters and their states
     * @return String the description text to display the selected modes
     */
    public static String getButtonWording(Context context, Map<TransportType, Boolean> modeFilters) {
        // A null or empty map means no filter was applied, so it reads as "all checked".
        // getQuantityFilter would answer "none checked" for an empty map.
        if (modeFilters == null || modeFilters.isEmpty())
            return context.getString(R.string.Transport_Mode_Filter_All_Checked);
        else
            return context.getString(getQuantityFilter(modeFilters),
                    getStringTransportModeExcluded(context, modeFilters));
    }

    public static TreeMap<TransportType, Boolean> getDefaultFilters() {
        return getDefaultFilters(true);
    }

    public static String getDefaultOfferManager(TransportationType type) {
        if (type == TransportationType.TRANSILIEN || type == TransportationType.RER) {
            return OfferManagerType.STIF.name();
        }

        return OfferManagerType.SNCF.name();
    }

    /**
     * Get the necessary description text to represent how many transport types are selected.
     *
     * @param modeFilters map all filters and their states
     * @return int The description text to display in the Text View
     */
    public static int getQuantityFilter(Map<TransportType, Boolean> modeFilters) {
        // The order of these checks decides the outcome. A map with no true value gives "none",
        // including an empty map. Only after that does a map with no false value give "all".
        if (!modeFilters.containsValue(true))
            return R.string.Transport_Mode_Filter_None_Checked;

        if (!modeFilters.containsValue(false))
            return R.string.Transport_Mode_Filter_All_Checked;

        return R.string.Transport_Mode_Filter_Some_Checked;
    }

    /**
     * Get the string to represent transport type labels are not enabled
     *
     * @param context      context
     * @param modeFilters map all filters and their states
     * @return String the description text to display the not enabled modes
     */
    public static String getStringTransportModeExcluded(Context context, Map<TransportType, Boolean> modeFilters) {
        // Every value in the map must be non-null, because unboxing a null value throws. Labels
        // follow the map's iteration order. For example, {BUS=false, TER=true, TGV=false} gives
        // "Bus, TGV".
        StringBuilder stringExclude = new StringBuilder();
        if (modeFilters != null && !modeFilters.isEmpty()) {
            for (TransportType key : modeFilters.keySet()) {
                if (!modeFilters.get(key)) {
                    stringExclude.append(getTransportModeWording(context, key));
                    stringExclude.append(", ");
                }
            }
        }

        // Removes the trailing ", " left by the last label. With no excluded mode, the builder
        // stays empty and "" is returned.
        if (stringExclude.length() > 2)
            stringExclude.delete(stringExclude.length() - 2, stringExclude.length());

        return stringExclude.toString();
    }

    /**
     * Convert a Map<TransportType, Boolean> representing all the TransportType and their selection state
     * into a HashMap<String, Boolean> with the TransportType's name as String instead of the actual object.
     *
     * @param transportTypeFilter the Map to convert
     * @return A HashMap<String, Boolean> that represent the Map<TransportType, Boolean>
     */
    public static HashMap<String, Boolean> getTransportModeFilter(Map<TransportType, Boolean> transportTypeFilter) {
        HashMap<String, Boolean> modeTransportFilter = new HashMap<>();
        if (transportTypeFilter != null && !transportTypeFilter.isEmpty())
            for (TransportType key : transportTypeFilter.keySet())
                modeTransportFilter.put(key.name(), transportTypeFilter.get(key));
        return modeTransportFilter;
    }

    /**
     * Return an ArrayList with all included transport types
     *
     * @param modeTransportFilter the FULL filters map, used to build the list
     * @return ArrayList<TransportType>
     */
    @NonNull
    public static ArrayList<TransportType> getTransportModeInclusionList(Map<TransportType, Boolean> modeTransportFilter) {
        ArrayList<TransportType> transportTypesIncluded = new ArrayList<>();
        if (modeTransportFilter != null && !modeTransportFilter.isEmpty())
            for (TransportType key : modeTransportFilter.keySet())
                if (modeTransportFilter.get(key))
                    transportTypesIncluded.add(key);
        return transportTypesIncluded;
    }

    /**
     * Convert a Map<TransportType, Boolean> representing all the TransportType and their selection state
     * into a HashMap<String, String> with the translated labels of the TransportType as String instead of the actual object.
     *
     * @param context      context use for translation
     * @param transportTypeFilter the Map to convert
     * @return A HashMap<String, String> mapping each TransportType's name to its translated label
     */
    public static HashMap<String, String> getTransportModeWording(Context context, Map<TransportType, Boolean> transportTypeFilter) {
        HashMap<String, String> modeTransportFilter = new HashMap<>();
        if (transportTypeFilter != null && !transportTypeFilter.isEmpty())
            for (TransportType key : transportTypeFilter.keySet())
                modeTransportFilter.put(key.name(), getTransportModeWording(context, key));
        return modeTransportFilter;
    }

    /**
     * Convert a HashMap<String, Boolean> representing all the TransportType and their selection state
     * into a HashMap<TransportType, Boolean> with the TransportType as object instead of the name/String.
     *
     * @param modeTransportFilter the HashMap<String, Boolean> to convert
     * @return A HashMap<TransportType, Boolean> that represent the HashMap<String, Boolean>
     */
    @NonNull
    public static HashMap<TransportType, Boolean> getTransportTypesFromFilter(Map<String, Boolean> modeTransportFilter) {
        // Keys must be exact TransportType constant names. Any other string makes valueOf throw
        // IllegalArgumentException.
        HashMap<TransportType, Boolean> transportTypeFilter = new HashMap<>();
        if (modeTransportFilter != null && !modeTransportFilter.isEmpty())
            for (String key : modeTransportFilter.keySet())
                transportTypeFilter.put(TransportType.valueOf(key), modeTransportFilter.get(key));
        return transportTypeFilter;
    }

    /**
     * Group API TransportationInfos by their TransportationType
     *
     * @param transportationInfos the API TransportationInfos list
     * @return API TransportationInfos grouped by type
     */
    public static Map<org.openapitools.client.models.TransportationType, List<org.openapitools.client.models.TransportationInfo>> getTransportationInfosMap(List<org.openapitools.client.models.TransportationInfo> transportationInfos) {
        // A LinkedHashMap keeps the groups in the order each type first appears. The list must be
        // non-null.
        Map<org.openapitools.client.models.TransportationType, List<org.openapitools.client.models.TransportationInfo>> transportationInfosMap = new LinkedHashMap<>();
        for (org.openapitools.client.models.TransportationInfo transportationInfo : transportationInfos) {
            List<org.openapitools.client.models.TransportationInfo> transportationTypeGroup = transportationInfosMap.get(transportationInfo.getType());
            if (transportationTypeGroup == null) {
                transportationTypeGroup = new ArrayList<>();
                transportationInfosMap.put(transportationInfo.getType(), transportationTypeGroup);
            }
            transportationTypeGroup.add(transportationInfo);
        }
        return transportationInfosMap;
    }

    /**
     * Group API TransportationInfos built from TrainboardCategories by their TransportationType
     *
     * @param trainboardCategories the trainboardCategories list
     * @return API TransportationInfos grouped by type
     */
    public static Map<org.openapitools.client.models.TransportationType, List<org.openapitools.client.models.TransportationInfo>> getTransportationInfosMapFromBoards(List<TrainBoardCategory> trainboardCategories) {
        // Unlike getTransportationInfosMap, this uses a HashMap, so group order is not kept. A
        // null list gives an empty map.
        Map<org.openapitools.client.models.TransportationType, List<org.openapitools.client.models.TransportationInfo>> transportationInfosMap = new HashMap<>();
        if (trainboardCategories != null) {
            for (TrainBoardCategory trainboardCategory : trainboardCategories) {
                // The group is created before the conversion. A GL_arr or OTHER category therefore
                // still adds its type with an empty list.
                List<org.openapitools.client.models.TransportationInfo> transportationTypeGroup = transportationInfosMap.get(ToOpenApiExtentionsKt.toOpenApi(trainboardCategory.getTransportationType()));
                if (transportationTypeGroup == null) {
                    transportationTypeGroup = new ArrayList<>();
                    transportationInfosMap.put(ToOpenApiExtentionsKt.toOpenApi(trainboardCategory.getTransportationType()), transportationTypeGroup);
                }
                TransportationInfo transportationInfo = toTransportationInfo(trainboardCategory);
                if (transportationInfo != null)
                    transportationTypeGroup.add(ToOpenApiExtentionsKt.toOpenApi(transportationInfo));
            }
        }
        return transportationInfosMap;
    }

    public static List<Transporter> getTransporters(@NonNull AutocompleteProposal proposal) {
        List<TransportationInfo> transporters = proposal.transporters;
        List<Transporter> result = new ArrayList<>();
        if (transporters == null) {
            return result;
        }
        for (TransportationInfo transporter : transporters) {
            // Null entries are passed on as null rather than skipped, so the result has one
            // element per input entry.
            result.add(TransporterUtils.buildTransporter(transporter != null ? ToOpenApiExtentionsKt.toOpenApi(transporter) : null));
        }
        return result;
    }

    public static boolean isArrivalTransilien(@NonNull ItineraryCardContext itineraryCardContext) {
        Itinerary itinerary = itineraryCardContext.getItinerary();
        if (itinerary == null) {
            return false;
        }

        return isTransilien(ItineraryUtils.getLastTransportationStep(itinerary));
    }

    public static boolean isCoach(@Nullable TransportationInfo transportationInfo) {
        return transportationInfo != null && transportationInfo.type != null && transportationInfo.type == TransportationType.COACH;
    }

    public static boolean isDepartureTransilien(@NonNull ItineraryCardContext itineraryCardContext) {
        Itinerary itinerary = itineraryCardContext.getItinerary();
        if (itinerary == null) {
            return false;
        }
        return isTransilien(ItineraryUtils.getFirstTransportationStep(itinerary));
    }

    /**
     * Bus, tram, tramway and metro count as Île-de-France only when run by RATP or STIF. RER and
     * Transilien always count. Trains and any other type never count.
     */
    public static boolean isIDFTransporter(@Nullable ItineraryStep step) {
        if (step == null || step.transportationInfo == null || step.transportationInfo.type == null) {
            return false;
        }
        switch (step.transportationInfo.type) {
            case BUS:
            case TRAM:
            case TRAMWAY:
            case METRO:
                OfferManagerType offerManager = OfferManagerType.fromValue(step.transportationInfo.offerManager);

                if (offerManager == OfferManagerType.RATP || offerManager == OfferManagerType.STIF) {
                    return true;
                }

                return false;
            case RER:
            case TRANSILIEN:
                return true;
            case TRAIN:
            default:
                return false;
        }
    }

    public static boolean isIntercite(@Nullable TrainType trainType) {
        return trainType != null && (trainType == TrainType.INTERCITES || trainType == TrainType.INTERCITES_NUIT);
    }

    public static boolean isOUIGO(@NonNull TrainType trainType) {
        return trainType != null && trainType == TrainType.OUIGO;
    }

    /**
     * An empty list gives false. The scan stops at the first non-RER entry, which gives false. A
     * null type also stops the scan and keeps the result of the entries before it, so [RER, null
     * type] gives true.
     */
    public static boolean isREROnly(@NonNull List<TransportationInfo> transportationInfos) {
        boolean result = false;
        for (TransportationInfo transportationInfo : transportationInfos) {
            if (transportationInfo.type == null) {
                break;
            }
            result = transportationInfo.type == TransportationType.RER;
            if (!result) {
                break;
            }
        }
        return result;
    }

    public static boolean isSNCFTGV(@Nullable TrainType trainType) {
        return trainType != null && (trainType == TrainType.TGV || trainType == TrainType.INOUI);
    }

    /**
     * Only TRANSPORTATION steps are checked. With no such step the result is false. A step without
     * transportationInfo stops the scan and keeps the earlier result. The offer manager is
     * compared with the raw string "STIF".
     */
    public static boolean isSTIF(@NonNull List<ItineraryStep> itinerarySteps) {
        boolean result = false;
        for (ItineraryStep itineraryStep : itinerarySteps) {
            if (itineraryStep.type != ItineraryStepType.TRANSPORTATION) {
                continue;
            }

            if (itineraryStep.transportationInfo == null) {
                break;
            }

            result = "STIF".equals(itineraryStep.transportationInfo.offerManager);
            if (!result) {
                break;
            }
        }
        return result;
    }

    public static boolean isTER(@Nullable TrainType trainType) {
        return trainType != null && trainType == TrainType.TER;
    }

    /**
     * Tram and tramway both qualify. The empty-list and null-type rules are the same as in
     * isREROnly.
     */
    public static boolean isTramOnly(@NonNull List<TransportationInfo> transportationInfos) {
        boolean result = false;
        for (TransportationInfo transportationInfo : transportationInfos) {
            if (transportationInfo.type == null) {
                break;
            }
            result = (transportationInfo.type == TransportationType.TRAMWAY) || (transportationInfo.type == TransportationType.TRAM);
            if (!result) {
                break;
            }
        }
        return result;
    }

    public static boolean isTramTrain(@Nullable TrainType trainType) {
        return trainType != null && trainType == TrainType.TRAM_TRAIN;
    }

    /**
     * @return True if the transport type is Transilien (or RER). False otherwise
     **/
    public static boolean isTransilien(@Nullable TransportationType transportationType) {
        return transportationType != null && (transportationType == TransportationType.RER || transportationType == TransportationType.TRANSILIEN);
    }

    /**
     * Only TRANSILIEN qualifies here, unlike isTransilien, which also accepts RER. The empty-list
     * and null-type rules are the same as in isREROnly.
     */
    public static boolean isTransilienOnly(@NonNull List<TransportationInfo> transportationInfos) {
        boolean result = false;
        for (TransportationInfo transportationInfo : transportationInfos) {
            if (transportationInfo.type == null) {
                break;
            }
            result = transportationInfo.type == TransportationType.TRANSILIEN;
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * A null train type is none of the excluded types, so it returns true.
     */
    public static boolean shouldShowHealthPassMessage(@Nullable TrainType trainType) {
        return trainType != TrainType.TER
                && trainType != TrainType.THALYS
                && trainType != TrainType.EUROSTAR
                && trainType != TrainType.TRAIN
                ;
    }

    public static TreeMap<TransportType, Boolean> getDefaultFilters(boolean isEnabled) {
        return getDefaultFilters(isEnabled, NAME_COMPARATOR);
    }

    /**
     * Always the same eight modes, whatever their order. The comparator decides the order, and it
     * also decides which keys count as equal.
     */
    public static TreeMap<TransportType, Boolean> getDefaultFilters(boolean isEnabled, Comparator<TransportType> comparator) {
        TreeMap<TransportType, Boolean> modeFilters = new TreeMap<>(comparator);
        modeFilters.put(TransportType.BUS, isEnabled);
        modeFilters.put(TransportType.INTERCITES, isEnabled);
        modeFilters.put(TransportType.METRO, isEnabled);
        modeFilters.put(TransportType.TER, isEnabled);
        modeFilters.put(TransportType.TGV, isEnabled);
        modeFilters.put(TransportType.TRAMWAY, isEnabled);
        modeFilters.put(TransportType.RAPID_TRANSIT, isEnabled);
        modeFilters.put(TransportType.BIKE, isEnabled);
        return modeFilters;
    }

    public static boolean isTransilien(@Nullable ItineraryStep step) {
        return step != null && isTransilien(step.transportationInfo);
    }

    public static boolean isTransilien(@Nullable TransportationInfo transportationInfo) {
        return transportationInfo != null && isTransilien(transportationInfo.type);
    }

    /**
     * The key must be non-null, because a switch on a null enum throws. Any type not listed here
     * is labelled "Other".
     */
    public static String getTransportModeWording(Context context, TransportType key) {
        String wording;
        switch (key) {
            case METRO:
                wording = context.getString(R.string.Common_Word_Metro);
                break;
            case TRAMWAY:
                wording = context.getString(R.string.Common_Word_Tramway);
                break;
            case TGV:
                wording = context.getString(R.string.Common_Word_TGV);
                break;
            case TER:
                wording = context.getString(R.string.Common_Word_TER);
                break;
            case INTERCITES:
                wording = context.getString(R.string.News_Transporter_Intercites);
                break;
            case RAPID_TRANSIT:
                wording = context.getString(R.string.Common_Word_Rapid_Transit);
                break;
            case BUS:
                wording = context.getString(R.string.Common_Word_Bus);
                break;
            case BIKE:
                wording = context.getString(R.string.Common_Word_Bike);
                break;
            default:
                wording = context.getString(R.string.Common_Word_Other);
        }
        return wording;
    }

    public static TreeMap<TransportType, Boolean> getDefaultFilters(List<TransportType> filterEnabledList, Comparator<TransportType> comparator) {
        // Only the eight default modes are considered. A type in filterEnabledList outside them is
        // ignored.
        TreeMap<TransportType, Boolean> modeFilters = getDefaultFilters(false, comparator);
        // Putting a value for a key that already exists only replaces the value. The TreeMap's
        // structure does not change, so changing values while iterating its keySet is allowed
        // here.
        for (TransportType key : modeFilters.keySet())
            modeFilters.put(key, filterEnabledList.contains(key));
        return modeFilters;
    }
}
