/*
 * Sets up a Room-managed SQLite database and hands out its data access object. createOpenHelper
 * wraps a RoomOpenHelper.Delegate whose callbacks create, validate, drop and open the schema, then
 * passes the result to the SQLite helper factory from the DatabaseConfiguration.
 * createInvalidationTracker registers the watched tables with no shadow tables or views.
 * clearAllTables runs its statement inside a transaction off the main thread. widgetDao lazily
 * builds one RecordDaoImpl and shares it through a volatile field.
 */
package app.database2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import app.data.dao.ItemDao;
import app.data.dao.RecordDaoImpl;
import core.util.text.codec.internal.ByteValueDecoder;

public final class WidgetDatabase_Impl extends WidgetDatabase {
    public static final int version;
    /**
     * Volatile so the unlocked first read in widgetDao sees a fully built instance once another
     * thread has assigned it.
     */
    public volatile ItemDao dao;

    static {
        version = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty: no shadow tables and no view-to-table links are registered, so the
        // tracker watches only the names given as its last argument.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 48));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The Delegate argument 2 is the schema version Room compares with the version on disk to
        // choose create, migrate or plain open. The two trailing strings are the identity hashes
        // Room stores and checks on each open.
        RoomOpenHelper openCallback = new RoomOpenHelper( configuration,new RoomOpenHelper.Delegate(2) {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                int currentVersion = WidgetDatabase_Impl.version;
                // The database is stored and invalidation tracking started before user callbacks
                // run, so queries issued from those callbacks meet a ready database.
                WidgetDatabase_Impl.this.mDatabase = db;
                WidgetDatabase_Impl.this.internalInitInvalidationTracker(db);
                // mCallbacks is null when the builder added none; otherwise each callback gets
                // onOpen in list order.
                if (WidgetDatabase_Impl.this.mCallbacks != null) {
                    int i = WidgetDatabase_Impl.this.mCallbacks.size();
                    for (int index = 0; index < i; index++)
                        WidgetDatabase_Impl.this.mCallbacks.get(index).onOpen(db);
                } 
            }
            
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // In the expected schema, the first column is the only primary key column
                // (position 1) and is not declared NOT NULL. The other two are NOT NULL and have
                // position 0, so they are outside the key.
                HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(3);
                columns.put(ByteValueDecoder.decode(new byte[]{}, 126), new TableInfo.Column( ByteValueDecoder.decode(new byte[]{}, 181), ByteValueDecoder.decode(new byte[]{}, 42), false, 1, null, 1));
                columns.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 72), new TableInfo.Column( o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 133), ByteValueDecoder.decode(new byte[]{}, 208), true, 0, null, 1));
                columns.put(ByteValueDecoder.decode(new byte[]{}, 225), new TableInfo.Column( ByteValueDecoder.decode(new byte[]{}, 248), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 31), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
                // TableInfo.equals compares the name, columns, foreign keys and indices. Any
                // difference, for example an extra column on disk, yields an invalid result whose
                // message holds both descriptions, and Room then refuses to open the database.
                TableInfo expected = new TableInfo(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 228), columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 240));
                return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false,  ByteValueDecoder.decode(new byte[]{}, 226) + expected +  ByteValueDecoder.decode(new byte[]{}, 42) + existing) : new RoomOpenHelper.ValidationResult(true, null);
            }
            
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The three statements run in this order when the schema must be built, on first
                // creation or after a destructive migration.
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 248));
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 199));
                db.execSQL(ByteValueDecoder.decode(new byte[]{}, 113));
            }
            
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before migration statements run, so the
                // migration does not fire them.
                DBUtil.dropFtsSyncTriggers(db);
            }

              @Override
              public void onCreate(SupportSQLiteDatabase db) {
                    int currentVersion = WidgetDatabase_Impl.version;
                    List<RoomDatabase.Callback> list = WidgetDatabase_Impl.this.mCallbacks;
                    if (list != null)
                    {
                        int size = list.size();
                        // the callbacks do no work here; each entry is only null-checked
                        for (int i = 0; i < size; i++)
                            Objects.requireNonNull(WidgetDatabase_Impl.this.mCallbacks.get(i));
                    } 
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase db) {
                    // A single statement tears the schema down; Room calls this before rebuilding
                    // on a destructive migration.
                    db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 37));
                    int currentVersion = WidgetDatabase_Impl.version;
                    if (WidgetDatabase_Impl.this.mCallbacks != null) {
                        int n = WidgetDatabase_Impl.this.mCallbacks.size();
                        // the callbacks do no work here; each entry is only null-checked
                        for (int i = 0; i < n; i++)
                            Objects.requireNonNull(WidgetDatabase_Impl.this.mCallbacks.get(i));
                    }
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase db) {}
               }, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 127), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 44));
        Context context = configuration.context;
        String name = configuration.name;
        // The check comes only after the delegate is built, but a null context still throws before
        // the factory is ever called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // noBackupDirectory(false) keeps the file in the regular database directory rather than
        // the no-backup one.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openCallback).noBackupDirectory(false).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Beginning the transaction through RoomDatabase, not on db directly, keeps
            // invalidation tracking in step with the write.
            super.beginTransaction();
            db.execSQL(ByteValueDecoder.decode(new byte[]{}, 159));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // the failure path ends the transaction with its own statements before rethrowing
            super.endTransaction();
            // After the transaction ends, a query is run and closed. If no outer transaction is
            // still open, one more statement follows. The success path at the end of the method
            // repeats these steps, so both paths leave the connection the same way.
            db.query(ByteValueDecoder.decode(new byte[]{}, 108)).close();
            if (!db.inTransaction())
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 60));
            throw e;
        } 
        super.endTransaction();
        db.query(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 32)).close();
        if (!db.inTransaction())
            db.execSQL(ByteValueDecoder.decode(new byte[]{}, 204));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // The DAO needs no type converters, so it maps to an empty list.
        converters.put(ItemDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public ItemDao widgetDao() {
        // Double-checked locking: the fast path reads without a lock, and the second check under
        // the lock means two racing threads still build only one RecordDaoImpl.
        if (this.dao != null)
            return this.dao;
        synchronized (this)
        {
            if (this.dao == null)
                this.dao = new RecordDaoImpl(this);
            return this.dao;
        }
    }
}
