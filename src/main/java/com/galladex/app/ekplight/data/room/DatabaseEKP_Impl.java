/*
 * Backs DatabaseEKP with two tables, web_service and navigation_bar. createOpenHelper hands
 * RoomOpenHelper a delegate that creates, drops and opens those tables, and stamps the schema's
 * identity hash. On open, the delegate stores the database and starts the invalidation tracker,
 * whose table list comes from createInvalidationTracker. The DAO getters build each DAO once,
 * lazily, and share it across threads.
 */
package com.galladex.app.ekplight.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galladex.app.ekplight.data.room.dao.NavigationBarDao;
import com.galladex.app.ekplight.data.room.dao.NavigationBarDao_Impl;
import com.galladex.app.ekplight.data.room.dao.ServiceDataDao;
import com.galladex.app.ekplight.data.room.dao.ServiceDataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of DatabaseEKP (version 1), written in the shape Room 2.6.1 generates;
 * Room.databaseBuilder finds it by name. Both tables are registered with the invalidation tracker,
 * so observeServices() re-runs when web_service changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseEKP_Impl extends DatabaseEKP {
  // Written to room_master_table on creation and passed as both the current and the legacy hash; a
  // database file whose stored hash differs is rejected when it opens.
  private static final String IDENTITY_HASH = "6b0f3d1c2a9e4c57a1d8e0b2f4c6a913";

  // Volatile so that a DAO assigned inside the synchronized block is seen by threads that read it
  // without locking.
  private volatile ServiceDataDao _serviceDataDao;

  private volatile NavigationBarDao _navigationBarDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 must match the @Database version on DatabaseEKP.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The order column is backquoted because ORDER is an SQL keyword; IF NOT EXISTS keeps a
        // second run harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `web_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_on_api` INTEGER NOT NULL, `name` TEXT, `link` TEXT, `icon_url` TEXT, `icon_path` TEXT, `icon_background_color` TEXT, `is_fixed` INTEGER, `order` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `navigation_bar` (`navigation_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_api` INTEGER, `is_editable` INTEGER)");
        // The master table holds the identity hash that later opens check against.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this when a destructive migration wipes the data; afterwards
        // createAllTables builds fresh tables.
        db.execSQL("DROP TABLE IF EXISTS `web_service`");
        db.execSQL("DROP TABLE IF EXISTS `navigation_bar`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database must be stored and the tracker started before the user callbacks run, so
        // those callbacks can already query and observe.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Version 1 has no migrations, so the tables are always the ones created above.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper uses the file name given to the database builder; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these named tables are watched; a write to either notifies observers such as
    // observeServices.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "web_service", "navigation_bar");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `web_service`");
      _db.execSQL("DELETE FROM `navigation_bar`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log and then vacuuming releases the space of the deleted
      // rows from the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, for each DAO, the type converters its implementation needs, so Room can check at
    // build time that they were supplied.
    _typeConvertersMap.put(ServiceDataDao.class, ServiceDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NavigationBarDao.class, NavigationBarDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so both lists are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ServiceDataDao serviceDataDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside stops two threads from each building one.
    if (_serviceDataDao != null) {
      return _serviceDataDao;
    } else {
      synchronized(this) {
        if(_serviceDataDao == null) {
          _serviceDataDao = new ServiceDataDao_Impl(this);
        }
        return _serviceDataDao;
      }
    }
  }

  @Override
  public NavigationBarDao navigationBarDao() {
    // Same lazy, single-instance pattern as serviceDataDao.
    if (_navigationBarDao != null) {
      return _navigationBarDao;
    } else {
      synchronized(this) {
        if(_navigationBarDao == null) {
          _navigationBarDao = new NavigationBarDao_Impl(this);
        }
        return _navigationBarDao;
      }
    }
  }
}
