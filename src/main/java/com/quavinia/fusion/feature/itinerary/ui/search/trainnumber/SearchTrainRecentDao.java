package com.quavinia.fusion.feature.itinerary.ui.search.trainnumber;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Dao to manage recent search for train number
 */
public class SearchTrainRecentDao {
	public static final String TABLE_NAME = "search_train_recent";
	protected MainDatabaseHelper mDatabaseHelper;

	public SearchTrainRecentDao(final Context context) {
		mDatabaseHelper = MainDatabaseHelper.getInstance(context);
	}


	/**
	 * The values from toContentValues are passed to insert as they are.
	 */
	private void insertProposal(final AutocompleteProposal proposal) {
		final ContentValues contentValues = toContentValues(proposal);

		final SQLiteDatabase database = mDatabaseHelper.getWritableDatabase();
		database.insert(TABLE_NAME, null, contentValues);
	}

	private AutocompleteProposal parseProposal(final String json) {
		return JsonUtil.fromJson(json, AutocompleteProposal.class);
	}

	/**
	 * Returns null when the proposal cannot be serialised to JSON; the error is logged.
	 */
	@Nullable
	private ContentValues toContentValues(final AutocompleteProposal proposal) {
		// last_update orders the results and normalized_label matches and identifies a proposal.
		// json holds the whole proposal that is read back.
		final ContentValues contentValues = new ContentValues(3);
		contentValues.put("last_update", System.currentTimeMillis());
		contentValues.put("normalized_label", StringUtils.normalizeLabel(proposal.label));
		try {
			contentValues.put("json", JsonUtil.toJson(proposal));
		} catch (JsonUtil.JsonException e) {
			Timber.wtf(e, "Error when writing proposal json");
			return null;
		}
		return contentValues;
	}

	private void updateProposal(final int proposalId, final AutocompleteProposal proposal) {
		final ContentValues contentValues = toContentValues(proposal);
		// If serialisation failed, the stored row is left untouched.
		if (contentValues == null) {
			return;
		}

		final SQLiteDatabase database = mDatabaseHelper.getWritableDatabase();
		database.update(TABLE_NAME, contentValues, Columns._ID + "= ?", new String[]{String.valueOf(proposalId)});
	}

	public void deleteAll() {
		final SQLiteDatabase database = mDatabaseHelper.getWritableDatabase();
		if (database == null) {
			return;
		}

		database.delete(TABLE_NAME, null, null);
	}

	public List<AutocompleteProposal> getRecentSearches(final String searchedLabel, final int limit, final String excludeLabel) {
		final SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();
		final StringBuilder selection = new StringBuilder();
		final List<String> selectionArgs = new ArrayList<>();

		if (!TextUtils.isEmpty(searchedLabel)) {
			// Matches a normalised label that starts with the search or has a word starting with
			// it. For example, "ab" matches "ab12" through "ab%" and "x ab12" through "% ab%".
			selection.append(String.format("(%1$s like ? or %1$s like ?)", "normalized_label"));

			final String normalizedSearch = StringUtils.normalizeLabel(searchedLabel.trim());
			selectionArgs.add(normalizedSearch + "%");
			selectionArgs.add("% " + normalizedSearch + "%");
		}

		// The exclusion uses the same normalisation and is ANDed with any search condition.
		if (!TextUtils.isEmpty(excludeLabel)) {
			if (selection.length() > 0) {
				selection.append(" AND ");
			}
			selection.append("normalized_label");
			selection.append(" != ?");
			selectionArgs.add(StringUtils.normalizeLabel(excludeLabel.trim()));
		}

		Cursor cursor = null;

		try {
			// With no filters the selection is null, so every row qualifies. Rows come back newest
			// first, capped at limit.
			cursor = database.query(
					TABLE_NAME,
					new String[]{"json"},
					selection.length() == 0 ? null : selection.toString(),
					selectionArgs.toArray(new String[0]),
					null, null,
					"last_update DESC",
					String.valueOf(limit));

			final List<AutocompleteProposal> result = new ArrayList<>(cursor.getCount());
			final int jsonColumnIndex = cursor.getColumnIndex("json");
			while (cursor.moveToNext()) {
				result.add(parseProposal(cursor.getString(jsonColumnIndex)));
			}
			return result;
		} finally {
			DBUtils.safeClose(cursor);
		}
	}

	/**
	 * Proposals are unique by normalised label. A match updates the first row found, which
	 * refreshes last_update and moves it to the top. Otherwise a new row is inserted.
	 */
	public void saveOrUpdate(final AutocompleteProposal proposal) {
		final SQLiteDatabase database = mDatabaseHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = database.query(
					TABLE_NAME,
					new String[]{Columns._ID},
					"normalized_label = ?",
					new String[]{StringUtils.normalizeLabel(proposal.label)},
					null, null, null, "1");

			if (cursor.moveToFirst()) {
				final int id = cursor.getInt(cursor.getColumnIndex(Columns._ID));
				updateProposal(id, proposal);
			} else {
				insertProposal(proposal);
			}
		} finally {
			DBUtils.safeClose(cursor);
		}
	}

	/**
	 * Exposes _ID from BaseColumns for the id lookups.
	 */
	public static class Columns implements BaseColumns {

	}
}
