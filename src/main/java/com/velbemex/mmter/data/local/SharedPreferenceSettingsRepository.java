package com.velbemex.mmter.data.local;

import android.content.Context;

import com.velbemex.mmter.ui.common.DrupalEnv;
import com.velbemex.mmter.ui.common.Region;

public class SharedPreferenceSettingsRepository implements SettingsRepository{

    /**
     * The class name is the preferences file name, so renaming or moving the class loses saved
     * settings.
     */
    final String NAME = SharedPreferenceSettingsRepository.class.getName();

    private Context mContext;

    public SharedPreferenceSettingsRepository(Context context) {
        this.mContext = context;
    }

    private android.content.SharedPreferences getSharedPreferences(){
        return mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveRegion(Region region){
        android.content.SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Stored as the enum constant name. Renaming a Region constant makes older saved values
        // unreadable.
        editor.putString(fields.REGION.name(), region.name());
        editor.apply();
    }

    @Override
    public void saveDrupalEnvironment(DrupalEnv drupalEnv) {
        android.content.SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(fields.DRUPAL_ENV.name(), drupalEnv.name());
        editor.apply();
    }

    /**
     * Returns the default when nothing is stored, or when the stored name is no longer a Region
     * constant and valueOf throws.
     */
    @Override
    public Region getRegion(Region defaultBuildRegion) {
        String lConfig = defaultBuildRegion.name();
        try {
            lConfig = getSharedPreferences().getString(fields.REGION.name(), defaultBuildRegion.name());
            return Region.valueOf(lConfig);
        } catch (Exception ex) {
            return defaultBuildRegion;
        }
    }

    /**
     * The environment saved by the settings screen; the given default when none is saved or the
     * saved name is no longer a DrupalEnv constant.
     */
    @Override
    public DrupalEnv getDrupalEnvironment(DrupalEnv defaultBuildDrupalEnv) {
        try {
            return DrupalEnv.valueOf(getSharedPreferences().getString(fields.DRUPAL_ENV.name(), defaultBuildDrupalEnv.name()));
        } catch (Exception ex) {
            return defaultBuildDrupalEnv;
        }
    }

    /**
     * Constant names are the preference keys. Renaming one drops the value stored under it.
     */
    enum fields{
        DRUPAL_ENV,
        REGION
    }

}
