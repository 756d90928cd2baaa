package com.velbemex.mmter.data.local;

import com.google.gson.Gson;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferencesCatalogRegionRepository implements CatalogRegionRepository {

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferencesCatalogRegionRepository(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Returns null when nothing is stored. The region is kept as Gson JSON, so CatalogRegion field
     * names must stay stable for saved values to read back.
     */
    @Override
    public CatalogRegion catalogRegion() {
        final String value = mSharedPreferences.getString(R.string.mmter_shared_preferences_catalog,
            R.string.mmter_shared_preferences_catalog_key_region,
            null);
        return value != null ? new Gson().fromJson(value, CatalogRegion.class) : null;
    }

    @Override
    public void clearRegion() {
        // Removes only the region key, leaving the rest of the catalog preferences.
        mSharedPreferences.remove(R.string.mmter_shared_preferences_catalog,
            R.string.mmter_shared_preferences_catalog_key_region);
    }

    @Override
    public void saveCatalogRegion(CatalogRegion catalogRegion) {
        mSharedPreferences.putString(R.string.mmter_shared_preferences_catalog,
            R.string.mmter_shared_preferences_catalog_key_region,
            new Gson().toJson(catalogRegion));
    }
}
