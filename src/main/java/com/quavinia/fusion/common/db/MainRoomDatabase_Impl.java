package com.quavinia.fusion.common.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersionDao;
import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersionDao_Impl;
import com.quavinia.fusion.feature.connect.repository.local.ConnectUserDao;
import com.quavinia.fusion.feature.connect.repository.local.ConnectUserDao_Impl;
import com.quavinia.fusion.feature.connect.repository.local.DematCardDao;
import com.quavinia.fusion.feature.connect.repository.local.DematCardDao_Impl;
import com.quavinia.fusion.feature.itinerary.dao.ItineraryCardIndexRoomDao;
import com.quavinia.fusion.feature.itinerary.dao.ItineraryCardIndexRoomDao_Impl;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardRoomDao;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardRoomDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding five tables. The schema in createAllTables, the checks in
 * onValidateSchema, the version and the identity hash must always change together.
 */
@SuppressWarnings("unchecked")
public final class MainRoomDatabase_Impl extends MainRoomDatabase {
  /**
   * The DAO fields are volatile, so the unlocked null check in each getter sees a fully built
   * instance. The lock only guards the first creation.
   */
  private volatile SimpleItineraryCardRoomDao simpleItineraryCardDao;

  private volatile ItineraryCardIndexRoomDao itineraryCardIndexDao;

  private volatile ApplicationVersionDao applicationVersionDao;

  private volatile ConnectUserDao connectUserDao;

  private volatile DematCardDao dematCardDao;

  /**
   * Empties every table in one transaction but keeps the schema. The work blocks on disk, so it
   * refuses to run on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parent itineraryCard rows go first. Without the deferral or disabled constraints above,
      // that would break the itineraryCardIndex reference part way through. The ON DELETE CASCADE
      // on cardId also removes the matching index rows.
      _db.execSQL("DELETE FROM `itineraryCard`");
      _db.execSQL("DELETE FROM `itineraryCardIndex`");
      _db.execSQL("DELETE FROM `ApplicationVersion`");
      _db.execSQL("DELETE FROM `ConnectUser`");
      _db.execSQL("DELETE FROM `DematCard`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even when a DELETE throws. The transaction then rolls back because it was never
      // marked successful, and constraints are still restored on older devices.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies WAL content into the main file so the VACUUM below can shrink it.
      // Only the side effect matters, so the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction that this call ran nested in.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConnectUserDao connectUserDao() {
    if (connectUserDao != null) {
      return connectUserDao;
    } else {
      // The second null check under the lock means two threads that both passed the first check
      // still share one instance.
      synchronized(this) {
        if(connectUserDao == null) {
          connectUserDao = new ConnectUserDao_Impl(this);
        }
        return connectUserDao;
      }
    }
  }

  /**
   * Tracks exactly these five tables by name. The names must match the CREATE TABLE statements, or
   * observers of a table are never notified. Both maps are empty because there are no FTS shadow
   * tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "itineraryCard","itineraryCardIndex","ApplicationVersion","ConnectUser","DematCard");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 13 is the schema version. Any change to the tables below needs a new version and a matching
    // migration, along with updated validation and identity hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has some of the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itineraryCard` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverUid` TEXT, `creationDate` INTEGER, `departureDate` INTEGER, `arrivalDate` INTEGER, `originUic` TEXT, `destinationUic` TEXT, `originLabel` TEXT, `destinationLabel` TEXT, `groupId` TEXT, `isRepeat` INTEGER, `json` TEXT)");
        // cardId may be null. Deleting a card cascades to its index rows, but only while
        // foreign_keys is on (see onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itineraryCardIndex` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER, `trainNumber` TEXT NOT NULL, `departureDate` INTEGER NOT NULL, `arrivalDate` INTEGER NOT NULL, `originUic` TEXT, `destinationUic` TEXT, FOREIGN KEY(`cardId`) REFERENCES `itineraryCard`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApplicationVersion` (`version_name` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `installed_epoch` INTEGER NOT NULL, `room_version` INTEGER NOT NULL, `sqlite_version` INTEGER NOT NULL, `wadl_version` TEXT NOT NULL, `mmt_version` TEXT NOT NULL, `server_url` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // _id is a primary key without AUTOINCREMENT, so an id freed by a delete can be handed out
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectUser` (`firstName` TEXT, `lastName` TEXT, `email` TEXT, `birthDate` INTEGER, `phone` TEXT, `civility` TEXT, `phoneStatus` INTEGER NOT NULL, `pictureUrl` TEXT, `pictureUpdateDate` INTEGER, `qrcode` TEXT, `dematState` TEXT, `_id` INTEGER NOT NULL, `fidCardNumber` TEXT, `fidStatusCode` TEXT, `fidStatusLabel` TEXT, `fidStatusCard` TEXT, `fidIsConnectedToOldAccount` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DematCard` (`number` TEXT NOT NULL, `typeCode` TEXT NOT NULL, `typeLabel` TEXT NOT NULL, `beginValidityDate` INTEGER NOT NULL, `endValidityDate` INTEGER NOT NULL, `pnr` TEXT, `fromStationLabel` TEXT, `toStationLabel` TEXT, `travelClass` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds a single row with id 42. Its identity_hash must equal the first
        // hash passed to RoomOpenHelper, which is how an opened file is matched to this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50d370dc1ea78218d425f353659f851c')");
      }

      // Used for destructive migration. It drops only the five entity tables, then tells every
      // registered callback, in order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `itineraryCard`");
        _db.execSQL("DROP TABLE IF EXISTS `itineraryCardIndex`");
        _db.execSQL("DROP TABLE IF EXISTS `ApplicationVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectUser`");
        _db.execSQL("DROP TABLE IF EXISTS `DematCard`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. mDatabase is set before the invalidation tracker is initialised on the
      // same connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign keys off on each new connection. Without this, deleting an
        // itineraryCard row would not cascade to its itineraryCardIndex rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before migration statements run, so those statements do
        // not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table as read from the file with its expected shape. It returns at the first
      // mismatch with both descriptions and reports valid only when all five tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsItineraryCard = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, declared type, not-null, position in the primary key (1 for
        // the key column, 0 otherwise) and default value. They must mirror createAllTables
        // exactly. For example, marking serverUid not-null here without changing the CREATE
        // statement makes every existing file fail validation.
        _columnsItineraryCard.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("serverUid", new TableInfo.Column("serverUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("departureDate", new TableInfo.Column("departureDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("arrivalDate", new TableInfo.Column("arrivalDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("originUic", new TableInfo.Column("originUic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("destinationUic", new TableInfo.Column("destinationUic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("originLabel", new TableInfo.Column("originLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("destinationLabel", new TableInfo.Column("destinationLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCard.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItineraryCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItineraryCard = new TableInfo("itineraryCard", _columnsItineraryCard, _foreignKeysItineraryCard, _indicesItineraryCard);
        final TableInfo _existingItineraryCard = TableInfo.read(_db, "itineraryCard");
        if (! _infoItineraryCard.equals(_existingItineraryCard)) {
          // The message names the table and its entity class, then the expected and found shapes,
          // so the differing column or key can be read off.
          return new RoomOpenHelper.ValidationResult(false, "itineraryCard(com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardRoom).\n"
                  + " Expected:\n" + _infoItineraryCard + "\n"
                  + " Found:\n" + _existingItineraryCard);
        }
        final HashMap<String, TableInfo.Column> _columnsItineraryCardIndex = new HashMap<String, TableInfo.Column>(7);
        _columnsItineraryCardIndex.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCardIndex.put("cardId", new TableInfo.Column("cardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCardIndex.put("trainNumber", new TableInfo.Column("trainNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCardIndex.put("departureDate", new TableInfo.Column("departureDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCardIndex.put("arrivalDate", new TableInfo.Column("arrivalDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCardIndex.put("originUic", new TableInfo.Column("originUic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryCardIndex.put("destinationUic", new TableInfo.Column("destinationUic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryCardIndex = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, ON DELETE, ON UPDATE, then child and parent columns.
        // They must match the FOREIGN KEY clause in createAllTables.
        _foreignKeysItineraryCardIndex.add(new TableInfo.ForeignKey("itineraryCard", "CASCADE", "NO ACTION", Arrays.asList("cardId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesItineraryCardIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItineraryCardIndex = new TableInfo("itineraryCardIndex", _columnsItineraryCardIndex, _foreignKeysItineraryCardIndex, _indicesItineraryCardIndex);
        final TableInfo _existingItineraryCardIndex = TableInfo.read(_db, "itineraryCardIndex");
        if (! _infoItineraryCardIndex.equals(_existingItineraryCardIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "itineraryCardIndex(com.quavinia.fusion.feature.itinerary.dao.ItineraryCardIndexRoom).\n"
                  + " Expected:\n" + _infoItineraryCardIndex + "\n"
                  + " Found:\n" + _existingItineraryCardIndex);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationVersion = new HashMap<String, TableInfo.Column>(9);
        _columnsApplicationVersion.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("installed_epoch", new TableInfo.Column("installed_epoch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("room_version", new TableInfo.Column("room_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("sqlite_version", new TableInfo.Column("sqlite_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("wadl_version", new TableInfo.Column("wadl_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("mmt_version", new TableInfo.Column("mmt_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("server_url", new TableInfo.Column("server_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationVersion.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationVersion = new TableInfo("ApplicationVersion", _columnsApplicationVersion, _foreignKeysApplicationVersion, _indicesApplicationVersion);
        final TableInfo _existingApplicationVersion = TableInfo.read(_db, "ApplicationVersion");
        if (! _infoApplicationVersion.equals(_existingApplicationVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "ApplicationVersion(com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersion).\n"
                  + " Expected:\n" + _infoApplicationVersion + "\n"
                  + " Found:\n" + _existingApplicationVersion);
        }
        final HashMap<String, TableInfo.Column> _columnsConnectUser = new HashMap<String, TableInfo.Column>(17);
        _columnsConnectUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("civility", new TableInfo.Column("civility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("phoneStatus", new TableInfo.Column("phoneStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("pictureUpdateDate", new TableInfo.Column("pictureUpdateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("qrcode", new TableInfo.Column("qrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("dematState", new TableInfo.Column("dematState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("fidCardNumber", new TableInfo.Column("fidCardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("fidStatusCode", new TableInfo.Column("fidStatusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("fidStatusLabel", new TableInfo.Column("fidStatusLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("fidStatusCard", new TableInfo.Column("fidStatusCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectUser.put("fidIsConnectedToOldAccount", new TableInfo.Column("fidIsConnectedToOldAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectUser = new TableInfo("ConnectUser", _columnsConnectUser, _foreignKeysConnectUser, _indicesConnectUser);
        final TableInfo _existingConnectUser = TableInfo.read(_db, "ConnectUser");
        if (! _infoConnectUser.equals(_existingConnectUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectUser(com.quavinia.fusion.feature.connect.model.ConnectUser).\n"
                  + " Expected:\n" + _infoConnectUser + "\n"
                  + " Found:\n" + _existingConnectUser);
        }
        final HashMap<String, TableInfo.Column> _columnsDematCard = new HashMap<String, TableInfo.Column>(10);
        _columnsDematCard.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("typeCode", new TableInfo.Column("typeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("typeLabel", new TableInfo.Column("typeLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("beginValidityDate", new TableInfo.Column("beginValidityDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("endValidityDate", new TableInfo.Column("endValidityDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("pnr", new TableInfo.Column("pnr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("fromStationLabel", new TableInfo.Column("fromStationLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("toStationLabel", new TableInfo.Column("toStationLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("travelClass", new TableInfo.Column("travelClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDematCard.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDematCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDematCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDematCard = new TableInfo("DematCard", _columnsDematCard, _foreignKeysDematCard, _indicesDematCard);
        final TableInfo _existingDematCard = TableInfo.read(_db, "DematCard");
        if (! _infoDematCard.equals(_existingDematCard)) {
          return new RoomOpenHelper.ValidationResult(false, "DematCard(com.quavinia.fusion.feature.connect.model.DematCard).\n"
                  + " Expected:\n" + _infoDematCard + "\n"
                  + " Found:\n" + _existingDematCard);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "50d370dc1ea78218d425f353659f851c", "0ee73b2fac20ec266274371a31653184");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation. This class only supplies
    // the database name and the open callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public DematCardDao dematCardDao() {
    if (dematCardDao != null) {
      return dematCardDao;
    } else {
      synchronized(this) {
        if(dematCardDao == null) {
          dematCardDao = new DematCardDao_Impl(this);
        }
        return dematCardDao;
      }
    }
  }

  @Override
  public ApplicationVersionDao getApplicationVersionDao() {
    if (applicationVersionDao != null) {
      return applicationVersionDao;
    } else {
      synchronized(this) {
        if(applicationVersionDao == null) {
          applicationVersionDao = new ApplicationVersionDao_Impl(this);
        }
        return applicationVersionDao;
      }
    }
  }

  /**
   * Maps each DAO to the converter classes it needs so Room can check they were supplied. All five
   * DAOs are listed.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SimpleItineraryCardRoomDao.class, SimpleItineraryCardRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItineraryCardIndexRoomDao.class, ItineraryCardIndexRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationVersionDao.class, ApplicationVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectUserDao.class, ConnectUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DematCardDao.class, DematCardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ItineraryCardIndexRoomDao itineraryCardIndexRoomDao() {
    if (itineraryCardIndexDao != null) {
      return itineraryCardIndexDao;
    } else {
      synchronized(this) {
        if(itineraryCardIndexDao == null) {
          itineraryCardIndexDao = new ItineraryCardIndexRoomDao_Impl(this);
        }
        return itineraryCardIndexDao;
      }
    }
  }

  @Override
  public SimpleItineraryCardRoomDao simpleItineraryCardRoomDao() {
    if (simpleItineraryCardDao != null) {
      return simpleItineraryCardDao;
    } else {
      synchronized(this) {
        if(simpleItineraryCardDao == null) {
          simpleItineraryCardDao = new SimpleItineraryCardRoomDao_Impl(this);
        }
        return simpleItineraryCardDao;
      }
    }
  }
}
