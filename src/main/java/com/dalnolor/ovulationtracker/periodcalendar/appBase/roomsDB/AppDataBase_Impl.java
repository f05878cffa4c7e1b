package com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB;

import android.content.Context;

import i1.b0_2;
import i1.j_2;
import i1.p_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import k1.e_2;

import health.entry.CycleRepository;
import app.period.db.PeriodDao;
import app.period.db.PeriodDaoImpl;
import repository.CycleRepositoryImpl;
import versions.VersionDao;
import versions.VersionDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile lets the unlocked fast path in the accessors see a fully built DAO.
  public volatile VersionDao _versionDao;

  public volatile CycleRepository _periodDao;

  public volatile PeriodDao _auxiliaryDao;

  // Builds the open helper for the configured database.
  @Override
  public l1.c_2 d(j_2 configuration) {
    // The 1 is the schema version. Changing a table means raising it and keeping the CREATE
    // statements, the check in g and the hashes in step.
    final b0_2 _openCallback = new b0_2(configuration, new b0_2.a_2(1) {
      // Creates all tables.
      @Override
      public void a(l1.b_2 _db) {
        _db.k("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionDesc` TEXT, `versionNumber` INTEGER NOT NULL)");
        // dateInMillis is the primary key, so there is one row per date value. The column name
        // temprature must stay spelled as is to match stored files and the check below.
        _db.k("CREATE TABLE IF NOT EXISTS `periodDateList` (`dateInMillis` INTEGER NOT NULL, `fertile` INTEGER NOT NULL, `flow` INTEGER NOT NULL, `isNote` INTEGER NOT NULL, `isPeriod` INTEGER NOT NULL, `lochia` INTEGER NOT NULL, `note` TEXT, `ovulation` INTEGER NOT NULL, `pregnancy` INTEGER NOT NULL, `temprature` REAL NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`dateInMillis`))");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash. It must equal the first hash passed to b0_2
        // below, or an existing file is treated as a different schema.
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dc829e19fcf809b96b9ee1e0a178cf5')");
      }

      // Drops all tables.
      @Override
      public void b(l1.b_2 _db) {
        _db.k("DROP TABLE IF EXISTS `dbVersionList`");
        _db.k("DROP TABLE IF EXISTS `periodDateList`");
        if (AppDataBase_Impl.this.g != null) {
          // These loops only require each registered callback to be non-null; nothing is invoked
          // on them on drop or create.
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.g.get(_i));
          }
        }
      }

      // Called when the database is created.
      @Override
      public void c(l1.b_2 _db) {
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDataBase_Impl.this.g.get(_i));
          }
        }
      }

      // Called when the database is opened; notifies the registered callbacks.
      @Override
      public void d(l1.b_2 _db) {
        // The database is stored before i runs and before the callbacks, so both see it set.
        AppDataBase_Impl.this.a = _db;
        AppDataBase_Impl.this.i(_db);
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void f(l1.b_2 _db) {
        k1.d_2.a(_db);
      }

      // Runs after a migration.
      @Override
      public void e(l1.b_2 _db) {
      }

      // Checks that the stored tables match the expected schema.
      @Override
      public b0_2.b_2 g(l1.b_2 _db) {
        // Each entry must match the CREATE TABLE above: name, type, not-null flag and key position
        // (1 for the key column, 0 otherwise). Any difference fails the open with the
        // Expected/Found text.
        final HashMap<String, e_2.a_2> _columnsDbVersionList = new HashMap<String, e_2.a_2>(3);
        _columnsDbVersionList.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDbVersionList.put("versionDesc", new e_2.a_2("versionDesc", "TEXT", false, 0, null, 1));
        _columnsDbVersionList.put("versionNumber", new e_2.a_2("versionNumber", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysDbVersionList = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesDbVersionList = new HashSet<e_2.d_2>(0);
        final e_2 _infoDbVersionList = new e_2("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final e_2 _existingDbVersionList = e_2.a(_db, "dbVersionList");
        // Stops at the first mismatching table, so periodDateList is checked only when
        // dbVersionList matches.
        if (! _infoDbVersionList.equals(_existingDbVersionList)) {
          return new b0_2.b_2(false, "dbVersionList(com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        final HashMap<String, e_2.a_2> _columnsPeriodDateList = new HashMap<String, e_2.a_2>(11);
        _columnsPeriodDateList.put("dateInMillis", new e_2.a_2("dateInMillis", "INTEGER", true, 1, null, 1));
        _columnsPeriodDateList.put("fertile", new e_2.a_2("fertile", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("flow", new e_2.a_2("flow", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("isNote", new e_2.a_2("isNote", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("isPeriod", new e_2.a_2("isPeriod", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("lochia", new e_2.a_2("lochia", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("note", new e_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsPeriodDateList.put("ovulation", new e_2.a_2("ovulation", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("pregnancy", new e_2.a_2("pregnancy", "INTEGER", true, 0, null, 1));
        _columnsPeriodDateList.put("temprature", new e_2.a_2("temprature", "REAL", true, 0, null, 1));
        _columnsPeriodDateList.put("weight", new e_2.a_2("weight", "REAL", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysPeriodDateList = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesPeriodDateList = new HashSet<e_2.d_2>(0);
        final e_2 _infoPeriodDateList = new e_2("periodDateList", _columnsPeriodDateList, _foreignKeysPeriodDateList, _indicesPeriodDateList);
        final e_2 _existingPeriodDateList = e_2.a(_db, "periodDateList");
        if (! _infoPeriodDateList.equals(_existingPeriodDateList)) {
          return new b0_2.b_2(false, "periodDateList(com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.periods.PeriodDatesEntityModel).\n"
                  + " Expected:\n" + _infoPeriodDateList + "\n"
                  + " Found:\n" + _existingPeriodDateList);
        }
        return new b0_2.b_2(true, null);
      }
    }, "0dc829e19fcf809b96b9ee1e0a178cf5", "2650fc23140ea35a8914c76e91756928");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked only here, after the callback is built but before the helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final l1.c_2.b_2 _sqliteConfig = new l1.c_2.b_2(_context, _name, _openCallback, false);
    final l1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Builds the invalidation tracker for both tables.
  @Override
  public p_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here are handed to p_2; a new table must be added here as well as to
    // the schema.
    return new p_2(this, _shadowTablesMap, _viewTables, "dbVersionList","periodDateList");
  }

  // Type converters required by each DAO; none are needed.
  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VersionDao.class, Collections.emptyList());
    _typeConvertersMap.put(CycleRepository.class, Collections.emptyList());
    _typeConvertersMap.put(PeriodDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public VersionDao versionDao() {
    // The second null check under the lock stops two threads from each creating a DAO; after the
    // first call the lock is skipped.
    if (_versionDao != null) {
      return _versionDao;
    } else {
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
    // Same double-checked creation as versionDao.
    if (_periodDao != null) {
      return _periodDao;
    } else {
      synchronized(this) {
        if(_periodDao == null) {
          _periodDao = new CycleRepositoryImpl(this);
        }
        return _periodDao;
      }
    }
  }

  @Override
  public PeriodDao auxiliaryDao() {
    // Same double-checked creation as versionDao.
    if (_auxiliaryDao != null) {
      return _auxiliaryDao;
    } else {
      synchronized(this) {
        if(_auxiliaryDao == null) {
          _auxiliaryDao = new PeriodDaoImpl(this);
        }
        return _auxiliaryDao;
      }
    }
  }
}
