package com.quavinia.fusion.feature.station.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.bo.TrainBoardParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Uses three separate files: station ranks, board parameters/categories/filters per UIC, and
 * widget stations keyed by app widget id.
 */
@ExcludeFromProguard
public class StationSharedPreferences {

    public StationSharedPreferences(Context context) {
        mPreferencesStation = context.getSharedPreferences(PREFERENCES_STATION, Context.MODE_PRIVATE);
        mPreferencesStationParameter = context.getSharedPreferences(PREFERENCES_PARAMETER_STATION, Context.MODE_PRIVATE);
        mPreferencesStationWidget = context.getSharedPreferences(PREFERENCES_WIDGET_STATION, Context.MODE_PRIVATE);
    }

    public TrainBoardParameter getTrainBoardParameter(final String uic, TrainBoardCategory category) {
        final String makeBoardParameterKeyForUic = makeBoardParametersKeyForUic(uic);
        // A missing key falls back to the JSON literal null rather than an empty string.
        TrainBoardParameterMap trainBoardParameterMap = JsonUtil.fromJson(mPreferencesStationParameter.getString(makeBoardParameterKeyForUic, "null"), TrainBoardParameterMap.class);
        if (trainBoardParameterMap != null) {
            return trainBoardParameterMap.get(category);
        }
        return null;
    }

    public void saveTrainBoardParameter(final String uic, final TrainBoardCategory category, final TrainBoardParameter parameter) {
        final String makeBoardParameterKeyForUic = makeBoardParametersKeyForUic(uic);
        TrainBoardParameterMap trainBoardParameterMap = JsonUtil.fromJson(mPreferencesStationParameter.getString(makeBoardParameterKeyForUic, "null"), TrainBoardParameterMap.class);
        if (trainBoardParameterMap == null) {
            trainBoardParameterMap = new TrainBoardParameterMap();
        }
        trainBoardParameterMap.put(category, parameter);
        try {
            String value = JsonUtil.toJson(trainBoardParameterMap);
            mPreferencesStationParameter.edit().putString(makeBoardParameterKeyForUic, value).apply();
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while converting TrainBoardParameters message to json.", e);
        }
    }

    public void saveCategories(final String uic, ArrayList<TrainBoardCategory> category) {
        String boardCategoriesKeyForUic = makeBoardCategoriesKeyForUic(uic);
        try {
            String value = JsonUtil.toJson(category);
            SharedPreferences.Editor editor = mPreferencesStationParameter.edit();
            editor.putString(boardCategoriesKeyForUic, value);
            editor.apply();
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while converting TrainBoardParameters message to json.");
        }
    }

    public List<TrainBoardCategory> getCategories(final String uic) {
        String boardCategoriesKeyForUic = makeBoardCategoriesKeyForUic(uic);
        String trainBoardParametersList = mPreferencesStationParameter.getString(boardCategoriesKeyForUic, "null");
        // The "null" sentinel matches the default above, so a UIC with no stored categories
        // returns null, not an empty list.
        if (trainBoardParametersList.equals("null")) {
            return null;
        }
        TrainBoardCategory[] trainBoardCategoryListArray = JsonUtil.fromJson(trainBoardParametersList, TrainBoardCategory[].class);
        return new ArrayList<>(Arrays.asList(trainBoardCategoryListArray));
    }

    /**
     * Key builders concatenate the UIC, so a null uic targets keys ending in "null".
     */
    public void removeAllParametersAndCategories(@Nullable final String uic) {
        SharedPreferences.Editor editor = mPreferencesStationParameter.edit();
        editor.remove(makeBoardCategoriesKeyForUic(uic)).remove(makeBoardParametersKeyForUic(uic));

        // Removes the single filter of every category, whichever categories were actually saved.
        for (TrainBoardCategory category : TrainBoardCategory.values()) {
            editor.remove(makeSingleFilterKey(uic, category));
        }

        editor.apply();
    }

    public Station getWidgetStation(final int appWidgetId) {
        String widgetStationString = mPreferencesStationWidget.getString(String.valueOf(appWidgetId), "");
        return JsonUtil.fromJson(widgetStationString, Station.class);
    }

    public void saveWidgetStation(final int appWidgetId, final Station station) {
        try {
            String value = JsonUtil.toJson(station);
            // commit writes synchronously, so the widget station is stored before this returns,
            // unlike the apply calls elsewhere.
            mPreferencesStationWidget.edit().putString(String.valueOf(appWidgetId), value).commit();
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while converting Station to json.");
        }
    }


    public Map<String, Integer> getStationRankList() {
        // Returns every entry of the rank file, so that file must hold only rank integers.
        return (Map<String, Integer>) mPreferencesStation.getAll();
    }

    public void saveRanks(Map<String, Integer> stations) {
        // Clears the file first, so the given map replaces all ranks, and any station left out is
        // dropped.
        SharedPreferences.Editor editor = mPreferencesStation.edit().clear();
        for (Map.Entry<String, Integer> station : stations.entrySet()) {
            editor.putInt(station.getKey(), station.getValue());
        }
        editor.apply();
    }

    public String getSingleFilter(final String uic, final TrainBoardCategory category)
    {
        return mPreferencesStationParameter.getString(makeSingleFilterKey(uic, category), null);
    }

    public void setSingleFilter(final String uic, final String UICPendingFilter, final TrainBoardCategory category)
    {
        mPreferencesStationParameter.edit()
                .putString(makeSingleFilterKey(uic, category), UICPendingFilter)
                .apply();
    }

    public void deletePendingFilter(final String uic, final TrainBoardCategory category)
    {
        mPreferencesStationParameter.edit()
                .remove(makeSingleFilterKey(uic, category))
                .apply();
    }

    /**
     * Changing any key format leaves data stored under the old keys unreachable.
     */
    @NonNull
    private String makeBoardParametersKeyForUic(final String uic) {
        return "BOARD_PARAMETER_" + uic;
    }

    @NonNull
    private String makeBoardCategoriesKeyForUic(final String uic) {
        return "BOARD_CATEGORY_" + uic;
    }

    private String makeSingleFilterKey(final String uic, final TrainBoardCategory category) {
        // For uic "123" the key is "SINGLE_FILTER_123_" followed by the category's enum name, so
        // renaming an enum constant loses its stored filter.
        return "SINGLE_FILTER_" + uic + "_" + category.name();
    }

    private static final String PREFERENCES_STATION = "STATION_SHARED_PREFERENCES";
    private static final String PREFERENCES_PARAMETER_STATION = "STATION_PARAMETER_SHARED_PREFERENCES";
    private static final String PREFERENCES_WIDGET_STATION = "STATION_WIDGET_SHARED_PREFERENCES";

    private final SharedPreferences mPreferencesStation;
    private final SharedPreferences mPreferencesStationParameter;
    private final SharedPreferences mPreferencesStationWidget;

    private static class TrainBoardParameterMap extends HashMap<TrainBoardCategory, TrainBoardParameter> {
    }
}
