package com.quavinia.fusion.feature.station.loader;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.feature.autocompletion.business.AutoCompletionBusinessService;
import com.quavinia.fusion.feature.station.bo.Station;

import java.util.List;

public class StationAutocompleteLoader extends BaseLoader<List<Station>> {
    private final AutoCompletionBusinessService autoCompletionService = new AutoCompletionBusinessService();

    @Nullable
    private String constraint;
    @Nullable
    private final Double latitude;
    @Nullable
    private final Double longitude;
    private final Boolean useGreatLondon;

    public StationAutocompleteLoader(Context context, @Nullable String constraint, @Nullable Double latitude, @Nullable Double longitude, @Nullable Boolean useGreatLondon) {
        super(context);
        this.constraint = constraint;
        this.latitude = latitude;
        this.longitude = longitude;
        // A null flag becomes false, so the unboxing in the `if (useGreatLondon)` test cannot
        // throw.
        this.useGreatLondon = (useGreatLondon == null) ? false : useGreatLondon;
    }

    @Override
    public List<Station> loadInBackground() {
        boolean isAutocompleteDataMissing = constraint == null && (latitude == null || longitude == null);
        // Constraints shorter than 3 characters get the default list, and so does "". The
        // geoloc-only branch below is therefore reached only with a null constraint and both
        // coordinates set.
        boolean isStartingWithoutLocation = isAutocompleteDataMissing || ((constraint != null && constraint.length() < 3));
        List<Station> stations;
        if (isStartingWithoutLocation) {
            stations = autoCompletionService.getDefaultLocationSuggestionList();
        } else if (TextUtils.isEmpty(constraint) && latitude != null && longitude != null) {
            // get geoloc only
            stations = autoCompletionService.getLocationSuggestionWithinArea(latitude, longitude);
        } else {
            // get combined geoloc and text
            if (useGreatLondon) {
                // Here the constraint has at least 3 characters, but either coordinate may still
                // be null.
                stations = autoCompletionService.getLocationGLSuggestionWithConstraint(constraint, latitude, longitude);
            } else {
                stations = autoCompletionService.getLocationSuggestionWithConstraint(constraint, latitude, longitude);
            }
        }
        return stations;
    }
}
