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
import com.quavinia.fusion.feature.connect.model.ConnectUser;
import com.quavinia.fusion.feature.connect.model.ConnectUserFidData;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room-style implementation of ConnectUserDao over the ConnectUser table. The bind indexes in
 * bind() and the column names read back must stay aligned with the column list in the insert
 * query.
 */
public final class ConnectUserDao_Impl extends ConnectUserDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ConnectUser> insertAdapter;

  private final RoomConverters converters = new RoomConverters();

  private final SharedSQLiteStatement deleteStatement;

  public ConnectUserDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<ConnectUser>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflicting row be replaced instead of failing. The 17
        // placeholders map one to one, in order, onto the columns listed, and bind() uses 1-based
        // positions in that same order.
        return "INSERT OR REPLACE INTO `ConnectUser` (`firstName`,`lastName`,`email`,`birthDate`,`phone`,`civility`,`phoneStatus`,`pictureUrl`,`pictureUpdateDate`,`qrcode`,`dematState`,`_id`,`fidCardNumber`,`fidStatusCode`,`fidStatusLabel`,`fidStatusCard`,`fidIsConnectedToOldAccount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectUser value) {
        if (value.getFirstName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        final Long _tmp;
        // Dates go through RoomConverters; a null timestamp is bound as SQL NULL.
        _tmp = converters.dateToTimestamp(value.getBirthDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getCivility() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCivility());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        _tmp_1 = value.getPhoneStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getPictureUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureUrl());
        }
        final Long _tmp_2;
        _tmp_2 = converters.dateTimeToTimestamp(value.getPictureUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQrCode());
        }
        if (value.getDematState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDematState());
        }
        // The id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(12, value.getId());
        final ConnectUserFidData _tmpConnectUserFidData = value.getConnectUserFidData();
        // With no fid data, all five fid columns are bound NULL, including the flag that is
        // otherwise always 0 or 1. The reader relies on this to restore a null ConnectUserFidData.
        if (_tmpConnectUserFidData != null) {
          if (_tmpConnectUserFidData.getCardNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpConnectUserFidData.getCardNumber());
          }
          if (_tmpConnectUserFidData.getStatusCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpConnectUserFidData.getStatusCode());
          }
          if (_tmpConnectUserFidData.getStatusLabel() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpConnectUserFidData.getStatusLabel());
          }
          if (_tmpConnectUserFidData.getStatusCard() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpConnectUserFidData.getStatusCard());
          }
          final int _tmp_3;
          _tmp_3 = _tmpConnectUserFidData.isConnectedToOldAccount() ? 1 : 0;
          stmt.bindLong(17, _tmp_3);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // DELETE without a WHERE clause empties the whole ConnectUser table.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConnectUser";
        return _query;
      }
    };
  }

  /**
   * No database-level type converters are required; RoomConverters is instantiated directly
   * instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertOrUpdateConnectUser(final ConnectUser connectUser) {
    // Room asserts this is not called inside a coroutine-based transaction before opening its own
    // blocking one.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = insertAdapter.insertAndReturnId(connectUser);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without setTransactionSuccessful rolls back, for example when insertAndReturnId
      // throws.
      database.endTransaction();
    }
  }

  @Override
  public void deleteConnectUser() {
    database.assertNotSuspendingTransaction();
    // The delete statement comes from a shared pool and is released only after the transaction has
    // ended.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  protected ConnectUser getConnectUserWithoutDemat() {
    // Only the first row is read, and null is returned when the table is empty.
    final String _sql = "SELECT * FROM ConnectUser LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws on a missing column, unlike getColumnIndex, which returns -1.
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "civility");
      final int _cursorIndexOfPhoneStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneStatus");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfPictureUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUpdateDate");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrcode");
      final int _cursorIndexOfDematState = CursorUtil.getColumnIndexOrThrow(_cursor, "dematState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fidCardNumber");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fidStatusCode");
      final int _cursorIndexOfStatusLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "fidStatusLabel");
      final int _cursorIndexOfStatusCard = CursorUtil.getColumnIndexOrThrow(_cursor, "fidStatusCard");
      final int _cursorIndexOfIsConnectedToOldAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "fidIsConnectedToOldAccount");
      final ConnectUser _result;
      if(_cursor.moveToFirst()) {
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        final Date _tmpBirthDate;
        _tmpBirthDate = converters.dateFromTimestamp(_tmp);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpCivility;
        if (_cursor.isNull(_cursorIndexOfCivility)) {
          _tmpCivility = null;
        } else {
          _tmpCivility = _cursor.getString(_cursorIndexOfCivility);
        }
        final boolean _tmpPhoneStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPhoneStatus);
        _tmpPhoneStatus = _tmp_1 != 0;
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPictureUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfPictureUpdateDate);
        }
        final DateTime _tmpPictureUpdateDate;
        _tmpPictureUpdateDate = converters.dateTimeFromTimestamp(_tmp_2);
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        final String _tmpDematState;
        if (_cursor.isNull(_cursorIndexOfDematState)) {
          _tmpDematState = null;
        } else {
          _tmpDematState = _cursor.getString(_cursorIndexOfDematState);
        }
        final ConnectUserFidData _tmpConnectUserFidData;
        // Fid data is null only when all five fid columns are NULL. If any one is set, an object
        // is built with the other fields null and the flag false, because getInt returns 0 for
        // NULL.
        if (((_cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfStatusCode)) && _cursor.isNull(_cursorIndexOfStatusLabel)) && (_cursor.isNull(_cursorIndexOfStatusCard) && _cursor.isNull(_cursorIndexOfIsConnectedToOldAccount))) {
          _tmpConnectUserFidData = null;
        } else {
          final String _tmpCardNumber;
          if (_cursor.isNull(_cursorIndexOfCardNumber)) {
            _tmpCardNumber = null;
          } else {
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
          }
          final String _tmpStatusCode;
          if (_cursor.isNull(_cursorIndexOfStatusCode)) {
            _tmpStatusCode = null;
          } else {
            _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
          }
          final String _tmpStatusLabel;
          if (_cursor.isNull(_cursorIndexOfStatusLabel)) {
            _tmpStatusLabel = null;
          } else {
            _tmpStatusLabel = _cursor.getString(_cursorIndexOfStatusLabel);
          }
          final String _tmpStatusCard;
          if (_cursor.isNull(_cursorIndexOfStatusCard)) {
            _tmpStatusCard = null;
          } else {
            _tmpStatusCard = _cursor.getString(_cursorIndexOfStatusCard);
          }
          final boolean _tmpIsConnectedToOldAccount;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsConnectedToOldAccount);
          _tmpIsConnectedToOldAccount = _tmp_3 != 0;
          _tmpConnectUserFidData = new ConnectUserFidData(_tmpCardNumber,_tmpStatusCode,_tmpStatusLabel,_tmpStatusCard,_tmpIsConnectedToOldAccount);
        }
        _result = new ConnectUser(_tmpFirstName,_tmpLastName,_tmpEmail,_tmpBirthDate,_tmpPhone,_tmpCivility,_tmpPhoneStatus,_tmpPictureUrl,_tmpPictureUpdateDate,_tmpQrCode,_tmpDematState,_tmpConnectUserFidData);
        // The id is not a constructor argument, so it is set after construction.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query statement to Room's pool on every path, including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
