/*
 * Implements the Room database for two tables: it builds the SQLite open helper, supplies the
 * schema hooks Room calls on create, open, migration and validation, empties the tables, and hands
 * out the two DAO objects. createOpenHelper wraps a RoomOpenHelper around an anonymous delegate
 * and passes it as the callback to the helper factory from the configuration. RoomOpenHelper then
 * calls the delegate's hooks as the database file is created, migrated or opened. onOpen stores
 * the connection and starts invalidation tracking. Each DAO is created lazily, at most once per
 * database instance, and receives this database.
 */
package app.database3;

import android.content.Context;
import android.database.Cursor;

import app.cache.lookup.EntryFinder;
import app.cache.lookup.JunkDao_Impl;
import app.cache.lookup.JunkVersionDao_Impl;
import app.cache.lookup.Marker;
import core.util.codec.bytes.ByteValueDecoder;
import support.common.codec.text.StringDecoder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class JunkDatabase_Impl extends JunkDatabase {
  /**
   * Holds the DAO once junkDbDao builds it and is null until then; volatile makes a value written
   * inside the synchronized block visible to threads that read it without the lock.
   */
  private volatile EntryFinder _junkDbDao;

  /**
   * Holds the DAO built by junkVersionDao, following the same lazy, volatile pattern as the field
   * above.
   */
  private volatile Marker _junkVersionDao;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed,
    // because the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both decoded statements run inside one transaction, so either both are committed or
      // neither is.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, 29));
      _db.execSQL(ByteValueDecoder.decode(new byte[]{}, 207));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The transaction was never marked successful on this path, so ending it rolls back; the
      // same follow-up steps as the normal path then run before the original error is rethrown.
      super.endTransaction();
      // The cursor is closed at once without being read, so only the query's side effect on the
      // database matters.
      _db.query(StringDecoder.decode(new byte[]{}, 95)).close();
      // The final statement runs only when no transaction is still open on this connection, for
      // example when clearAllTables was not called inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 254));
      }
      throw e;
    }
    // setTransactionSuccessful ran first, so ending the transaction here commits it.
    super.endTransaction();
    _db.query(ByteValueDecoder.decode(new byte[]{}, 18)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(ByteValueDecoder.decode(new byte[]{}, 90));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables or views to resolve; the tracker watches
    // only the two table names passed as the last arguments.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteValueDecoder.decode(new byte[]{}, 53), ByteValueDecoder.decode(new byte[]{}, 74));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 1 is the schema version that RoomOpenHelper compares against the version stored
    // in the file to decide whether to create, migrate or just open it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a freshly created database; the nine decoded statements run one after
        // another in the order shown.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 232));
        _db.execSQL(ByteValueDecoder.decode(new byte[]{}, 39));
        _db.execSQL(ByteValueDecoder.decode(new byte[]{}, 187));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 139));
        _db.execSQL(ByteValueDecoder.decode(new byte[]{}, 103));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 226));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 100));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 212));
        _db.execSQL(ByteValueDecoder.decode(new byte[]{}, 22));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room's FTS content-sync triggers are removed before any tables are dropped.
        DBUtil.dropFtsSyncTriggers(_db);
        // the schema's own tables and views, read from the database, are dropped so that createAllTables can make them again
        final List<String> _drops = new ArrayList<String>();
        // Names are collected first and dropped only after the cursor closes, so sqlite_master
        // does not change while it is read. A row ("view", "v") becomes DROP view IF EXISTS `v`;
        // the backticks keep unusual names valid.
        try (Cursor _cursor = _db.query("SELECT type, name FROM sqlite_master WHERE type IN ('table', 'view') AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'")) {
          while (_cursor.moveToNext()) {
            _drops.add("DROP " + _cursor.getString(0) + " IF EXISTS `" + _cursor.getString(1) + "`");
          }
        }
        for (String _drop : _drops) {
          _db.execSQL(_drop);
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Each registered callback is checked only for null, so a null entry throws
        // NullPointerException; no callback method is invoked here.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before tracking starts and before callbacks run, so code inside
        // the callbacks sees an initialized database.
        mDatabase = _db;
        // Sets up Room's change tracking on this connection so that writes to the watched tables
        // can invalidate observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {}

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs once after every migration step has finished and before the callback null checks.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 165));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 51));
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected description of the first table: ten columns, with only the first one
        // forming the primary key; no foreign keys; and five non-unique indices. This description
        // is compared with what the live file holds.
        final HashMap<String, TableInfo.Column> _columnsCachedDb = new HashMap<String, TableInfo.Column>(10);
        _columnsCachedDb.put(ByteValueDecoder.decode(new byte[]{}, 87), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 148), false, 1, null, 1));
        _columnsCachedDb.put(StringDecoder.decode(new byte[]{}, 115), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 207), false, 0, null, 1));
        _columnsCachedDb.put(ByteValueDecoder.decode(new byte[]{}, 191), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 69), ByteValueDecoder.decode(new byte[]{}, 179), false, 0, null, 1));
        _columnsCachedDb.put(StringDecoder.decode(new byte[]{}, 133), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 219), false, 0, null, 1));
        _columnsCachedDb.put(ByteValueDecoder.decode(new byte[]{}, 210), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 107), ByteValueDecoder.decode(new byte[]{}, 11), false, 0, null, 1));
        _columnsCachedDb.put(ByteValueDecoder.decode(new byte[]{}, 208), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 196), false, 0, null, 1));
        _columnsCachedDb.put(ByteValueDecoder.decode(new byte[]{}, 203), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 216), false, 0, null, 1));
        _columnsCachedDb.put(StringDecoder.decode(new byte[]{}, 234), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 0), ByteValueDecoder.decode(new byte[]{}, 228), false, 0, null, 1));
        _columnsCachedDb.put(ByteValueDecoder.decode(new byte[]{}, 42), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 155), false, 0, null, 1));
        _columnsCachedDb.put(StringDecoder.decode(new byte[]{}, 41), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 28), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedDb = new HashSet<TableInfo.Index>(5);
        _indicesCachedDb.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 219), false, Arrays.asList(new String[]{})));
        _indicesCachedDb.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 92), false, Arrays.asList(new String[]{})));
        _indicesCachedDb.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 183), false, Arrays.asList(new String[]{})));
        _indicesCachedDb.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 2), false, Arrays.asList(new String[]{})));
        _indicesCachedDb.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 149), false, Arrays.asList(new String[]{})));
        final TableInfo _infoCachedDb = new TableInfo(ByteValueDecoder.decode(new byte[]{}, 63), _columnsCachedDb, _foreignKeysCachedDb, _indicesCachedDb);
        // TableInfo.read queries the open database for the table's actual columns, foreign keys
        // and indices.
        final TableInfo _existingCachedDb = TableInfo.read(_db, ByteValueDecoder.decode(new byte[]{}, 176));
        // A mismatch ends validation at once with the expected and actual descriptions joined into
        // the message, so the second table is not checked.
        if (!_infoCachedDb.equals(_existingCachedDb)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 62) + _infoCachedDb + ByteValueDecoder.decode(new byte[]{}, 106) + _existingCachedDb);
        }
        // The second table is expected to have four columns, with the first as primary key, and to
        // have no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsJunkVersionDb = new HashMap<String, TableInfo.Column>(4);
        _columnsJunkVersionDb.put(ByteValueDecoder.decode(new byte[]{}, 29), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 47), false, 1, null, 1));
        _columnsJunkVersionDb.put(StringDecoder.decode(new byte[]{}, 15), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 244), false, 0, null, 1));
        _columnsJunkVersionDb.put(ByteValueDecoder.decode(new byte[]{}, 53), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 208), false, 0, null, 1));
        _columnsJunkVersionDb.put(StringDecoder.decode(new byte[]{}, 243), new TableInfo.Column(ByteValueDecoder.decode(new byte[]{}, 255), ByteValueDecoder.decode(new byte[]{}, 2), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJunkVersionDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJunkVersionDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJunkVersionDb = new TableInfo(StringDecoder.decode(new byte[]{}, 147), _columnsJunkVersionDb, _foreignKeysJunkVersionDb, _indicesJunkVersionDb);
        final TableInfo _existingJunkVersionDb = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 52));
        if (!_infoJunkVersionDb.equals(_existingJunkVersionDb)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 77) + _infoJunkVersionDb + StringDecoder.decode(new byte[]{}, 118) + _existingJunkVersionDb);
        }
        // Reached only when both tables match their expected descriptions exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 105), ByteValueDecoder.decode(new byte[]{}, 139));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The SQLite configuration builder needs a context, so a missing one fails here with a clear
    // message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name gives an in-memory database. noBackupDirectory(false) keeps a named file in the
    // normal databases directory rather than the no-backup one.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // The factory from the configuration chooses the concrete helper; RoomOpenHelper acts only as
    // its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning neither one requires a type converter class to be
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntryFinder.class, Collections.emptyList());
    _typeConvertersMap.put(Marker.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EntryFinder junkDbDao() {
    // This is double-checked locking. The first read avoids the lock once the DAO exists, and the
    // second check under the lock stops two racing threads from each building an instance.
    if (_junkDbDao != null) {
      return _junkDbDao;
    } else {
      synchronized(this) {
        if(_junkDbDao == null) {
          _junkDbDao = new JunkDao_Impl(this);
        }
        return _junkDbDao;
      }
    }
  }

  @Override
  public Marker junkVersionDao() {
    // Uses the same double-checked pattern as junkDbDao. Both methods synchronize on this
    // database, so building one DAO briefly blocks building the other.
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new JunkVersionDao_Impl(this);
        }
        return _junkVersionDao;
      }
    }
  }
}
