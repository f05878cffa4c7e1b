/*
 * Concrete Room database for the two tables dbVersionList and periodDateList. createOpenHelper
 * wires a delegate into the SQLite open helper. That delegate creates both tables on a new file,
 * checks an existing file against the expected columns and keeps the opened database in mDatabase.
 * createInvalidationTracker registers the same two tables, and clearAllTables empties them in one
 * transaction. Each DAO is created at most once per database object, on first request, through
 * double-checked locking on a volatile field.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


import health.entry.CycleRepository;
import app.period.db.PeriodDao;
import app.period.db.PeriodDaoImpl;
import repository.CycleRepositoryImpl;
import versions.VersionDao;
import versions.VersionDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that a DAO assigned inside the synchronized block is seen by threads that read the
  // field on the unlocked fast path.
  public volatile VersionDao _versionDao;

  public volatile CycleRepository _periodDao;

  public volatile PeriodDao _auxiliaryDao;

  // Builds the open helper for the configured database.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. Changing a table means raising it and keeping the CREATE
    // statements, the check in onValidateSchema and the hashes in step.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates all tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must match the dbVersionList entries in onValidateSchema, or opening an
        // existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionDesc` TEXT, `versionNumber` INTEGER NOT NULL)");
        // dateInMillis is the sole primary key, so the table holds at most one row per millisecond
        // value. A second row with the same value conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `periodDateList` (`dateInMillis` INTEGER NOT NULL, `fertile` INTEGER NOT NULL, `flow` INTEGER NOT NULL, `isNote` INTEGER NOT NULL, `isPeriod` INTEGER NOT NULL, `lochia` INTEGER NOT NULL, `note` TEXT, `ovulation` INTEGER NOT NULL, `pregnancy` INTEGER NOT NULL, `temprature` REAL NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`dateInMillis`))");
        // room_master_table holds the identity hash that the open helper compares on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash. It must equal the first hash passed to RoomOpenHelper
        // below, or an existing file is treated as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dc829e19fcf809b96b9ee1e0a178cf5')");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `periodDateList`");
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called when the database is created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called when the database is opened; notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before internalInitInvalidationTracker runs and before the
        // callbacks, so both see it set.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that the stored tables match the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, not-null flag, primary key position (0 when not part of
        // the key), default value and creation source. For example, id is INTEGER, not null, and
        // the first key column.
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0, null, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        // Reads the table as it really exists in the file. The equals check below compares
        // columns, foreign keys and indices.
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        // On a mismatch, an invalid result with both descriptions is returned, so Room reports the
        // difference instead of opening the database.
        if (! _infoDbVersionList.equals(_existingDbVersionList)) {
          return new RoomOpenHelper.ValidationResult(false, "dbVersionList(com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        // The capacity of 11 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsPeriodDateList = new HashMap<String, TableInfo.Column>(11);
        _columnsPeriodDateList.put("dateInMillis", new TableInfo.Column("dateInMillis", "INTEGER", true, 1, null, 1));
        _columnsPeriodDateList.put("fertile", new TableInfo.Column("fertile", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("flow", new TableInfo.Column("flow", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("isNote", new TableInfo.Column("isNote", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("isPeriod", new TableInfo.Column("isPeriod", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("lochia", new TableInfo.Column("lochia", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsPeriodDateList.put("ovulation", new TableInfo.Column("ovulation", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("pregnancy", new TableInfo.Column("pregnancy", "INTEGER", true, 0, null, 1));
        // The names must match the CREATE statement exactly, including the spelling temprature.
        _columnsPeriodDateList.put("temprature", new TableInfo.Column("temprature", "REAL", true, 0, null, 1));
        _columnsPeriodDateList.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodDateList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriodDateList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodDateList = new TableInfo("periodDateList", _columnsPeriodDateList, _foreignKeysPeriodDateList, _indicesPeriodDateList);
        final TableInfo _existingPeriodDateList = TableInfo.read(_db, "periodDateList");
        if (! _infoPeriodDateList.equals(_existingPeriodDateList)) {
          return new RoomOpenHelper.ValidationResult(false, "periodDateList(com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.periods.PeriodDatesEntityModel).\n"
                  + " Expected:\n" + _infoPeriodDateList + "\n"
                  + " Found:\n" + _existingPeriodDateList);
        }
        // Reached only when both tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0dc829e19fcf809b96b9ee1e0a178cf5", "2650fc23140ea35a8914c76e91756928");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The callback routes create, open and migrate events from the SQLite helper to the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the invalidation tracker for both tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here are handed to the tracker; a new table must be added here as well as to
    // the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbVersionList","periodDateList");
  }

  // Empties both tables, as RoomDatabase requires.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dbVersionList`");
      _db.execSQL("DELETE FROM `periodDateList`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed and a failed delete is rolled back.
      super.endTransaction();
      // The checkpoint flushes the write-ahead log before VACUUM reclaims file space. VACUUM
      // cannot run inside a transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Type converters required by each DAO; none are needed.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so Room has no type converters to check for.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VersionDao.class, Collections.emptyList());
    _typeConvertersMap.put(CycleRepository.class, Collections.emptyList());
    _typeConvertersMap.put(PeriodDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public VersionDao versionDao() {
    // Fast path without locking, once the DAO exists.
    if (_versionDao != null) {
      return _versionDao;
    } else {
      // The second null check under the lock stops two threads that both passed the first check
      // from each creating a DAO.
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDaoImpl(this);
        }
        return _versionDao;
      }
    }
  }

  @Override
  public CycleRepository periodDao() {
    if (_periodDao != null) {
      return _periodDao;
    } else {
      synchronized(this) {
        if(_periodDao == null) {
          // Same double-checked pattern as versionDao, backed by CycleRepositoryImpl.
          _periodDao = new CycleRepositoryImpl(this);
        }
        return _periodDao;
      }
    }
  }

  @Override
  public PeriodDao auxiliaryDao() {
    if (_auxiliaryDao != null) {
      return _auxiliaryDao;
    } else {
      synchronized(this) {
        if(_auxiliaryDao == null) {
          // Same double-checked pattern, backed by PeriodDaoImpl.
          _auxiliaryDao = new PeriodDaoImpl(this);
        }
        return _auxiliaryDao;
      }
    }
  }
}
