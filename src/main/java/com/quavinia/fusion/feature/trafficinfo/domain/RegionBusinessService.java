package com.quavinia.fusion.feature.trafficinfo.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.Region;

/**
 * Maps TER regions to list positions, deeplink names and display names. The order of NEW_REGIONS
 * defines the indexes used by the region picker.
 */
@ExcludeFromProguard
public class RegionBusinessService {

    private static List<String> sRegionNames;

    private static final Region[] NEW_REGIONS = {Region.AUVERGNE_RHONE_ALPES,
            Region.BOURGOGNE_FRANCHE_COMTE,
            Region.BRETAGNE,
            Region.CENTRE_VAL_DE_LOIRE,
            Region.GRAND_EST,
            Region.HAUTS_DE_FRANCE,
            Region.NOUVELLE_AQUITAINE,
            Region.NORMANDIE,
            Region.OCCITANIE,
            Region.PACA,
            Region.PAYS_DE_LA_LOIRE};

    /**
     * Get corresponding index for a region
     */
    public int getIndexFromRegion(@Nullable Region region) {
        if (region == null) {
            return 0;
        }

        for (int regionIndex = 0; regionIndex < NEW_REGIONS.length; regionIndex++) {
            if (NEW_REGIONS[regionIndex] == region) {
                return regionIndex;
            }
        }

        return 0;
    }

    /**
     * Can be used if we use old regions name
     */
    @Nullable
    public Region getNewRegionFromOldRegion(@Nullable String oldRegionName) throws IllegalArgumentException {

        if(oldRegionName == null){
            return null;
        }

        try {
            return Region.valueOf(OldRegions.valueOf(oldRegionName).getNewName());
        }
        catch (IllegalArgumentException e){
            return null;
        }
    }



    /**
     * Retrieve the right region corresponding to the deeplink parameter
     * The new version accept old names too
     */
    @Nullable
    public Region getRegionFromDeeplink(@Nullable String deeplinkRegion) {

        if(deeplinkRegion == null){
            return null;
        }

        // look for the matching region
        Region foundRegion = null;
        for (Region region : NEW_REGIONS) {

            if (region.name().equalsIgnoreCase(deeplinkRegion)) {
                foundRegion = region;
                break;
            }
        }

        // if there were no corresponding region, we try with old names
        if(foundRegion == null){
                foundRegion = getNewRegionFromOldRegion(deeplinkRegion);
        }

        return foundRegion;
    }



    /**
     * Get region at a given position in our region list
     */
    @Nullable
    public Region getRegionFromIndex(int index) {
        // Out-of-range indexes, negatives included, give null.
        if(0 <= index && index < NEW_REGIONS.length) {
            return NEW_REGIONS[index];
        }
        else
        {
            return null;
        }
    }

    /**
     * Return a "pretty" string to display regions name.
     * @param context the context to access the string resources
     * @param region the region
     * @return a readable region name
     */
    @NonNull
    public String getRegionName(Context context, @NonNull Region region) {
        // For example, PACA looks up the string resource "region_paca".
        String regionName = "region_" + region.name().toLowerCase();
        int stringId = context.getResources().getIdentifier(regionName, "string", context.getPackageName());
        // getIdentifier returns 0 when the resource is missing; the raw key is then shown instead.
        return stringId > 0 ? context.getString(stringId) : regionName;
    }

    /**
        * Return a "pretty" string list to display regions name choose form.
        * @param context the context to access the string resources
        * @return a readable region names list
        */
    @NonNull
    public List<String> getRegionNamesList(Context context) {
        // Built once per process from the first context given, so later contexts do not change the
        // cached names.
        if (sRegionNames == null) {
            sRegionNames = new ArrayList<>();
            for(Region region : NEW_REGIONS) {
                sRegionNames.add(getRegionName(context, region));
            }
        }
        // copy the list
        return new ArrayList<>(sRegionNames);
    }

    /** class used to handle old values that have been converted to new Regions
     */
    private enum OldRegions{

        ALSACE              ("GRAND_EST"),
        AQUITAINE           ("NOUVELLE_AQUITAINE"),
        AUVERGNE            ("AUVERGNE_RHONE_ALPES"),
        BASSE_NORMANDIE     ("NORMANDIE"),
        BOURGOGNE           ("BOURGOGNE_FRANCHE_COMTE"),
        BRETAGNE            ("BRETAGNE"),
        CENTRE              ("CENTRE_VAL_DE_LOIRE"),
        CHAMPAGNE_ARDENNE   ("GRAND_EST"),
        FRANCHE_COMTE       ("BOURGOGNE_FRANCHE_COMTE"),
        HAUTE_NORMANDIE     ("NORMANDIE"),
        LANGUEDOC_ROUSSILLON("OCCITANIE"),
        LIMOUSIN            ("NOUVELLE_AQUITAINE"),
        LORRAINE            ("GRAND_EST"),
        MIDI_PYRENEES       ("OCCITANIE"),
        NORD_PAS_DE_CALAIS  ("HAUTS_DE_FRANCE"),
        PACA                ("PACA"),
        PAYS_DE_LA_LOIRE    ("PAYS_DE_LA_LOIRE"),
        PICARDIE            ("HAUTS_DE_FRANCE"),
        POITOU_CHARENTES    ("NOUVELLE_AQUITAINE"),
        RHONE_ALPES         ("AUVERGNE_RHONE_ALPES");

        private final String newName;

        OldRegions(String newName) {
            this.newName = newName;
        }

        public String getNewName() {
            return this.newName;
        }
    }
}
