package com.quavinia.fusion.common.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.transporters.model.OfferManagerType;

import java.util.List;

public class AutocompleteUtils {
    /**
     * getProposalDrawable upper-cases the type before matching, so its switch cases must be
     * upper-case.
     */
    public static final String PROPOSAL_METRO = "METROSTATION";
    /**
     * isIgnoredInRecentSearches compares case-sensitively, so this must match the exact type
     * string.
     */
    public static final String BUS_STATION = "busStation";
    public static final String PROPOSAL_TRAIN = "TRAINSTATION";
    public static final String HEADER_ADDRESS = "ADDRESS";
    public static final String TRAM_STATION = "tramStation";
    public static final String METRO_STATION = "metroStation";

    @DrawableRes
    public static int getFavoritePlaceDrawable(final FavoritePlace place) {
        // Any type other than HOME or WORK gets the generic favorite icon.
        switch (place.type) {
            case HOME:
                return R.drawable.ic_house;
            case WORK:
                return R.drawable.ic_work;
            default:
                return R.drawable.ic_favorite;

        }
    }

    @DrawableRes
    public static int getProposalDrawable(final AutocompleteProposal proposal) {
        // The lower-cased operator code is checked for containment in the STIF value.
        boolean isStif = false;
        if (!CollectionUtils.isEmpty(proposal.transporters)) {
            for (TransportationInfo transport : proposal.transporters) {
                isStif = OfferManagerType.STIF.getValue().contains(transport.offerManager.toLowerCase());
            }
        }
        // proposal.type must be non-null. Station-like types use the STIF icon variants only when
        // isStif is set.
        switch (proposal.type.toUpperCase()) {
            case PROPOSAL_METRO:
                return isStif ? R.drawable.ic_transporter_type_stif_metro : R.drawable.ic_map_marker_metro;
            case PROPOSAL_TRAIN:
            // Stop areas share the train station icon.
            case "STOP_AREA":
                return R.drawable.ic_item_list_station;
            case "TRAMSTATION":
                return isStif ? R.drawable.ic_transporter_type_stif_tram : R.drawable.ic_map_marker_tram;
            case "BUSSTATION":
                return isStif ? R.drawable.ic_transporter_type_stif_bus : R.drawable.ic_map_marker_bus;
            case HEADER_ADDRESS:
            // Addresses and any unrecognised type fall back to the address icon.
            default:
                return R.drawable.ic_item_list_address;
        }
    }

    /**
     * @return true if this proposal should not be taken into account in the recent search list.
     */
    public static boolean isIgnoredInRecentSearches(AutocompleteProposal proposal) {
        return BUS_STATION.equals(proposal.type);
    }


    /**
     * A proposal counts as already present when its label equals an entry's label, whatever its id
     * or type.
     */
    public static boolean containsRecentSearch(final List<AutocompleteProposal> recentSearches, final AutocompleteProposal proposal) {
        for (final AutocompleteProposal p : recentSearches) {
            if (p.label.equals(proposal.label)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static AutocompleteProposal locationToAutocompleteProposal(@Nullable final Location location) {
        if (location == null) {
            return null;
        }

        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.id = location.id;
        proposal.label = location.label;
        proposal.shortLabel = location.shortLabel;
        proposal.latitude = location.latitude;
        proposal.longitude = location.longitude;
        proposal.country = location.country;
        proposal.departmentCode = location.departmentCode;
        // Stores the enum name as the type, so location.type must be non-null.
        proposal.type = location.type.name();
        return proposal;
    }
}
