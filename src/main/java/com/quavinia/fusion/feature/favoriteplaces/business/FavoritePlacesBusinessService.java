package com.quavinia.fusion.feature.favoriteplaces.business;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AddFavoritePlaceMessage;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.FavoritePlaceType;
import com.quavinia.fusion.api.model.FavoritePlacesResponsePayload;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.api.model.RemoveFavoritePlaceMessage;
import com.quavinia.fusion.api.model.RemoveFavoritePlaceMessagePayload;
import com.quavinia.fusion.api.model.UpdateFavoritePlaceMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoriteLineItem;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceItem;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;
import com.quavinia.fusion.feature.favoriteplaces.bo.TitleItem;
import com.quavinia.fusion.feature.favoriteplaces.dao.FavoritePlaceDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Process-wide service over the favourite places DAO. It also keeps a label cache that each write
 * invalidates.
 */
public class FavoritePlacesBusinessService {

    private static FavoritePlacesBusinessService instance;
    /**
     * Keyed by proposal label. It is filled once on demand and stays valid until
     * invalidateLabelCache.
     */
    private final ConcurrentHashMap<String, FavoritePlace> labelCache = new ConcurrentHashMap<>();
    private final AtomicBoolean cacheLoaded = new AtomicBoolean(false);
    private FavoritePlaceDao favoritePlaceDao;

    @VisibleForTesting
    FavoritePlacesBusinessService() {
    }

    /**
     * Lazily creates the shared instance on the first call.
     */
    public static FavoritePlacesBusinessService getInstance() {
        if (instance == null) {
            instance = new FavoritePlacesBusinessService();
        }

        return instance;
    }

    /**
     * The DAO is built on first use from getApplication(), which tests can override.
     */
    private FavoritePlaceDao getDao() {
        if (favoritePlaceDao == null) {
            favoritePlaceDao = new FavoritePlaceDao(getApplication());
        }
        return favoritePlaceDao;
    }

    // Public API ---------------------------------------------------------------------------------


    public boolean checkCarpoolingEligibility(AutocompleteProposal departure, AutocompleteProposal arrival) {
        // Identical labels count as the same place, which is never eligible.
        if (departure.label.equals(arrival.label)) {
            return false;
        }

        // Eligible when one end lies within 300 m of the stored HOME and the other within 300 m of
        // the stored WORK, in either direction.
        return (isNearFavoriteOfType(departure, FavoritePlaceType.HOME) && isNearFavoriteOfType(arrival, FavoritePlaceType.WORK))
                || (isNearFavoriteOfType(departure, FavoritePlaceType.WORK) && isNearFavoriteOfType(arrival, FavoritePlaceType.HOME));

    }

    @VisibleForTesting
    double distanceTo(Location currentLocation, FavoritePlace favoritePlace) {
        // Result in metres, compared against the 750 m threshold in sortByDistanceFrom.
        return LocationUtils.getDistance(
                currentLocation.getLatitude(),
                currentLocation.getLongitude(),
                favoritePlace.proposal.latitude,
                favoritePlace.proposal.longitude);
    }

    @VisibleForTesting
    LocationManagerClient getLocationManager() {
        return LocationManagerClient.getInstance(getApplication());
    }

    @NonNull
    List<FavoritePlace> getNearbyFavoritePlaces() {
        return getPlacesAccordingToGeoloc(FavoritePlaceStatus.FAVORITE);
    }

    @NonNull
    public List<FavoritePlaceType> getAvailablePlacesTypes(@Nullable FavoritePlace inputFavoritePlace) {
        // When an existing place is edited, its type cannot change, so only that type is offered.
        if (inputFavoritePlace != null) {
            return Collections.singletonList(inputFavoritePlace.type);
        }

        List<FavoritePlaceType> storedPlaceTypes = getStoredPlaceTypes();
        List<FavoritePlaceType> availablePlaceTypes = new ArrayList<>();

        // OTHER is skipped here and appended last, so it is always offered exactly once. Types
        // already stored are left out; for example, with HOME stored the list has no HOME but
        // still ends with OTHER.
        for (FavoritePlaceType type : FavoritePlaceType.values()) {
            if (!type.equals(FavoritePlaceType.OTHER) && !storedPlaceTypes.contains(type)) {
                availablePlaceTypes.add(type);
            }
        }

        availablePlaceTypes.add(FavoritePlaceType.OTHER);
        return availablePlaceTypes;
    }

    /**
     * Never null. Without a stored HOME it returns a placeholder whose proposal is null.
     */
    @NonNull
    public FavoritePlace getCurrentHome() {
        List<FavoritePlace> userHomePlacesList = getDao().getPlacesByFavoritePlaceType(FavoritePlaceType.HOME);
        if (userHomePlacesList.isEmpty()) {
            return createEmptyPlace(FavoritePlaceType.HOME);
        } else {
            return userHomePlacesList.get(0);
        }
    }

    @NonNull
    public FavoritePlace getCurrentWork() {
        List<FavoritePlace> userWorkPlacesList = getDao().getPlacesByFavoritePlaceType(FavoritePlaceType.WORK);
        if (userWorkPlacesList.isEmpty()) {
            return createEmptyPlace(FavoritePlaceType.WORK);
        } else {
            return userWorkPlacesList.get(0);
        }
    }

    /**
     * Returns the localised Home or Work name, the custom label for OTHER, and null for blank
     * input, unknown labels or other types. It shares the lock with invalidateLabelCache, so a
     * lookup never sees a half-cleared cache.
     */
    @Nullable
    public synchronized String getFavoriteLabel(final Context context, final String autocompleteLabel) {
        if (StringUtils.isBlank(autocompleteLabel)) {
            return null;
        }

        if (!cacheLoaded.get()) {
            for (FavoritePlace favoritePlace : getNearbyFavoritePlaces()) {
                // If two places share a proposal label, the later one in the location-dependent
                // order overwrites the earlier one.
                labelCache.put(favoritePlace.proposal.label, favoritePlace);
            }
            cacheLoaded.set(true);
        }

        FavoritePlace favoritePlaceFound = labelCache.get(autocompleteLabel);
        if (favoritePlaceFound == null) {
            return null;
        }

        switch (favoritePlaceFound.type) {
            case HOME:
                return context.getString(R.string.Favorite_Place_Home);

            case WORK:
                return context.getString(R.string.Favorite_Place_Work);

            case OTHER:
                return favoritePlaceFound.label;

            default:
                return null;
        }
    }

    /**
     * Puts the FAVORITE section first, then USUAL, and USUAL only when GPS is active. A section
     * with no places gets no title either.
     */
    public List<FavoriteLineItem> getFavoriteLineItems(final boolean gpsActive) {

        final ArrayList<FavoriteLineItem> lineItems = new ArrayList<>();

        final List<FavoritePlace> favoritePlacesList = getDao().getPlacesByFavoritePlaceStatus(FavoritePlaceStatus.FAVORITE);
        List<FavoritePlace> usualPlacesList = new ArrayList<>();
        if (gpsActive) usualPlacesList = getDao().getPlacesByFavoritePlaceStatus(FavoritePlaceStatus.USUAL);

        if (!favoritePlacesList.isEmpty()) {
            addSection(lineItems, favoritePlacesList, R.string.Favorite_Places);
        }

        if (!usualPlacesList.isEmpty()) {
            addSection(lineItems, usualPlacesList, R.string.Usual_Places);
        }

        return lineItems;
    }

    @NonNull
    public List<FavoritePlace> getPlacesAccordingToGeoloc(FavoritePlaceStatus placeStatus) {
        return getPlacesSortedByLocation(getLocationManager().getLastKnownLocation(getApplication(), false), placeStatus);
    }

    /**
     * Result order: matching favourites, then the HOME/WORK matches they do not already contain,
     * then usual places (GPS only) appended without deduplication.
     */
    public List<FavoritePlace> getPlacesByQuery(final Context context, final String query, final boolean gpsActive) {
        final List<FavoritePlace> favoritePlacesList = getDao().getPlacesBy(FavoritePlaceStatus.FAVORITE, query);
        final List<FavoritePlace> autocompleteFavoritePlacesList = findHomeOrWorkPlaces(context, query);


        // mergePlaces can hand back one of its input lists itself, so the addAll below may write
        // into a DAO result.
        List<FavoritePlace> mergedPlaces = mergePlaces(favoritePlacesList, autocompleteFavoritePlacesList);

        if (gpsActive) {
            final List<FavoritePlace> usualPlacesList = getDao().getPlacesBy(FavoritePlaceStatus.USUAL, query);
            if (!usualPlacesList.isEmpty()) {
                mergedPlaces.addAll(usualPlacesList);
            }
        }

        return mergedPlaces;
    }

    @NonNull
    public List<FavoritePlace> getUserOnlyFavoritePlaces() {
        return getDao().getFavoritePlaces();
    }

    /**
     * Only place rows can be user places; title rows always give false.
     */
    public boolean isUserPlaces(FavoriteLineItem favoritePlaceItem) {
        if (favoritePlaceItem instanceof FavoritePlaceItem) {
            FavoritePlace place = ((FavoritePlaceItem) favoritePlaceItem).favoritePlace;
            return getDao().placeExist(place,getDao().getFavoritePlaces());
        }

        return false;
    }

    public boolean isUserPlaces(FavoritePlace place) {
        return getDao().placeExist(place, getDao().getFavoritePlaces());
    }

    @VisibleForTesting
    List<FavoritePlace> findHomeOrWorkPlaces(Context context, String query) {
        List<FavoritePlace> placesList = new ArrayList<>();

        FavoritePlace homePlace = findHomeOrWorkPlace(context, query, true);
        FavoritePlace workPlace = findHomeOrWorkPlace(context, query, false);

        if (homePlace != null) {
            placesList.add(homePlace);
        }

        if (workPlace != null) {
            placesList.add(workPlace);
        }

        return placesList;
    }

    @VisibleForTesting
    synchronized void invalidateLabelCache() {
        // Resetting the flag makes the next getFavoriteLabel reload from the DAO.
        cacheLoaded.set(false);
        labelCache.clear();
    }

    @VisibleForTesting
    void sendMessage(final OutgoingMessage message, @Nullable final Long dbId) {
        // Adds pass the local row id; updates and removes pass null.
        RealtimeService.enqueueMessage(message, dbId);
    }

    public void remove(final FavoritePlace favoritePlace) {

        // The server id must be looked up before the local row is deleted, because afterwards the
        // lookup would find nothing.
        if (StringUtils.isBlank(favoritePlace.serverUid)) {
            favoritePlace.serverUid = getDao().getServerUID(favoritePlace, FavoritePlaceStatus.FAVORITE);
        }

        getDao().remove(favoritePlace);

        // A place that never received a server id is deleted locally only, and no remove message
        // is sent.
        if (!StringUtils.isBlank(favoritePlace.serverUid)) {
            final RemoveFavoritePlaceMessagePayload favoritePlaceRemovePayload = new RemoveFavoritePlaceMessagePayload();
            favoritePlaceRemovePayload.favoritePlaceId = favoritePlace.serverUid;


            RemoveFavoritePlaceMessage removeFavoritePlaceMessage = new RemoveFavoritePlaceMessage();
            removeFavoritePlaceMessage.payload = favoritePlaceRemovePayload;
            sendMessage(removeFavoritePlaceMessage, null);
        }

        invalidateLabelCache();
    }

    /**
     * Builds a new place with the previous type and the new label and proposal. Copying serverUid
     * makes the server treat it as an update of the same place.
     */
    public boolean saveProposal(@NonNull final FavoritePlace favoritePlacePrevious, final String text, final AutocompleteProposal proposal) {
        FavoritePlace place = new FavoritePlace();
        place.type = favoritePlacePrevious.type;
        place.proposal = proposal;
        place.label = text;
        // The id is looked up only when the previous place had a proposal, meaning it was an
        // existing place.
        if(favoritePlacePrevious.proposal != null && StringUtils.isBlank(favoritePlacePrevious.serverUid)) {//we probably are modifying the proposal of an already-existing favorite place
            Timber.d("ServerUID not present when trying to update the existing place. Trying to find it in DB..." );
            favoritePlacePrevious.serverUid = getDao().getServerUID(favoritePlacePrevious, FavoritePlaceStatus.FAVORITE);
            Timber.d("Found serverUID : %s",favoritePlacePrevious.serverUid);
        }
        place.serverUid = favoritePlacePrevious.serverUid;

        // Geocodes the address when coordinates are missing. If geocoding finds nothing, the place
        // is saved without coordinates.
        if (!hasCoordinates(place.proposal)) {
            geocodeProposal(place.proposal);
        }

        // HOME and WORK replace the single place of their type; OTHER places are added or updated
        // individually.
        if (favoritePlacePrevious.type != FavoritePlaceType.OTHER) {
            return savePlaceOfSameType(place);
        } else {
            return saveOtherPlace(favoritePlacePrevious, place);
        }
    }

    /**
     * A null list leaves the DB untouched. Otherwise both statuses are emptied first, then places
     * with a server id are stored as FAVORITE and the rest under placeStatus.
     */
    public void addFavoritePlacesMergedWithPlacesByType(FavoritePlacesResponsePayload favoritePlacesResponsePayload, FavoritePlaceStatus placeStatus) {
        final List<FavoritePlace> favoritePlaces = favoritePlacesResponsePayload.favoritePlaces;
        if (favoritePlaces != null) {

            getDao().removePlacesWithStatus(placeStatus);
            getDao().removePlacesWithStatus(FavoritePlaceStatus.FAVORITE);
            for (FavoritePlace favoritePlace : favoritePlaces) {
                if(favoritePlace.serverUid != null && !favoritePlace.serverUid.isEmpty()) {
                    getDao().addPlace(favoritePlace, FavoritePlaceStatus.FAVORITE);
                } else {
                    getDao().addPlace(favoritePlace, placeStatus);
                }
            }
            invalidateLabelCache();

        }
    }

    /**
     * A null list skips the DB but still invalidates the label cache.
     */
    public void addPlaces(final List<FavoritePlace> favoritePlaces) {
        if (favoritePlaces != null) {
            getDao().removeSynchronizedUserPlaces();
            getDao().addPlaces(favoritePlaces, FavoritePlaceStatus.FAVORITE);
        }

        invalidateLabelCache();
    }

    public void updateFavoritePlaceServerUid(final long localSqlId, final String serverUid) {
        getDao().updateServerUid(localSqlId, serverUid);
    }

    // End Public API -----------------------------------------------------------------------------

    @VisibleForTesting
    MainApplication getApplication() {
        return MainApplication.getInstance();
    }

    @NonNull
    private List<FavoritePlaceType> getStoredPlaceTypes() {
        return getDao().getPlacesTypes();
    }

    /**
     * Used for both ends of the trip. Geocoding fills in coordinates on the passed objects
     * themselves.
     */
    private boolean isNearFavoriteOfType(AutocompleteProposal departure, FavoritePlaceType type) {
        ensureCoordinates(departure);
        if (!hasCoordinates(departure)) {
            return false;
        }

        for (FavoritePlace favoritePlace : getDao().getFavoritePlaces()) {
            if (favoritePlace.type != type) {
                continue;
            }

            // Only the first stored place of the type is considered. If it has no coordinates even
            // after geocoding, the result is false, and later places of that type are never tried.
            ensureCoordinates(favoritePlace.proposal);
            if (hasCoordinates(favoritePlace.proposal)) {
                return isCloseTo(departure, favoritePlace.proposal);
            }
            break;
        }

        return false;
    }

    private boolean hasCoordinates(AutocompleteProposal proposal) {
        return proposal != null && proposal.latitude != null && proposal.longitude != null;
    }

    @NonNull
    private FavoritePlace createEmptyPlace(final FavoritePlaceType type) {

        FavoritePlace emptyHome = new FavoritePlace();
        emptyHome.proposal = null;
        emptyHome.type = type;

        return emptyHome;
    }

    /**
     * If one list is null, the other is returned as is, not copied. Items from listB are dropped
     * when an item in result has the same type and serverUid. Two null ids count as equal, so an
     * unsynced HOME in both lists appears once.
     */
    private List<FavoritePlace> mergePlaces(List<FavoritePlace> listA, List<FavoritePlace> listB) {
        List<FavoritePlace> result = new ArrayList<>();

        if (listA == null && listB == null) {
            return result;
        }

        if (listA == null) {
            return listB;
        }

        if (listB == null) {
            return listA;
        }

        result.addAll(listA);

        for (FavoritePlace itemB : listB) {
            boolean exists = false;
            for (FavoritePlace itemA : result) {
                if (TextUtils.equals(itemA.serverUid, itemB.serverUid) && itemA.type == itemB.type) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                result.add(itemB);
            }
        }

        return result;
    }

    /**
     * The title has no separator, and each place row has one except the section's last. Callers
     * skip empty lists; with none, the last item would be the title itself.
     */
    private void addSection(ArrayList<FavoriteLineItem> lineItems, List<FavoritePlace> favoritePlaceList, int titleRessourceId) {
        final FavoriteLineItem title = new TitleItem(titleRessourceId);
        title.hasBottomSeparator = false;
        lineItems.add(title);

        for (FavoritePlace favoritePlace : favoritePlaceList) {
            FavoriteLineItem item = new FavoritePlaceItem(favoritePlace, titleRessourceId == R.string.Usual_Places);
            item.hasBottomSeparator = true;
            lineItems.add(item);
        }

        final FavoriteLineItem lastItem = lineItems.get(lineItems.size() - 1);
        lastItem.hasBottomSeparator = false;
    }

    /**
     * Looks only at the first stored place of the type. An empty query always matches; otherwise
     * the query must be a case-sensitive substring of the localised name or of the proposal label.
     */
    private FavoritePlace findHomeOrWorkPlace(Context context, String query, boolean searchForHome) {

        String label = context.getString(searchForHome ? R.string.Favorite_Place_Home : R.string.Favorite_Place_Work);
        FavoritePlaceType favoritePlaceType = searchForHome ? FavoritePlaceType.HOME : FavoritePlaceType.WORK;

        List<FavoritePlace> userPlaces = getDao().getPlacesByFavoritePlaceType(favoritePlaceType);

        if (!userPlaces.isEmpty()) {
            FavoritePlace place = userPlaces.get(0);

            if (TextUtils.isEmpty(query)) {
                return place;
            }

            if (label.contains(query) || (place.proposal != null
                    && !TextUtils.isEmpty(place.proposal.label)
                    && place.proposal.label.contains(query))) {

                return place;
            }
        }

        return null;
    }

    @NonNull
    private List<FavoritePlace> getPlacesSortedByLocation(Location currentLocation, FavoritePlaceStatus placeStatus) {

        ArrayList<FavoritePlace> locationSortedUserPlaces = new ArrayList<>();
        List<FavoritePlace> userPlaces = getDao().getPlacesByFavoritePlaceStatusWithFavoritePlaces(placeStatus);

        // Without a location the order is HOME, WORK, then the rest in DAO order. If several
        // places share HOME or WORK, only the last of each is kept.
        if (currentLocation == null) {
            FavoritePlace home = null;
            FavoritePlace work = null;

            for (FavoritePlace favoritePlace : userPlaces) {

                switch (favoritePlace.type) {

                    case HOME:
                        home = favoritePlace;
                        break;

                    case WORK:
                        work = favoritePlace;
                        break;

                    default:
                        locationSortedUserPlaces.add(favoritePlace);
                        break;
                }
            }

            if (work != null) {
                // WORK is inserted at index 0 first, so inserting HOME afterwards pushes WORK to
                // index 1.
                locationSortedUserPlaces.add(0, work);
            }

            if (home != null) {
                locationSortedUserPlaces.add(0, home);
            }
        } else {

            locationSortedUserPlaces.addAll(new ArrayList<>(sortByDistanceFrom(userPlaces, currentLocation)));
        }

        return locationSortedUserPlaces;
    }

    /**
     * Orders the places by their distance to the current location.
     *
     * @param userPlaces      list of user places that will be ordered.
     * @param currentLocation current user location
     * @return the places that are farther than 750 m or have no coordinates, followed by
     * the places within 750 m of the current location.
     */
    private List<FavoritePlace> sortByDistanceFrom(final List<FavoritePlace> userPlaces, final Location currentLocation) {

        if (userPlaces == null) return new ArrayList<>();

        final List<FavoritePlace> placesByDistance = new ArrayList<>();

        List<FavoritePlace> placesWithoutCoordinates = new ArrayList<>();

        for (FavoritePlace favoritePlace : userPlaces) {
            final AutocompleteProposal place = favoritePlace.proposal;
            // Places missing either coordinate keep their DAO order in the first group.
            if (place.longitude == null || place.latitude == null) {
                placesWithoutCoordinates.add(favoritePlace);
                continue;
            }

            double distance = distanceTo(currentLocation,favoritePlace);

            // Places within 750 m go to the end; neither group is sorted by distance. For example,
            // places at 1 km and 200 m are ordered 1 km first.
            if (distance <= 750.0) {
                placesByDistance.add(favoritePlace);
            } else {
                placesWithoutCoordinates.add(favoritePlace);
            }
        }

        if(!placesByDistance.isEmpty()) {
            placesWithoutCoordinates.addAll(placesByDistance);
        }

        return placesWithoutCoordinates;
    }

    /**
     * If the previous place had a proposal and is still stored, it is updated in place. Otherwise
     * a new row is added and an add message is sent.
     */
    private boolean saveOtherPlace(final FavoritePlace favoritePlacePrevious, final FavoritePlace favoritePlace) {

        FavoritePlaceDao dao = getDao();
        if ((favoritePlacePrevious.proposal != null) && isUserPlaces(favoritePlacePrevious)) {
            dao.updatePlace(favoritePlacePrevious, favoritePlace);
            final UpdateFavoritePlaceMessage updateFavoritePlaceMessage = new UpdateFavoritePlaceMessage();
            updateFavoritePlaceMessage.payload = favoritePlace;
            sendMessage(updateFavoritePlaceMessage, null);
        } else {
            long dbId = dao.addFavoritePlace(favoritePlace);
            // -1 means the insert failed. In that case no message is sent and the cache is kept.
            if (dbId == -1) {
                return false;
            }
            final AddFavoritePlaceMessage addFavoritePlaceMessage = new AddFavoritePlaceMessage();
            addFavoritePlaceMessage.payload = favoritePlace;
            sendMessage(addFavoritePlaceMessage, dbId);

            // The previous place is passed to remove only when it is not among the stored user
            // places.
            if (!isUserPlaces(favoritePlacePrevious)) {
                remove(favoritePlacePrevious);
            }
        }

        invalidateLabelCache();
        return true;
    }

    private boolean savePlaceOfSameType(final FavoritePlace favoritePlace) {

        long dbId;
        FavoritePlaceDao dao = getDao();
        // An existing place of this type is overwritten, so this path never adds a second HOME or
        // WORK.
        if (dao.hasPlaces(favoritePlace.type)) {
            dao.updatePlaceOfSameType(favoritePlace);

            final UpdateFavoritePlaceMessage updateFavoritePlaceMessage = new UpdateFavoritePlaceMessage();
            updateFavoritePlaceMessage.payload = favoritePlace;
            sendMessage(updateFavoritePlaceMessage, null);
        } else {
            dbId = dao.addFavoritePlace(favoritePlace);
            if (dbId == -1) {
                return false;
            }

            final AddFavoritePlaceMessage addFavoritePlaceMessage = new AddFavoritePlaceMessage();
            addFavoritePlaceMessage.payload = favoritePlace;
            sendMessage(addFavoritePlaceMessage, dbId);
        }

        invalidateLabelCache();
        return true;
    }

    private void geocodeProposal(AutocompleteProposal proposal) {
        double[] location = LocationUtils.getLocationFromAddress(getApplication(), proposal.label);
        // If geocoding returns nothing, the proposal's coordinates stay as they were.
        if (location != null) {
            proposal.latitude = location[0];
            proposal.longitude = location[1];
        }
    }

    private void ensureCoordinates(AutocompleteProposal proposal) {
        if (!hasCoordinates(proposal)) {
            geocodeProposal(proposal);
        }
    }

    /**
     * Both proposals need coordinates; callers check hasCoordinates first. 300 m is the carpooling
     * proximity threshold.
     */
    @VisibleForTesting
    boolean isCloseTo(AutocompleteProposal proposalA, AutocompleteProposal proposalB) {
        return LocationUtils.getDistance(
                proposalA.latitude,
                proposalA.longitude,
                proposalB.latitude,
                proposalB.longitude) <= 300.0;
    }

}
