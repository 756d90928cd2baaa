package com.quavinia.fusion.feature.linemap.bo;

import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

/**
 * Constants are stored in preferences by name() and read back with valueOf(), so renaming one
 * makes stored selections fall back to IDF.
 */
@ExcludeFromProguard
public enum MapZone {
    IDF(R.string.MapZone_IDF),
    AUVERGNE_RHONE_ALPES(R.string.MapZone_Auvergne_Rhone_Alpes),
    BOURGOGNE_FRANCHE_COMTE(R.string.MapZone_Bourgogne_France_Comte),
    BRETAGNE(R.string.MapZone_Bretagne),
    NORMANDIE(R.string.MapZone_Normandie),
    CENTRE(R.string.MapZone_Centre_Val_Loire),
    GRAND_EST(R.string.MapZone_Grand_Est),
    HAUT_FRANCE(R.string.MapZone_Haut_France),
    AQUITAINE(R.string.MapZone_Aquitaine),
    OCCITANIE(R.string.MapZone_Occitanie),
    PAYS_LOIRE(R.string.MapZone_Pays_Loire),
    PACA(R.string.MapZone_PACA);

    @StringRes
    public final int labelResId;

    MapZone(final int labelResId) {
        this.labelResId = labelResId;
    }
}
