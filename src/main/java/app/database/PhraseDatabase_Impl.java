/*
 * Room database implementation that hands Room an open helper able to build, validate and tear
 * down a schema of one table and four views, and that exposes one lazily created data-access
 * object. createOpenHelper gives Room a delegate. Room calls createAllTables or onValidateSchema,
 * then onOpen, which stores the connection in mDatabase and starts the invalidation tracker from
 * createInvalidationTracker. That tracker's view-to-table map covers the same four views that
 * onValidateSchema checks. phraseDao hands every caller the same PageDaoImpl for this database
 * instance.
 */
package app.database;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.data.repository.PageDaoImpl;
import app.data.repository.RecordRepository;
import app.util.ByteDecoder;
import androidx.room.RoomOpenHelper;
import androidx.room.util.ViewInfo;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Cached data-access object, declared volatile so the unlocked first read in phraseDao sees an
     * instance fully built by another thread.
     */
    private volatile RecordRepository _phraseDao;

    @Override
    public void clearAllTables() {
        // Room's check rejects a call on the main thread unless the configuration allows
        // main-thread queries, because the statements below block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Runs inside the transaction, so it is committed only if setTransactionSuccessful
            // below is reached.
            db.execSQL(ByteDecoder.decode(new byte[]{}, 84));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // the clean-up also runs when clearing fails, then the error is passed on
            super.endTransaction();
            // After the transaction ends, a query is run and its cursor closed at once; the rows
            // are never read, only running the statement matters.
            db.query(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 27)).close();
            // The follow-up statement runs only when no enclosing transaction is still open on
            // this connection, since ending a nested transaction leaves the outer one active.
            if (!db.inTransaction()) {
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 81));
            }
            // The original failure is rethrown unchanged after the clean-up, so callers see why
            // clearing failed.
            throw e;
        }
        // The success path repeats the same end, query and conditional statement sequence.
        super.endTransaction();
        db.query(ByteDecoder.decode(new byte[]{}, 119)).close();
        if (!db.inTransaction()) {
            db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 63));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty, so no table is treated as a shadow table of another.
        HashMap hashMap = new HashMap(0);
        // Four entries, each mapping a view name to the one-table set it reads, so a change to
        // that table also notifies observers of the view.
        HashMap hashMap2 = new HashMap(4);
        HashSet hashSet = new HashSet(1);
        hashSet.add(ByteDecoder.decode(new byte[]{}, 226));
        hashMap2.put(ByteDecoder.decode(new byte[]{}, 122), hashSet);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(ByteDecoder.decode(new byte[]{}, 166));
        hashMap2.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 192), hashSet2);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(ByteDecoder.decode(new byte[]{}, 167));
        hashMap2.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 113), hashSet3);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(ByteDecoder.decode(new byte[]{}, 24));
        hashMap2.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 255), hashSet4);
        // The last argument lists the tracked table names, here a single name.
        return new InvalidationTracker(this, hashMap, hashMap2, ByteDecoder.decode(new byte[]{}, 100));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1; the two trailing strings are the identity hashes
        // Room compares with the one stored in the database to detect a schema change that has no
        // migration.
        RoomOpenHelper amountFormatter = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Eleven statements run in the listed order on a fresh database, so each later
                // statement runs with the objects made by the earlier ones already present.
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 16));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 187));
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 143));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 136));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 68));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 169));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 91));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 216));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 185));
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 1));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 15));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // The callback list is null when none were registered; each entry is only checked
                // for null here, so a null entry throws NullPointerException and no callback
                // method is called.
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Five statements run first, then the callbacks get the same null check as in
                // onCreate.
                db.execSQL(ByteDecoder.decode(new byte[]{}, 216));
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 2));
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 181));
                db.execSQL(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 21));
                db.execSQL(ByteDecoder.decode(new byte[]{}, 242));
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the tracker set up before any callback's onOpen
                // runs, so callbacks see a database whose change tracking is already active.
                PhraseDatabase_Impl.this.mDatabase = db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PhraseDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's helper drops any full-text-search sync triggers before the migration
                // statements change the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each TableInfo.Column gives name, type, not-null flag, primary-key position,
                // default value (none here) and a created-from marker; only the first column has
                // primary-key position 1, and only the last is nullable.
                HashMap hashMap = new HashMap(7);
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 113), new TableInfo.Column(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 226), ByteDecoder.decode(new byte[]{}, 77), true, 1, null, 1));
                hashMap.put(ByteDecoder.decode(new byte[]{}, 51), new TableInfo.Column(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 69), ByteDecoder.decode(new byte[]{}, 219), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 38), new TableInfo.Column(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 182), ByteDecoder.decode(new byte[]{}, 122), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 209), new TableInfo.Column(ByteDecoder.decode(new byte[]{}, 122), ByteDecoder.decode(new byte[]{}, 37), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 19), new TableInfo.Column(ByteDecoder.decode(new byte[]{}, 181), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 142), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 140), new TableInfo.Column(ByteDecoder.decode(new byte[]{}, 200), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 55), true, 0, null, 1));
                hashMap.put(ByteDecoder.decode(new byte[]{}, 49), new TableInfo.Column(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 92), ByteDecoder.decode(new byte[]{}, 57), false, 0, null, 1));
                // No foreign keys are expected, while four non-unique indices are.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new TableInfo.Index(ByteDecoder.decode(new byte[]{}, 16), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 163), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 126), false, Arrays.asList(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 196))));
                hashSet2.add(new TableInfo.Index(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 129), false, Arrays.asList(new String[]{})));
                TableInfo expectedTable = new TableInfo(ByteDecoder.decode(new byte[]{}, 169), hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the database as it exists, so equals compares the
                // declared schema with the real one.
                TableInfo existingTable = TableInfo.read(db, ByteDecoder.decode(new byte[]{}, 148));
                // On a mismatch the result is invalid and its message joins the expected and found
                // descriptions; Room then fails the open instead of running on a different schema.
                if (!expectedTable.equals(existingTable)) {
                    return new RoomOpenHelper.ValidationResult(false, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 20) + expectedTable + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 93) + existingTable);
                }
                // Each of the four views is checked the same way by name and SQL text, in order;
                // the first mismatch returns at once, so later views are not read.
                ViewInfo adEntry = new ViewInfo(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 108), ByteDecoder.decode(new byte[]{}, 252));
                ViewInfo readEntry = ViewInfo.read(db, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 217));
                if (!adEntry.equals(readEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteDecoder.decode(new byte[]{}, 3) + adEntry + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 184) + readEntry);
                }
                ViewInfo adEntry2 = new ViewInfo(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 5), ByteDecoder.decode(new byte[]{}, 91));
                ViewInfo readEntry2 = ViewInfo.read(db, ByteDecoder.decode(new byte[]{}, 209));
                if (!adEntry2.equals(readEntry2)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteDecoder.decode(new byte[]{}, 122) + adEntry2 + ByteDecoder.decode(new byte[]{}, 84) + readEntry2);
                }
                ViewInfo adEntry3 = new ViewInfo(ByteDecoder.decode(new byte[]{}, 232), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 51));
                ViewInfo readEntry3 = ViewInfo.read(db, ByteDecoder.decode(new byte[]{}, 152));
                if (!adEntry3.equals(readEntry3)) {
                    return new RoomOpenHelper.ValidationResult(false, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 92) + adEntry3 + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 36) + readEntry3);
                }
                ViewInfo adEntry4 = new ViewInfo(ByteDecoder.decode(new byte[]{}, 92), ByteDecoder.decode(new byte[]{}, 248));
                ViewInfo readEntry4 = ViewInfo.read(db, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 251));
                // Only when the table and all four views match is the result valid, with no
                // message.
                if (adEntry4.equals(readEntry4)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, ByteDecoder.decode(new byte[]{}, 26) + adEntry4 + ByteDecoder.decode(new byte[]{}, 99) + readEntry4);
            }
        }, ByteDecoder.decode(new byte[]{}, 10), ByteDecoder.decode(new byte[]{}, 225));
        // Context and file name come from the Room configuration; a null context ends in the
        // exception below.
        Context context = configuration.context;
        String str = configuration.name;
        if (context != null) {
            // The RoomOpenHelper becomes the SQLite callback, so the factory's helper drives it on
            // create, upgrade and open; noBackupDirectory(false) keeps the file in the normal
            // database directory.
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(amountFormatter).noBackupDirectory(false).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // RecordRepository maps to an empty list, meaning this DAO needs no type converters.
        hashMap.put(RecordRepository.class, Collections.emptyList());
        return hashMap;
    }

    @Override // app.database.PhraseDatabase
    public RecordRepository phraseDao() {
        RecordRepository recordRepository;
        // Fast path with no locking once the DAO exists.
        if (this._phraseDao != null) {
            return this._phraseDao;
        }
        synchronized (this) {
            // Second test under the lock, so two threads arriving together cannot each create a
            // PageDaoImpl.
            if (this._phraseDao == null) {
                this._phraseDao = new PageDaoImpl(this);
            }
            // Read into a local while still holding the lock, so the returned value is the stored
            // instance.
            recordRepository = this._phraseDao;
        }
        return recordRepository;
    }
}
