package com.quavinia.fusion.feature.favoriteplaces.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.FavoritePlaceType;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FavoritePlaceDao {

    private final MainDatabaseHelper dbHelper;


    /**
     * Every instance shares the helper returned by MainDatabaseHelper.getInstance.
     */
    public FavoritePlaceDao(final Context context) {
        dbHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * Keeps the cadPlaces that have no label match in initialsPlaces. A null list on either side
     * gives an empty result.
     */
    private List<FavoritePlace> filterNewPlaces(List<FavoritePlace> initialsPlaces, List<FavoritePlace> cadPlaces) {
        List<FavoritePlace> newPlaces= new ArrayList<>();

        if (initialsPlaces == null || cadPlaces== null)
            return newPlaces;

        for (FavoritePlace favoritePlace: cadPlaces){
            if (!placeExist(favoritePlace, initialsPlaces)){
                newPlaces.add(favoritePlace);
            }
        }
        return newPlaces;
    }

    /**
     * The serverUid column overrides any serverUid held in the stored json.
     */
    private FavoritePlace placeFromJson(final String json, final String serverUid) {
        final FavoritePlace place = JsonUtil.fromJson(json, FavoritePlace.class);
        place.serverUid = serverUid;
        return place;
    }

    @NonNull
    private ContentValues toContentValues(final FavoritePlace place, FavoritePlaceStatus favoritePlaceStatus) {
        final ContentValues values = new ContentValues();
        values.put("type", place.type.name());
        values.put("normalizedName", StringUtils.normalizeLabel(place.label));
        // Without a proposal, normalizedLabel is left out. An update then keeps the row's old
        // normalizedLabel.
        if (place.proposal != null) {
            values.put("normalizedLabel", StringUtils.normalizeLabel(place.proposal.label));
        }
        if (place.serverUid != null) {
            values.put("serverUid", place.serverUid);
        }
        // A serialization failure is rethrown unchecked, so callers that insert or update see a
        // RuntimeException.
        try {
            values.put("json", JsonUtil.toJson(place));
        } catch (JsonUtil.JsonException e) {
            throw new RuntimeException("Could not serialize place to json", e);
        }
        // A null status leaves fromCad out. An update then keeps each row's current status, and an
        // insert gets the column default.
        if (favoritePlaceStatus != null){
            values.put("fromCad", favoritePlaceStatus.getStatus());
        }
        return values;
    }

    /**
     * The update always sets fromCad to FAVORITE, whatever status the row had before.
     */
    private void updateByServerUid(final FavoritePlace favoritePlace) {
        if (favoritePlace.serverUid == null) {
            throw new IllegalArgumentException("Favorite place should have a serverUid");
        }
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.update("favoritePlaces", toContentValues(favoritePlace, FavoritePlaceStatus.FAVORITE), "serverUid= ?", new String[]{favoritePlace.serverUid});
    }

    /**
     * existingPlace.proposal must be non-null. The match ignores type and status, and every
     * matched row is set to FAVORITE.
     */
    private void updateBySimilarity(final FavoritePlace existingPlace, final FavoritePlace newPlace) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.update("favoritePlaces", toContentValues(newPlace, FavoritePlaceStatus.FAVORITE), "normalizedLabel=? AND normalizedName=?", new String[]{StringUtils.normalizeLabel(existingPlace.proposal.label), StringUtils.normalizeLabel(existingPlace.label)});
    }

    public long addFavoritePlace(final FavoritePlace place) {
        return addPlace(place, FavoritePlaceStatus.FAVORITE);
    }

    public long addPlace(final FavoritePlace place, final FavoritePlaceStatus from) {
        // A matching row with a null serverUid also reads as null here, so only a row that already
        // has a server id blocks the insert. In that case the method returns -1 instead of a row
        // id.
        if (getServerUID(place, from) != null)
            return -1;

        Timber.d("AddPlace");
        Timber.d("label : %s", place.label);
        Timber.d("type : %s", place.type.name());
        Timber.d("serverUid : %s", place.serverUid);
        Timber.d("date : %s", place.creationDate);
        Timber.d("date : %s", place.creationDate);
        Timber.d("FavoritePlaceStatus : %s", from);
        // The returned id is the _id column, which updateServerUid expects, not the raw SQLite
        // rowid.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowid = db.insert("favoritePlaces", null, toContentValues(place, from));
        return DBUtils.getIdFromRowid(dbHelper, rowid, "favoritePlaces");
    }

    /**
     * A null list is ignored. Places that already exist with a server id are skipped one by one.
     */
    public void addPlaces(final List<FavoritePlace> places, FavoritePlaceStatus from) {
        if (places == null)
            return;

        for (FavoritePlace place : places) {
            addPlace(place, from);
        }
    }

    /**
     * Matches on exact raw proposal label and returns the type of the first favorite that matches.
     */
    @Nullable
    public FavoritePlaceType addressExistInAFavorite(org.openapitools.client.models.AutocompleteProposal address, List<FavoritePlace> favoritePlaces){
        if (address == null || favoritePlaces == null)
            return null;

        for (FavoritePlace favoritePlace: favoritePlaces){
            if(favoritePlace.proposal != null && favoritePlace.proposal.label != null && favoritePlace.proposal.label.equals(address.getLabel())){
                return favoritePlace.type;
            }
        }
        return null;
    }


    @NonNull
    public List<FavoritePlace> getFavoritePlaces() {
        return getPlacesByFavoritePlaceStatus(FavoritePlaceStatus.FAVORITE);
    }

    /**
     * Returns rows of every status.
     */
    @NonNull
    public List<FavoritePlace> getPlaces() {
        Cursor cursor = null;
        final List<FavoritePlace> places = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query("favoritePlaces",
                    new String[]{"json", "serverUid"}, null, null, null, null, null);
            final int jsonIndex = cursor.getColumnIndex("json");
            final int serverUidIndex = cursor.getColumnIndex("serverUid");
            while (cursor.moveToNext()) {
                final FavoritePlace place = placeFromJson(cursor.getString(jsonIndex), cursor.getString(serverUidIndex));
                places.add(place);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return places;
    }

    /**
     * The trimmed query is wrapped in % on both sides, so it matches anywhere in the name or the
     * proposal label.
     */
    public List<FavoritePlace> getPlacesBy(@NonNull final FavoritePlaceStatus from, @Nullable final String query) {
        Cursor cursor = null;
        final String whereClause = "fromCad = ? AND (normalizedName LIKE ? OR normalizedLabel LIKE ?)";
        final String[] whereArgs = {String.valueOf(from.getStatus()), "%" + StringUtils.normalizeLabel(query != null ? query.trim() : null) + "%", "%" + StringUtils.normalizeLabel(query != null ? query.trim() : null) + "%"};
        final List<FavoritePlace> places = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query("favoritePlaces",
                    new String[]{"json", "serverUid"}, whereClause, whereArgs, null, null, null);
            final int jsonIndex = cursor.getColumnIndex("json");
            final int serverUidIndex = cursor.getColumnIndex("serverUid");
            while (cursor.moveToNext()) {
                final FavoritePlace place = placeFromJson(cursor.getString(jsonIndex), cursor.getString(serverUidIndex));
                places.add(place);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return places;
    }

    @NonNull
    public List<FavoritePlace> getPlacesByFavoritePlaceStatus(FavoritePlaceStatus favoritePlaceStatus) {
        Cursor cursor = null;
        final String whereClause = "fromCad = ?";
        final String[] whereArgs = {String.valueOf(favoritePlaceStatus.getStatus())};
        final List<FavoritePlace> places = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query("favoritePlaces",
                    new String[]{"json", "serverUid", "fromCad"}, whereClause, whereArgs, null, null, null);
            final int jsonIndex = cursor.getColumnIndex("json");
            final int serverUidIndex = cursor.getColumnIndex("serverUid");
            while (cursor.moveToNext()) {
                final FavoritePlace place = placeFromJson(cursor.getString(jsonIndex), cursor.getString(serverUidIndex));
                places.add(place);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return places;
    }

    /**
     * Returns the places with the given status, followed by each favorite whose label matches none
     * of them. For example, 2 status places and 3 favorites with one shared label give 4 entries.
     */
    public List<FavoritePlace> getPlacesByFavoritePlaceStatusWithFavoritePlaces(FavoritePlaceStatus favoritePlaceStatus) {
        List<FavoritePlace> favoritePlaces = getPlacesByFavoritePlaceStatus(FavoritePlaceStatus.FAVORITE);
        if(favoritePlaceStatus == null || favoritePlaceStatus == FavoritePlaceStatus.FAVORITE){
            return favoritePlaces;
        }
        List<FavoritePlace> cadPlace = getPlacesByFavoritePlaceStatus(favoritePlaceStatus);
        cadPlace.addAll(filterNewPlaces(cadPlace, favoritePlaces));
        return cadPlace;
    }

    public List<FavoritePlace> getPlacesByFavoritePlaceType(final FavoritePlaceType type) {
        Cursor cursor = null;
        final String whereClause = "type= ?";
        final String[] whereArgs = {type.name()};
        final List<FavoritePlace> places = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query("favoritePlaces",
                    new String[]{"json", "serverUid"}, whereClause, whereArgs, null, null, null);
            final int jsonIndex = cursor.getColumnIndex("json");
            final int serverUidIndex = cursor.getColumnIndex("serverUid");
            while (cursor.moveToNext()) {
                final FavoritePlace place = placeFromJson(cursor.getString(jsonIndex), cursor.getString(serverUidIndex));
                places.add(place);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return places;
    }

    /**
     * A distinct query gives one entry per stored type. valueOf throws if a stored name is not a
     * FavoritePlaceType constant.
     */
    public List<FavoritePlaceType> getPlacesTypes() {
        Cursor cursor = null;
        final List<FavoritePlaceType> types = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query(true, "favoritePlaces",
                    new String[]{"type"}, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                types.add(FavoritePlaceType.valueOf(cursor.getString(0)));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return types;
    }

    public String getServerUID(final FavoritePlace existingPlace, final FavoritePlaceStatus status) {
        Cursor cursor = null;
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final String whereClause = "type=? AND normalizedName=? AND normalizedLabel=? AND fromCad=?";
        final String[] whereArgs = {existingPlace.type.name(), StringUtils.normalizeLabel(existingPlace.label), StringUtils.normalizeLabel(existingPlace.proposal == null ? null : existingPlace.proposal.label), String.valueOf(status.getStatus())};
        try {
            cursor = db.query("favoritePlaces", new String[]{"serverUid"}, whereClause, whereArgs, null, null, null, "1");
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndex("serverUid"));
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Checks rows of every status.
     */
    public boolean hasPlaces(final FavoritePlaceType type) {
        Cursor cursor = null;
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            final String whereClause = "type= ?";
            final String[] whereArgs = new String[]{type.name()};
            cursor = db.query("favoritePlaces", new String[]{"_id"}, whereClause, whereArgs, null, null, null);
            return cursor.moveToFirst();
        } finally {
            DBUtils.safeClose(cursor);
        }
    }


    /**
     * Compares raw labels with equals, so the match is case- and accent-sensitive. A null label on
     * a listed place never matches.
     */
    public boolean placeExist(FavoritePlace favoritePlace, List<FavoritePlace> initialsPlaces){
        if(initialsPlaces == null || favoritePlace == null)
            return false;

        for (final FavoritePlace initialsPlace : initialsPlaces) {
            if (initialsPlace.label != null && initialsPlace.label.equals(favoritePlace.label))
                return true;
        }
        return false;
    }

    /**
     * Without a server id, this deletes every row of that type, name and label, whatever its
     * status.
     */
    public void remove(final FavoritePlace existingPlace) {
        if (!StringUtils.isBlank(existingPlace.serverUid)) {
            final SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete("favoritePlaces", "serverUid=?", new String[]{existingPlace.serverUid});
        }
        else {
            final SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete("favoritePlaces", "type=? AND normalizedName=? AND normalizedLabel=?", new String[]{existingPlace.type.name(), StringUtils.normalizeLabel(existingPlace.label), StringUtils.normalizeLabel(existingPlace.proposal == null ? null : existingPlace.proposal.label)});
        }
    }

    public void removePlacesWithStatus(FavoritePlaceStatus favoritePlaceStatus) {
        final String whereClause = "fromCad = ?";
        final String[] whereArgs = {String.valueOf(favoritePlaceStatus.getStatus())};
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("favoritePlaces", whereClause, whereArgs);
    }

    /**
     * Only rows that already have a server id are deleted. Rows with fromCad 0 that were never
     * synced stay.
     */
    public void removeSynchronizedUserPlaces() {
        dbHelper.getWritableDatabase().delete("favoritePlaces", "fromCad IS 0 AND serverUid IS NOT NULL", null);
    }

    public void updatePlace(final FavoritePlace existingPlace, final FavoritePlace newPlace) {
        if (!StringUtils.isBlank(newPlace.serverUid)) {
            updateByServerUid(newPlace);
            Timber.d("Updating favorite place with existing serverUID %s", newPlace.serverUid);
        }
        else {
            // This log line also dereferences existingPlace.proposal, so a place without a
            // proposal fails here before the update.
            Timber.d("Updating favorite place with no serverUID using similarities : [" + existingPlace.label + ", " + existingPlace.proposal.label + "]");
            updateBySimilarity(existingPlace, newPlace);
        }
    }

    /**
     * Rewrites every row of this type, across all statuses, with newPlace's values. The null
     * status keeps each row's fromCad.
     */
    public void updatePlaceOfSameType(final FavoritePlace newPlace){
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.update("favoritePlaces", toContentValues(newPlace, null), "type=?", new String[]{newPlace.type.name()});
    }

    /**
     * id is the _id value returned by addPlace.
     */
    public void updateServerUid(final long id, final String remoteId) {
        final ContentValues values = new ContentValues();
        values.put("serverUid", remoteId);
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.update("favoritePlaces", values, "_id=?", new String[]{String.valueOf(id)});
    }
}
