package com.quavinia.fusion.feature.connect.repository.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavinia.fusion.common.db.RoomConverters;
import com.quavinia.fusion.feature.connect.model.DematCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room DAO for DematCard rows: upsert one card, clear the table, or read every row back into
 * DematCard objects.
 */
public final class DematCardDao_Impl extends DematCardDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DematCard> __insertionAdapterOfDematCard;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDematCard;

    private final RoomConverters __roomConverters = new RoomConverters();

    public DematCardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDematCard = new EntityInsertionAdapter<DematCard>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is bound as NULL through nullif, so a new card is not stored under
                // key 0. OR REPLACE makes an insert that hits an existing key overwrite that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `DematCard` (`number`,`typeCode`,`typeLabel`,`beginValidityDate`,`endValidityDate`,`pnr`,`fromStationLabel`,`toStationLabel`,`travelClass`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DematCard value) {
                if (value.getNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNumber());
                }
                if (value.getTypeCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTypeCode());
                }
                if (value.getTypeLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTypeLabel());
                }
                // Dates are stored as the Long from dateTimeToTimestamp. A null result binds SQL
                // NULL rather than 0.
                final Long _tmp;
                _tmp = __roomConverters.dateTimeToTimestamp(value.getBeginValidityDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __roomConverters.dateTimeToTimestamp(value.getEndValidityDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                if (value.getPnr() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPnr());
                }
                // The getOldFq getters feed the fromStationLabel, toStationLabel and travelClass
                // columns. The column names, not the getter names, must stay in step with
                // getCardList.
                if (value.getOldFqFromStationLabel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOldFqFromStationLabel());
                }
                if (value.getOldFqToStationLabel() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOldFqToStationLabel());
                }
                if (value.getOldFqTravelClass() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOldFqTravelClass());
                }
                // The id is a primitive long, so it is never NULL here; 0 is the only value nullif
                // turns into NULL.
                stmt.bindLong(10, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllDematCard = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DematCard";
                return _query;
            }
        };
    }

    @Override
    protected long insertOrUpdateCard(final DematCard dc) {
        // The single insert runs in its own transaction, and the row id is returned only after the
        // commit is marked.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfDematCard.insertAndReturnId(dc);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllDematCard() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction. This returns it to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDematCard.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDematCard.release(_stmt);
        }
    }

    @Override
    public void replaceCardList(final List<DematCard> newList) {
        __db.beginTransaction();
        try {
            super.replaceCardList(newList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DematCard> getCardList() {
        final String _sql = "SELECT * FROM DematCard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if its column is absent. A schema that drifts from these names
            // fails before any row is read.
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
            final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLabel");
            final int _cursorIndexOfBeginValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beginValidityDate");
            final int _cursorIndexOfEndValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endValidityDate");
            final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
            final int _cursorIndexOfFromStationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStationLabel");
            final int _cursorIndexOfToStationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "toStationLabel");
            final int _cursorIndexOfTravelClass = CursorUtil.getColumnIndexOrThrow(_cursor, "travelClass");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // An empty table yields an empty list, never null.
            final List<DematCard> _result = new ArrayList<DematCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpTypeCode;
                if (_cursor.isNull(_cursorIndexOfTypeCode)) {
                    _tmpTypeCode = null;
                } else {
                    _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
                }
                final String _tmpTypeLabel;
                if (_cursor.isNull(_cursorIndexOfTypeLabel)) {
                    _tmpTypeLabel = null;
                } else {
                    _tmpTypeLabel = _cursor.getString(_cursorIndexOfTypeLabel);
                }
                final DateTime _tmpBeginValidityDate;
                // The isNull check is needed because getLong returns 0 for NULL. Without it, a
                // missing date would become a timestamp of 0 instead of null.
                final Long _tmp = _cursor.isNull(_cursorIndexOfBeginValidityDate) ? null : _cursor.getLong(_cursorIndexOfBeginValidityDate);
                _tmpBeginValidityDate = __roomConverters.dateTimeFromTimestamp(_tmp);
                final DateTime _tmpEndValidityDate;
                final Long _tmp_1 = _cursor.isNull(_cursorIndexOfEndValidityDate) ? null : _cursor.getLong(_cursorIndexOfEndValidityDate);
                _tmpEndValidityDate = __roomConverters.dateTimeFromTimestamp(_tmp_1);
                final String _tmpPnr;
                if (_cursor.isNull(_cursorIndexOfPnr)) {
                    _tmpPnr = null;
                } else {
                    _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
                }
                final String _tmpOldFqFromStationLabel;
                if (_cursor.isNull(_cursorIndexOfFromStationLabel)) {
                    _tmpOldFqFromStationLabel = null;
                } else {
                    _tmpOldFqFromStationLabel = _cursor.getString(_cursorIndexOfFromStationLabel);
                }
                final String _tmpOldFqToStationLabel;
                if (_cursor.isNull(_cursorIndexOfToStationLabel)) {
                    _tmpOldFqToStationLabel = null;
                } else {
                    _tmpOldFqToStationLabel = _cursor.getString(_cursorIndexOfToStationLabel);
                }
                final String _tmpOldFqTravelClass;
                if (_cursor.isNull(_cursorIndexOfTravelClass)) {
                    _tmpOldFqTravelClass = null;
                } else {
                    _tmpOldFqTravelClass = _cursor.getString(_cursorIndexOfTravelClass);
                }
                // The constructor takes no id, so it is set afterwards. _id is read without a null
                // check, so a NULL there would come back as 0.
                final DematCard _item = new DematCard(_tmpNumber,_tmpTypeCode,_tmpTypeLabel,_tmpBeginValidityDate,_tmpEndValidityDate,_tmpPnr,_tmpOldFqFromStationLabel,_tmpOldFqToStationLabel,_tmpOldFqTravelClass);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
