package app.database;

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
import o0o00000.oOO0oOOO.o000O0oO_2;
import o0o00000.oOO0oOOO.o000oo0.oOO0O0o0_2;
import o0o00000.oOO0oOOO.o0OOo0OO;
import o0o00000.oOO0oOOO.oOOO_2;
import o0o00000.oOO0oOOO.ooOo0o00_2;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    private volatile RecordRepository _phraseDao;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db = super.getOpenHelper().oO0oooOo();
        try {
            super.beginTransaction();
            db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 84));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // the clean-up also runs when clearing fails, then the error is passed on
            super.endTransaction();
            db.query(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 27)).close();
            if (!db.o0o0O0o()) {
                db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 81));
            }
            throw e;
        }
        super.endTransaction();
        db.query(ByteDecoder.decode(new byte[]{}, 119)).close();
        if (!db.o0o0O0o()) {
            db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 63));
        }
    }

    @Override
    public oOOO_2 createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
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
        return new oOOO_2(this, hashMap, hashMap2, ByteDecoder.decode(new byte[]{}, 100));
    }

    @Override
    public o0o00000.oO0oOOOO.o0oo00oO.oO0OoO00 createOpenHelper(o0OOo0OO configuration) {
        o000O0oO_2 amountFormatter = new o000O0oO_2(configuration, new o000O0oO_2.o0oo00oO(1) {

            @Override // o0o00000.oOO0oOOO.o000O0oO_2.o0oo00oO
            public void o0oo00oO(o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db) {
                db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 16));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 187));
                db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 143));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 136));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 68));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 169));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 91));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 216));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 185));
                db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 1));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 15));
            }

            @Override // o0o00000.oOO0oOOO.o000O0oO_2.o0oo00oO
            public void oO0OoO00(o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db) {
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((ooOo0o00_2.oOOo00O0) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // o0o00000.oOO0oOOO.o000O0oO_2.o0oo00oO
            public void oOOo00O0(o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db) {
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 216));
                db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 2));
                db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 181));
                db.o0oo0O0O(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 21));
                db.o0oo0O0O(ByteDecoder.decode(new byte[]{}, 242));
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((ooOo0o00_2.oOOo00O0) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // o0o00000.oOO0oOOO.o000O0oO_2.o0oo00oO
            public void OOOO000(o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db) {
                PhraseDatabase_Impl.this.mDatabase = db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((ooOo0o00_2.oOOo00O0) PhraseDatabase_Impl.this.mCallbacks.get(i)).o0oo00oO(db);
                    }
                }
            }

            @Override // o0o00000.oOO0oOOO.o000O0oO_2.o0oo00oO
            public void oOO0O0o0(o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db) {
            }

            @Override // o0o00000.oOO0oOOO.o000O0oO_2.o0oo00oO
            public void o0oo0O0O(o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db) {
                o0o00000.oOO0oOOO.o000oo0.oOOo00O0.o0oo00oO(db);
            }

            @Override // o0o00000.oOO0oOOO.o000O0oO_2.o0oo00oO
            public o000O0oO_2.oOOo00O0 o00Ooo00(o0o00000.oO0oOOOO.o0oo00oO.oOOo00O0 db) {
                HashMap hashMap = new HashMap(7);
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 113), new o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 226), ByteDecoder.decode(new byte[]{}, 77), true, 1, null, 1));
                hashMap.put(ByteDecoder.decode(new byte[]{}, 51), new o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 69), ByteDecoder.decode(new byte[]{}, 219), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 38), new o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 182), ByteDecoder.decode(new byte[]{}, 122), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 209), new o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(ByteDecoder.decode(new byte[]{}, 122), ByteDecoder.decode(new byte[]{}, 37), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 19), new o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(ByteDecoder.decode(new byte[]{}, 181), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 142), true, 0, null, 1));
                hashMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 140), new o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(ByteDecoder.decode(new byte[]{}, 200), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 55), true, 0, null, 1));
                hashMap.put(ByteDecoder.decode(new byte[]{}, 49), new o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 92), ByteDecoder.decode(new byte[]{}, 57), false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new o0o00000.oOO0oOOO.o000oo0.OOOO000.OOOO000_2(ByteDecoder.decode(new byte[]{}, 16), false, Arrays.asList(new String[]{})));
                hashSet2.add(new o0o00000.oOO0oOOO.o000oo0.OOOO000.OOOO000_2(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 163), false, Arrays.asList(new String[]{})));
                hashSet2.add(new o0o00000.oOO0oOOO.o000oo0.OOOO000.OOOO000_2(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 126), false, Arrays.asList(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 196))));
                hashSet2.add(new o0o00000.oOO0oOOO.o000oo0.OOOO000.OOOO000_2(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 129), false, Arrays.asList(new String[]{})));
                o0o00000.oOO0oOOO.o000oo0.OOOO000 expectedTable = new o0o00000.oOO0oOOO.o000oo0.OOOO000(ByteDecoder.decode(new byte[]{}, 169), hashMap, hashSet, hashSet2);
                o0o00000.oOO0oOOO.o000oo0.OOOO000 existingTable = o0o00000.oOO0oOOO.o000oo0.OOOO000.o0oo00oO(db, ByteDecoder.decode(new byte[]{}, 148));
                if (!expectedTable.equals(existingTable)) {
                    return new o000O0oO_2.oOOo00O0(false, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 20) + expectedTable + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 93) + existingTable);
                }
                oOO0O0o0_2 adEntry = new oOO0O0o0_2(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 108), ByteDecoder.decode(new byte[]{}, 252));
                oOO0O0o0_2 readEntry = oOO0O0o0_2.o0oo00oO(db, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 217));
                if (!adEntry.equals(readEntry)) {
                    return new o000O0oO_2.oOOo00O0(false, ByteDecoder.decode(new byte[]{}, 3) + adEntry + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 184) + readEntry);
                }
                oOO0O0o0_2 adEntry2 = new oOO0O0o0_2(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 5), ByteDecoder.decode(new byte[]{}, 91));
                oOO0O0o0_2 readEntry2 = oOO0O0o0_2.o0oo00oO(db, ByteDecoder.decode(new byte[]{}, 209));
                if (!adEntry2.equals(readEntry2)) {
                    return new o000O0oO_2.oOOo00O0(false, ByteDecoder.decode(new byte[]{}, 122) + adEntry2 + ByteDecoder.decode(new byte[]{}, 84) + readEntry2);
                }
                oOO0O0o0_2 adEntry3 = new oOO0O0o0_2(ByteDecoder.decode(new byte[]{}, 232), o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 51));
                oOO0O0o0_2 readEntry3 = oOO0O0o0_2.o0oo00oO(db, ByteDecoder.decode(new byte[]{}, 152));
                if (!adEntry3.equals(readEntry3)) {
                    return new o000O0oO_2.oOOo00O0(false, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 92) + adEntry3 + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 36) + readEntry3);
                }
                oOO0O0o0_2 adEntry4 = new oOO0O0o0_2(ByteDecoder.decode(new byte[]{}, 92), ByteDecoder.decode(new byte[]{}, 248));
                oOO0O0o0_2 readEntry4 = oOO0O0o0_2.o0oo00oO(db, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 251));
                if (adEntry4.equals(readEntry4)) {
                    return new o000O0oO_2.oOOo00O0(true, null);
                }
                return new o000O0oO_2.oOOo00O0(false, ByteDecoder.decode(new byte[]{}, 26) + adEntry4 + ByteDecoder.decode(new byte[]{}, 99) + readEntry4);
            }
        }, ByteDecoder.decode(new byte[]{}, 10), ByteDecoder.decode(new byte[]{}, 225));
        Context context = configuration.oOOo00O0;
        String str = configuration.oO0OoO00;
        if (context != null) {
            return configuration.o0oo00oO.o0oo00oO(new o0o00000.oO0oOOOO.o0oo00oO.oO0OoO00.oOOo00O0(context, str, amountFormatter, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(RecordRepository.class, Collections.emptyList());
        return hashMap;
    }

    @Override // app.database.PhraseDatabase
    public RecordRepository phraseDao() {
        RecordRepository recordRepository;
        if (this._phraseDao != null) {
            return this._phraseDao;
        }
        synchronized (this) {
            if (this._phraseDao == null) {
                this._phraseDao = new PageDaoImpl(this);
            }
            recordRepository = this._phraseDao;
        }
        return recordRepository;
    }
}
