package com.quavinia.fusion.feature.autocompletion.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Stores recent autocomplete picks in the "recent" table. Each row holds the proposal as JSON, its
 * normalized label for matching, and a last_update time in milliseconds.
 */
public class RecentSearchDao {

    /**
     * Only exposes BaseColumns._ID. The constructor throws so the holder is never instantiated.
     */
    public static class Columns implements BaseColumns {
        private Columns() {
            throw new IllegalStateException("use static methods directly");
        }

    }

    public static final String TABLE_NAME = "recent";
    protected MainDatabaseHelper mDatabaseHelper;

    public RecentSearchDao(final Context context) {
        mDatabaseHelper = MainDatabaseHelper.getInstance(context);
    }

    private void insertProposal(final AutocompleteProposal proposal) {
        final ContentValues values = toContentValues(proposal);
        mDatabaseHelper.getWritableDatabase().insert(RecentSearchDao.TABLE_NAME, null, values);
    }

    private void deleteById(final String id) {
        mDatabaseHelper.getWritableDatabase().delete(
                RecentSearchDao.TABLE_NAME,
                Columns._ID + " = ?",
                new String[] {String.valueOf(id)}
        );
    }


    private AutocompleteProposal parseProposal(final String json) {
        return JsonUtil.fromJson(json, AutocompleteProposal.class);
    }

    /**
     * Builds the three column values. Returns null if JSON serialization fails, so callers must
     * check the result before writing.
     */
    private ContentValues toContentValues(final AutocompleteProposal proposal) {
        final ContentValues values = new ContentValues(3);
        // Any save stamps the current time, and getRecentSearches sorts by it descending. An
        // updated proposal therefore moves back to the top.
        values.put("last_update", System.currentTimeMillis());
        values.put("normalized_label", StringUtils.normalizeLabel(proposal.label));
        try {
            values.put("json", JsonUtil.toJson(proposal));
        } catch (JsonUtil.JsonException e) {
            Timber.wtf(e, "Error when writing proposal json");
            return null;
        }
        return values;
    }

    private void updateProposal(final int dbId, final AutocompleteProposal proposal) {
        final ContentValues values = toContentValues(proposal);
        if (values == null) {
            return; // An error occured when trying to serialize proposal
        }
        mDatabaseHelper.getWritableDatabase().update(
                RecentSearchDao.TABLE_NAME,
                values,
                Columns._ID + "= ?",
                new String[] {String.valueOf(dbId)}
        );    }

    public void deleteAll() {
        final SQLiteDatabase writableDatabase = mDatabaseHelper.getWritableDatabase();
        if (writableDatabase == null) {
            return;
        }
        writableDatabase.delete(RecentSearchDao.TABLE_NAME, null, null);
    }

    /**
     * The type lives only inside the JSON, not in a column, so every row is read, deserialized and
     * compared. Matching rows are deleted by id while the cursor is still open.
     */
    public void deleteByType(@NonNull final String type) {
        final SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.query(
                    RecentSearchDao.TABLE_NAME,
                    new String[] {
                            Columns._ID,
                            "json"
                    },
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            final int jsonIdx = c.getColumnIndex("json");
            final int idIdx = c.getColumnIndex(Columns._ID);
            while (c.moveToNext()) {
                final AutocompleteProposal proposal = parseProposal(c.getString(jsonIdx));
                if (type.equals(proposal.type)) {
                    deleteById(c.getString(idIdx));
                }
            }
        } finally {
            DBUtils.safeClose(c);
        }
    }



    /**
     * Same full scan as deleteByType. Removes metroStation and tramStation proposals whose label
     * contains no comma. All other types are kept.
     */
    public void deleteSearchWithoutComma() {
        final SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.query(
                    RecentSearchDao.TABLE_NAME,
                    new String[] {
                            Columns._ID,
                            "json"
                    },
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            final int jsonIdx = c.getColumnIndex("json");
            final int idIdx = c.getColumnIndex(Columns._ID);
            while (c.moveToNext()) {
                final AutocompleteProposal proposal = parseProposal(c.getString(jsonIdx));
                if (("metroStation".equals(proposal.type) ||
                        "tramStation".equals(proposal.type))
                        && !proposal.label.contains(",")) {
                    deleteById(c.getString(idIdx));
                }
            }
        } finally {
            DBUtils.safeClose(c);
        }
    }

    public List<AutocompleteProposal> getRecentSearches(final String constraint, final int limit, final String originOrDestination) {


        final SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();
        final StringBuilder builder = new StringBuilder();
        final List<String> args = new ArrayList<>(2);
        // Null or empty constraint adds no filter. The constraint is trimmed, then normalized the
        // same way as stored labels.
        if (!TextUtils.isEmpty(constraint)) {
            builder.append(String.format("(%1$s like ? or %1$s like ?)",
                    "normalized_label"));
            final String normalizedConstraint = StringUtils.normalizeLabel(constraint.trim());
            args.add(normalizedConstraint + "%");
            // With "par" the patterns are "par%" (label starts with it) and "% par%" (a later
            // word, after a space, starts with it).
            args.add("% " + normalizedConstraint + "%");// also matches the start of any following word
        }
        // Excludes the exact normalized label of the other end of the journey. When both filters
        // apply they are joined with AND.
        if (!TextUtils.isEmpty(originOrDestination)) {
            if (builder.length() > 0) {
                builder.append(" AND ");
            }

            builder.append("normalized_label");
            builder.append(" != ?");
            args.add(StringUtils.normalizeLabel(originOrDestination.trim()));
        }

        Cursor c = null;
        List<AutocompleteProposal> result;
        try {
            // An empty builder gives a null selection and an empty argument array, so all rows
            // match. Newest rows come first, capped at limit.
            c = database.query(
                    RecentSearchDao.TABLE_NAME,
                    new String[] {
                            "json"
                    },
                    ((builder.length() == 0) ? null : builder.toString()),
                    args.toArray(new String[] {}),
                    null,
                    null,
                    "last_update DESC",
                    String.valueOf(limit));

            result = new ArrayList<>(c.getCount());
            final int jsonIdx = c.getColumnIndex("json");
            while (c.moveToNext()) {
                result.add(parseProposal(c.getString(jsonIdx)));
            }
        } finally {
            DBUtils.safeClose(c);
        }

        return result;
    }



    /**
     * Saves a proposal in database.
     * <p/>
     * If we try to save a proposal with a label already used, it will do an update with the new proposal.
     * This way, we don't have doubles and each suggestions are up to date.
     *
     * @param proposal The proposal save
     */
    public void saveOrUpdate(final AutocompleteProposal proposal) {
        // Looks up by normalized label only, taking at most one row. Two proposals whose labels
        // normalize alike share one row, and the later save overwrites the earlier.
        final SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();
        Cursor c = null;
        try {
            c = database.query(
                    RecentSearchDao.TABLE_NAME,
                    new String[] {
                            Columns._ID
                    },
                    "normalized_label = ?",
                    new String[] {
                            StringUtils.normalizeLabel(proposal.label)
                    },
                    null,
                    null,
                    null,
                    "1");
            if (c.moveToFirst()) {
                // An update rewrites json, normalized_label and last_update in place, keeping the
                // row id.
                updateProposal(c.getInt(c.getColumnIndex(Columns._ID)), proposal);
            } else {
                insertProposal(proposal);
            }

        } finally {
            DBUtils.safeClose(c);
        }
    }
}
