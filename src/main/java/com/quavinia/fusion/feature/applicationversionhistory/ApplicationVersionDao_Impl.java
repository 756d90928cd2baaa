package com.quavinia.fusion.feature.applicationversionhistory;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for ApplicationVersion rows. Each read resolves columns by name and closes its cursor
 * and statement in finally.
 */
@SuppressWarnings("unchecked")
public final class ApplicationVersionDao_Impl implements ApplicationVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApplicationVersion> __insertionAdapterOfApplicationVersion;

  public ApplicationVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationVersion = new EntityInsertionAdapter<ApplicationVersion>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a conflicting row fail with an exception. nullif(?, 0) turns a uid
        // of 0 into NULL, so the database assigns a new key. Any other uid is written as given.
        return "INSERT OR ABORT INTO `ApplicationVersion` (`version_name`,`version_code`,`installed_epoch`,`room_version`,`sqlite_version`,`wadl_version`,`mmt_version`,`server_url`,`uid`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationVersion value) {
        if (value.getVersionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionName());
        }
        stmt.bindLong(2, value.getVersionCode());
        stmt.bindLong(3, value.getInstalledEpoch());
        stmt.bindLong(4, value.getRoomVersion());
        stmt.bindLong(5, value.getSqliteVersion());
        if (value.getWadlVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWadlVersion());
        }
        if (value.getMmtVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMmtVersion());
        }
        if (value.getServerUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServerUrl());
        }
        // The uid goes into the ninth placeholder, which is wrapped in nullif.
        stmt.bindLong(9, value.getUid());
      }
    };
  }

  @Override
  public void insert(final ApplicationVersion applicationVersion) {
    // Blocking call. The insert commits only if setTransactionSuccessful runs. An exception skips
    // that call, and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicationVersion.insert(applicationVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ApplicationVersion> getAll() {
    // The inner query keeps the 32 highest uids and the outer query returns them in ascending
    // order. With uids 1 to 40, the result is 9 to 40, oldest first.
    final String _sql = "SELECT * FROM (SELECT * FROM ApplicationVersion ORDER BY uid DESC LIMIT 32) AS T1 ORDER BY uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name, so the column order of SELECT * does not matter. A
      // missing column throws.
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfInstalledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_epoch");
      final int _cursorIndexOfRoomVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "room_version");
      final int _cursorIndexOfSqliteVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sqlite_version");
      final int _cursorIndexOfWadlVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "wadl_version");
      final int _cursorIndexOfMmtVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mmt_version");
      final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Sized from the cursor count, which is at most 32.
      final List<ApplicationVersion> _result = new ArrayList<ApplicationVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationVersion _item;
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpInstalledEpoch;
        _tmpInstalledEpoch = _cursor.getLong(_cursorIndexOfInstalledEpoch);
        final int _tmpRoomVersion;
        _tmpRoomVersion = _cursor.getInt(_cursorIndexOfRoomVersion);
        final int _tmpSqliteVersion;
        _tmpSqliteVersion = _cursor.getInt(_cursorIndexOfSqliteVersion);
        final String _tmpWadlVersion;
        if (_cursor.isNull(_cursorIndexOfWadlVersion)) {
          _tmpWadlVersion = null;
        } else {
          _tmpWadlVersion = _cursor.getString(_cursorIndexOfWadlVersion);
        }
        final String _tmpMmtVersion;
        if (_cursor.isNull(_cursorIndexOfMmtVersion)) {
          _tmpMmtVersion = null;
        } else {
          _tmpMmtVersion = _cursor.getString(_cursorIndexOfMmtVersion);
        }
        final String _tmpServerUrl;
        if (_cursor.isNull(_cursorIndexOfServerUrl)) {
          _tmpServerUrl = null;
        } else {
          _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
        }
        // uid is not a constructor argument, so it is set separately below.
        _item = new ApplicationVersion(_tmpVersionName,_tmpVersionCode,_tmpInstalledEpoch,_tmpRoomVersion,_tmpSqliteVersion,_tmpWadlVersion,_tmpMmtVersion,_tmpServerUrl);
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ApplicationVersion getLast() {
    // The most recent row is the one with the highest uid.
    final String _sql = "SELECT * FROM ApplicationVersion ORDER BY uid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfInstalledEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_epoch");
      final int _cursorIndexOfRoomVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "room_version");
      final int _cursorIndexOfSqliteVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sqlite_version");
      final int _cursorIndexOfWadlVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "wadl_version");
      final int _cursorIndexOfMmtVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mmt_version");
      final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_url");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final ApplicationVersion _result;
      if(_cursor.moveToFirst()) {
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpInstalledEpoch;
        _tmpInstalledEpoch = _cursor.getLong(_cursorIndexOfInstalledEpoch);
        final int _tmpRoomVersion;
        _tmpRoomVersion = _cursor.getInt(_cursorIndexOfRoomVersion);
        final int _tmpSqliteVersion;
        _tmpSqliteVersion = _cursor.getInt(_cursorIndexOfSqliteVersion);
        final String _tmpWadlVersion;
        if (_cursor.isNull(_cursorIndexOfWadlVersion)) {
          _tmpWadlVersion = null;
        } else {
          _tmpWadlVersion = _cursor.getString(_cursorIndexOfWadlVersion);
        }
        final String _tmpMmtVersion;
        if (_cursor.isNull(_cursorIndexOfMmtVersion)) {
          _tmpMmtVersion = null;
        } else {
          _tmpMmtVersion = _cursor.getString(_cursorIndexOfMmtVersion);
        }
        final String _tmpServerUrl;
        if (_cursor.isNull(_cursorIndexOfServerUrl)) {
          _tmpServerUrl = null;
        } else {
          _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
        }
        _result = new ApplicationVersion(_tmpVersionName,_tmpVersionCode,_tmpInstalledEpoch,_tmpRoomVersion,_tmpSqliteVersion,_tmpWadlVersion,_tmpMmtVersion,_tmpServerUrl);
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
      } else {
        // Empty table: returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters: every column maps to a String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
