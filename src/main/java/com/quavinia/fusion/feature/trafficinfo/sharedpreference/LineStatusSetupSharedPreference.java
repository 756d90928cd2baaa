package com.quavinia.fusion.feature.trafficinfo.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.train.bo.UrbanLineType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Need to save modifications user set on Line Status popup (urban line type : rer, transilien...)
 */
public class LineStatusSetupSharedPreference {

    /**
     * All line-type settings live under the single key "conf" of the private "lines-status-conf"
     * preference file.
     */
    private final SharedPreferences preferences;

    public LineStatusSetupSharedPreference(Context context) {
        this.preferences = context.getSharedPreferences("lines-status-conf", Context.MODE_PRIVATE);
    }

    //region UTIL

    private List<UrbanLineType> defaultCategories() {
        // Returned when the stored value decodes to an empty list. Arrays.asList gives a
        // fixed-size list, so callers of getCategories must not add to or remove from it on this
        // branch.
        return Arrays.asList(UrbanLineType.RER,
                UrbanLineType.TRANSILIEN,
                UrbanLineType.TRAM,
                UrbanLineType.METRO);
    }

    /**
     * Keeps order and duplicates. Null or empty input gives an empty, modifiable list.
     */
    private List<String> toIdentifiers(List<UrbanLineType> lineTypes) {
        List<String> identifiers = new ArrayList<>();
        if (CollectionUtils.isEmpty(lineTypes)) {
            return identifiers;
        }
        for (UrbanLineType lineType : lineTypes) {
            identifiers.add(lineType.identifier);
        }
        return identifiers;
    }

    private String saveConfig(String categories) {
        this.preferences
                .edit()
                .putString("conf", categories)
                .apply();
        // apply() writes asynchronously. The encoded string is returned so callers need not read
        // it back.
        return categories;
    }

    private String saveConfigFromIdentifiers(List<String> categories) {
        String categoriesEncoded = serializeFromIdentifiers(categories);
        return saveConfig(categoriesEncoded);
    }

    @VisibleForTesting
    @NonNull
    public static List<UrbanLineType> deserializeCategories(String categories) {
        // Reverse of serializeCategoriesFromUrbanLineType. It splits on "-" and maps each piece
        // through getUrbanLineTypeFromCategory, keeping order. Blank input gives an empty list.
        List<UrbanLineType> selectedIds = new ArrayList<>();
        if (StringUtils.isBlank(categories)) {
            return selectedIds;
        }
        List<String> arrayOfLettes = Arrays.asList(categories.split("-"));
        // String.split drops trailing empty pieces, so the input "-" alone yields zero elements.
        if (arrayOfLettes.size() == 0) {
            return selectedIds;
        }
        for (String letter : arrayOfLettes) {
            UrbanLineType lineType = UrbanLineType.getUrbanLineTypeFromCategory(letter);
            selectedIds.add(lineType);
        }
        return selectedIds;
    }

    @NonNull
    private String serializeFromIdentifiers(List<String> ids) {
        List<UrbanLineType> lineTypes = new ArrayList<>();
        if (!CollectionUtils.isEmpty(ids)) {
            for (String letter : ids) {
                UrbanLineType lineType = UrbanLineType.getUrbanLineTypeFromCategory(letter);
                lineTypes.add(lineType);
            }
        }
        return serializeCategoriesFromUrbanLineType(lineTypes);
    }

    @VisibleForTesting
    public static String serializeCategoriesFromUrbanLineType(List<UrbanLineType> categories) {
        // Joins identifiers with "-" and no leading or trailing separator. For example, three
        // types give "x-y-z".
        StringBuilder categoriesEncoded = new StringBuilder();
        if (CollectionUtils.isEmpty(categories)) {
            return categoriesEncoded.toString();
        }
        boolean firstElementIsAdded = false;
        for (UrbanLineType lineType : categories) {
            if (!firstElementIsAdded) {
                firstElementIsAdded = true;
            } else {
                categoriesEncoded.append("-");
            }
            categoriesEncoded.append(lineType.identifier);
        }
        return categoriesEncoded.toString();
    }


    //endregion UTIL

    //region ESSENTIAL

    public String addAndSaveCategories(Set<String> categoriesPreScrapped, List<UrbanLineType> categoriesUserSelected) {
        // User choices come first, followed by the pre-scrapped identifiers that were not already
        // chosen. The caller's set is changed in place: the chosen identifiers are removed from
        // it.
        List<String> userSelection = toIdentifiers(categoriesUserSelected);
        List<String> combinedList = new ArrayList<>(userSelection);
        if (!CollectionUtils.isEmpty(categoriesPreScrapped)) {
            categoriesPreScrapped.removeAll(userSelection);
            combinedList.addAll(categoriesPreScrapped);
        }
        return saveConfigFromIdentifiers(combinedList);
    }

    public List<UrbanLineType> getCategories() {
        String categories = preferences.getString("conf", "");
        List<UrbanLineType> userSelection = deserializeCategories(categories);
        // The size is checked before TER is dropped. A stored selection that held only TER
        // therefore comes back empty, not as the defaults. Only the first TER entry is removed.
        if (userSelection.size() > 0) {
            final UrbanLineType ter = UrbanLineType.TER;
            if (userSelection.contains(ter)) {
                userSelection.remove(userSelection.indexOf(ter));
            }
            return userSelection;
        }
        return defaultCategories();
    }

    public void saveCategories(List<UrbanLineType> categoriesUserSelected) {
        // Overwrites the whole stored list. Null or empty input stores "", which getCategories
        // reads back as the defaults.
        String categories = serializeCategoriesFromUrbanLineType(categoriesUserSelected);
        saveConfig(categories);
    }

    //endregion

}
