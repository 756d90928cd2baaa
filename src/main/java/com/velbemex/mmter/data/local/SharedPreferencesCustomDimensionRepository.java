package com.velbemex.mmter.data.local;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.CustomDimensionRepository;

import javax.inject.Inject;

/**
 * Stores a single value, the departure region, under one key in the custom-dimension preferences
 * group.
 */
public class SharedPreferencesCustomDimensionRepository implements CustomDimensionRepository {

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferencesCustomDimensionRepository(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    @Override
    public void clear() {
        // Removes only the departure-region key; nothing else in the group is touched.
        mSharedPreferences.remove(R.string.mmter_shared_preferences_custom_dimension, R.string.mmter_shared_preferences_custom_dimension_key_departure_region);
    }

    @Override
    public String findDepartureRegion() {
        // Returns null when no region has been saved or after clear().
        return mSharedPreferences.getString(R.string.mmter_shared_preferences_custom_dimension, R.string.mmter_shared_preferences_custom_dimension_key_departure_region, null);
    }

    @Override
    public void saveDepartureRegion(String departureRegion) {
        mSharedPreferences.putString(R.string.mmter_shared_preferences_custom_dimension, R.string.mmter_shared_preferences_custom_dimension_key_departure_region, departureRegion);
    }
}
