package com.quavinia.fusion.feature.itinerary.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryCardIndexRoomDao_Impl implements ItineraryCardIndexRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItineraryCardIndexRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCardId;

  public ItineraryCardIndexRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItineraryCardIndexRoom = new EntityInsertionAdapter<ItineraryCardIndexRoom>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh _id. A nonzero id
        // combined with OR REPLACE overwrites the existing row that has the same _id.
        return "INSERT OR REPLACE INTO `itineraryCardIndex` (`_id`,`cardId`,`trainNumber`,`departureDate`,`arrivalDate`,`originUic`,`destinationUic`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, ItineraryCardIndexRoom value) {
        // The id is a primitive long and is never null; 0 means "assign a new id".
        stmt.bindLong(1, value.getId());
        // Nullable columns are bound as SQL NULL when the entity field is null.
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCardId());
        }
        if (value.getTrainNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrainNumber());
        }
        // Both dates are primitive longs, so these columns are never bound as NULL.
        stmt.bindLong(4, value.getDepartureDate());
        stmt.bindLong(5, value.getArrivalDate());
        if (value.getOriginUic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginUic());
        }
        if (value.getDestinationUic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDestinationUic());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM itineraryCardIndex";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCardId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM itineraryCardIndex WHERE cardId = ?";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps to long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int countIncoming(final long currentDateInMillis) {
    // Counts distinct cards, not rows, so a card with three matching steps counts once. The
    // comparison is strict, so a step arriving exactly at the given instant is excluded.
    final String _sql = "SELECT COUNT(DISTINCT cardId) FROM itineraryCardIndex WHERE arrivalDate > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDateInMillis);
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row; the else branch only guards an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The statement is acquired before the transaction and released only after endTransaction, in
    // finally, so it returns to the pool on failure too.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByCardId(final long cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCardId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCardId.release(_stmt);
    }
  }

  @Override
  public List<ItineraryCardIndexRoom> findByTrainNumberAndArrivalDate(final String trainNumber,
      final long startDate, final long endDate) {
    // Half-open window [startDate, endDate) on arrivalDate. With start = 08:00 and end = 08:00 the
    // next day, a step arriving at exactly 08:00 the next day is excluded. Rows are sorted by
    // departure, not arrival.
    final String _sql = "SELECT *      FROM itineraryCardIndex     WHERE         trainNumber = ?         AND arrivalDate >= ?         AND arrivalDate < ?     ORDER BY         departureDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null trainNumber binds NULL. "trainNumber = NULL" never matches in SQL, so the result is
    // then empty.
    if (trainNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainNumber);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
      final int _cursorIndexOfOriginUic = CursorUtil.getColumnIndexOrThrow(_cursor, "originUic");
      final int _cursorIndexOfDestinationUic = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUic");
      // Presized to the row count to avoid regrowth while the list is filled.
      final List<ItineraryCardIndexRoom> _result = new ArrayList<ItineraryCardIndexRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItineraryCardIndexRoom _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpCardId;
        // Checked with isNull because getLong would return 0 for NULL, which is indistinguishable
        // from a real id.
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        }
        final String _tmpTrainNumber;
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _tmpTrainNumber = null;
        } else {
          _tmpTrainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
        final long _tmpDepartureDate;
        _tmpDepartureDate = _cursor.getLong(_cursorIndexOfDepartureDate);
        final long _tmpArrivalDate;
        _tmpArrivalDate = _cursor.getLong(_cursorIndexOfArrivalDate);
        final String _tmpOriginUic;
        if (_cursor.isNull(_cursorIndexOfOriginUic)) {
          _tmpOriginUic = null;
        } else {
          _tmpOriginUic = _cursor.getString(_cursorIndexOfOriginUic);
        }
        final String _tmpDestinationUic;
        if (_cursor.isNull(_cursorIndexOfDestinationUic)) {
          _tmpDestinationUic = null;
        } else {
          _tmpDestinationUic = _cursor.getString(_cursorIndexOfDestinationUic);
        }
        _item = new ItineraryCardIndexRoom(_tmpId,_tmpCardId,_tmpTrainNumber,_tmpDepartureDate,_tmpArrivalDate,_tmpOriginUic,_tmpDestinationUic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItineraryCardIndexRoom> findByTrainNumberAndDepartureDate(final String trainNumber,
      final long startDate, final long endDate) {
    // Same query shape as the arrival lookup, but the half-open window applies to departureDate.
    final String _sql = "SELECT *      FROM itineraryCardIndex     WHERE         trainNumber = ?         AND departureDate >= ?         AND departureDate < ?     ORDER BY         departureDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trainNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainNumber);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTrainNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNumber");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
      final int _cursorIndexOfOriginUic = CursorUtil.getColumnIndexOrThrow(_cursor, "originUic");
      final int _cursorIndexOfDestinationUic = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUic");
      final List<ItineraryCardIndexRoom> _result = new ArrayList<ItineraryCardIndexRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItineraryCardIndexRoom _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        }
        final String _tmpTrainNumber;
        if (_cursor.isNull(_cursorIndexOfTrainNumber)) {
          _tmpTrainNumber = null;
        } else {
          _tmpTrainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        }
        final long _tmpDepartureDate;
        _tmpDepartureDate = _cursor.getLong(_cursorIndexOfDepartureDate);
        final long _tmpArrivalDate;
        _tmpArrivalDate = _cursor.getLong(_cursorIndexOfArrivalDate);
        final String _tmpOriginUic;
        if (_cursor.isNull(_cursorIndexOfOriginUic)) {
          _tmpOriginUic = null;
        } else {
          _tmpOriginUic = _cursor.getString(_cursorIndexOfOriginUic);
        }
        final String _tmpDestinationUic;
        if (_cursor.isNull(_cursorIndexOfDestinationUic)) {
          _tmpDestinationUic = null;
        } else {
          _tmpDestinationUic = _cursor.getString(_cursorIndexOfDestinationUic);
        }
        _item = new ItineraryCardIndexRoom(_tmpId,_tmpCardId,_tmpTrainNumber,_tmpDepartureDate,_tmpArrivalDate,_tmpOriginUic,_tmpDestinationUic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertItineraryCardIndex(final ItineraryCardIndexRoom itineraryCardIndex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that was written, which is freshly assigned when the entity id is 0.
      long _result = __insertionAdapterOfItineraryCardIndexRoom.insertAndReturnId(itineraryCardIndex);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItineraryCardIndexList(final List<ItineraryCardIndexRoom> itineraryCardIndexList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back together; one failing row discards the whole batch.
      __insertionAdapterOfItineraryCardIndexRoom.insert(itineraryCardIndexList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
