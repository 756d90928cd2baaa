package com.quavinia.fusion.feature.itinerary.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `itineraryCard` table. Every write runs in its own transaction, and every read
 * closes its cursor before returning.
 */
public final class SimpleItineraryCardRoomDao_Impl implements SimpleItineraryCardRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimpleItineraryCardRoom> __insertionAdapterOfSimpleItineraryCardRoom;

  private final EntityDeletionOrUpdateAdapter<SimpleItineraryCardRoom> __deletionAdapterOfSimpleItineraryCardRoom;

  private final EntityDeletionOrUpdateAdapter<SimpleItineraryCardRoom> __updateAdapterOfSimpleItineraryCardRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCardServerData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCardId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteServerCards;

  /**
   * The adapters and shared statements are built once here and reused on each call, so their SQL
   * must stay in step with the table's columns.
   */
  public SimpleItineraryCardRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimpleItineraryCardRoom = new EntityInsertionAdapter<SimpleItineraryCardRoom>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the parameter indexes bound below. nullif turns an id of 0
        // into NULL, so 0 means "no id yet" and SQLite chooses one if `_id` is the rowid key. OR
        // REPLACE deletes a conflicting row and writes this one instead of failing.
        return "INSERT OR REPLACE INTO `itineraryCard` (`_id`,`serverUid`,`creationDate`,`departureDate`,`arrivalDate`,`originUic`,`destinationUic`,`originLabel`,`destinationLabel`,`groupId`,`isRepeat`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleItineraryCardRoom value) {
        // A primitive long id is always bound. A new card therefore carries 0 here, and the SQL
        // turns it into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getServerUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerUid());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreationDate());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDepartureDate());
        }
        if (value.getArrivalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getArrivalDate());
        }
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
        if (value.getOriginLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginLabel());
        }
        if (value.getDestinationLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDestinationLabel());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupId());
        }
        // A nullable Boolean is stored as 1, 0 or NULL. The readers map any non-zero value back to
        // true, so the three states survive a round trip.
        final Integer _tmp;
        if (value.isRepeat() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRepeat() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJson());
        }
      }
    };
    // Deletion matches on `_id` only, so the other fields of the passed card play no part. A card
    // whose id matches no row deletes nothing.
    this.__deletionAdapterOfSimpleItineraryCardRoom = new EntityDeletionOrUpdateAdapter<SimpleItineraryCardRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `itineraryCard` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleItineraryCardRoom value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSimpleItineraryCardRoom = new EntityDeletionOrUpdateAdapter<SimpleItineraryCardRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. The surrounding transaction then rolls back.
        // `_id` is both set and matched, so the stored id does not change.
        return "UPDATE OR ABORT `itineraryCard` SET `_id` = ?,`serverUid` = ?,`creationDate` = ?,`departureDate` = ?,`arrivalDate` = ?,`originUic` = ?,`destinationUic` = ?,`originLabel` = ?,`destinationLabel` = ?,`groupId` = ?,`isRepeat` = ?,`json` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleItineraryCardRoom value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerUid());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreationDate());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDepartureDate());
        }
        if (value.getArrivalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getArrivalDate());
        }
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
        if (value.getOriginLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginLabel());
        }
        if (value.getDestinationLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDestinationLabel());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupId());
        }
        final Integer _tmp;
        if (value.isRepeat() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRepeat() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJson());
        }
        // Parameter 13 is the WHERE id. It is separate from parameter 1, so both must be bound to
        // the same value.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfUpdateCardServerData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This touches only the server fields. The itinerary data and json of the row stay as they
        // are.
        final String _query = "UPDATE itineraryCard SET serverUid = ?,     creationDate = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM itineraryCard WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteServerCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that have a server uid are removed. Cards that were only ever stored locally
        // (serverUid NULL) are kept.
        final String _query = "DELETE FROM itineraryCard WHERE serverUid IS NOT NULL";
        return _query;
      }
    };
  }

  @Override
  public long insertItinerary(final SimpleItineraryCardRoom itineraryCard) {
    // These calls block. Room throws if one runs inside a suspending transaction instead of
    // waiting on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the row id that SQLite reports for the written row. Under REPLACE that is the
      // id of the new row, not of any row it displaced.
      final long _result = __insertionAdapterOfSimpleItineraryCardRoom.insertAndReturnId(itineraryCard);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItineraryList(final List<SimpleItineraryCardRoom> itineraryCards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. An exception on any card rolls back every card
      // in the call.
      __insertionAdapterOfSimpleItineraryCardRoom.insert(itineraryCards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItinerary(final SimpleItineraryCardRoom itineraryCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSimpleItineraryCardRoom.handle(itineraryCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItinerary(final SimpleItineraryCardRoom itineraryCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that matches no row updates nothing and raises no error.
      __updateAdapterOfSimpleItineraryCardRoom.handle(itineraryCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCardServerData(final long dbId, final String serverUid,
      final long creationDate) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. It is released in
    // the finally block, after endTransaction, so the next caller gets it back even if the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardServerData.acquire();
    if (serverUid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, serverUid);
    }
    _stmt.bindLong(2, creationDate);
    _stmt.bindLong(3, dbId);
    __db.beginTransaction();
    try {
      // An id that matches no row changes nothing, and callers are not told.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCardServerData.release(_stmt);
    }
  }

  @Override
  public void deleteByCardId(final long cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCardId.acquire();
    _stmt.bindLong(1, cardId);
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
  public void deleteServerCards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServerCards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServerCards.release(_stmt);
    }
  }

  @Override
  public List<SimpleItineraryCardRoom> getAll() {
    final String _sql = "SELECT * FROM itineraryCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUid");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
      final int _cursorIndexOfOriginUic = CursorUtil.getColumnIndexOrThrow(_cursor, "originUic");
      final int _cursorIndexOfDestinationUic = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUic");
      final int _cursorIndexOfOriginLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "originLabel");
      final int _cursorIndexOfDestinationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLabel");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // An empty table gives an empty list, not null. Column indexes are looked up by name once,
      // before the loop, and a missing column throws.
      final List<SimpleItineraryCardRoom> _result = new ArrayList<SimpleItineraryCardRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SimpleItineraryCardRoom _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpServerUid;
        if (_cursor.isNull(_cursorIndexOfServerUid)) {
          _tmpServerUid = null;
        } else {
          _tmpServerUid = _cursor.getString(_cursorIndexOfServerUid);
        }
        final Long _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Long _tmpDepartureDate;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDepartureDate = null;
        } else {
          _tmpDepartureDate = _cursor.getLong(_cursorIndexOfDepartureDate);
        }
        final Long _tmpArrivalDate;
        if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
          _tmpArrivalDate = null;
        } else {
          _tmpArrivalDate = _cursor.getLong(_cursorIndexOfArrivalDate);
        }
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
        final String _tmpOriginLabel;
        if (_cursor.isNull(_cursorIndexOfOriginLabel)) {
          _tmpOriginLabel = null;
        } else {
          _tmpOriginLabel = _cursor.getString(_cursorIndexOfOriginLabel);
        }
        final String _tmpDestinationLabel;
        if (_cursor.isNull(_cursorIndexOfDestinationLabel)) {
          _tmpDestinationLabel = null;
        } else {
          _tmpDestinationLabel = _cursor.getString(_cursorIndexOfDestinationLabel);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final Boolean _tmpIsRepeat;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRepeat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        }
        if (_tmp == null) {
          _tmpIsRepeat = null;
        } else {
          _tmpIsRepeat = _tmp != 0;
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        // The constructor arguments follow the order of the columns read above, so a reordered
        // constructor would silently swap fields.
        _item = new SimpleItineraryCardRoom(_tmpId,_tmpServerUid,_tmpCreationDate,_tmpDepartureDate,_tmpArrivalDate,_tmpOriginUic,_tmpDestinationUic,_tmpOriginLabel,_tmpDestinationLabel,_tmpGroupId,_tmpIsRepeat,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement returned to its pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SimpleItineraryCardRoom getCard(final long cardId, final String cardServerUid) {
    // When cardServerUid is null, `serverUid = NULL` is never true in SQL, so only `_id` can
    // match. With no ORDER BY, if the id and the uid match different rows, which one comes back
    // first is not fixed.
    final String _sql = "SELECT * FROM itineraryCard WHERE _id = ? OR serverUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 2;
    if (cardServerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardServerUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUid");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalDate");
      final int _cursorIndexOfOriginUic = CursorUtil.getColumnIndexOrThrow(_cursor, "originUic");
      final int _cursorIndexOfDestinationUic = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUic");
      final int _cursorIndexOfOriginLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "originLabel");
      final int _cursorIndexOfDestinationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLabel");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final SimpleItineraryCardRoom _result;
      // Only the first row is mapped. Null means neither key matched.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpServerUid;
        if (_cursor.isNull(_cursorIndexOfServerUid)) {
          _tmpServerUid = null;
        } else {
          _tmpServerUid = _cursor.getString(_cursorIndexOfServerUid);
        }
        final Long _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        final Long _tmpDepartureDate;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDepartureDate = null;
        } else {
          _tmpDepartureDate = _cursor.getLong(_cursorIndexOfDepartureDate);
        }
        final Long _tmpArrivalDate;
        if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
          _tmpArrivalDate = null;
        } else {
          _tmpArrivalDate = _cursor.getLong(_cursorIndexOfArrivalDate);
        }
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
        final String _tmpOriginLabel;
        if (_cursor.isNull(_cursorIndexOfOriginLabel)) {
          _tmpOriginLabel = null;
        } else {
          _tmpOriginLabel = _cursor.getString(_cursorIndexOfOriginLabel);
        }
        final String _tmpDestinationLabel;
        if (_cursor.isNull(_cursorIndexOfDestinationLabel)) {
          _tmpDestinationLabel = null;
        } else {
          _tmpDestinationLabel = _cursor.getString(_cursorIndexOfDestinationLabel);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final Boolean _tmpIsRepeat;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRepeat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
        }
        if (_tmp == null) {
          _tmpIsRepeat = null;
        } else {
          _tmpIsRepeat = _tmp != 0;
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result = new SimpleItineraryCardRoom(_tmpId,_tmpServerUid,_tmpCreationDate,_tmpDepartureDate,_tmpArrivalDate,_tmpOriginUic,_tmpDestinationUic,_tmpOriginLabel,_tmpDestinationLabel,_tmpGroupId,_tmpIsRepeat,_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCardServerUid(final long dbCardId) {
    final String _sql = "SELECT serverUid FROM itineraryCard WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null comes back both when no row has this id and when the row's serverUid is NULL, so a
      // caller cannot tell the two apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getCardId(final SupportSQLiteQuery sqlQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller owns this query object, so only the cursor is closed here.
    final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Long getCardDBIdForServerUid(final String serverUid) {
    // A null serverUid matches no row and gives null. If several rows share a uid, the first one
    // SQLite returns is used.
    final String _sql = "SELECT _id FROM itineraryCard WHERE serverUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Boolean is converted inline above, so no type converters are needed.
    return Collections.emptyList();
  }
}
