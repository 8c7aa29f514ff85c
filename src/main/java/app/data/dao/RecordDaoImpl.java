/*
 * Stores and reads TimedSlotKey rows through Room, each row holding a nullable integer
 * cachedValue, a long timestamp and an int slot. The constructor builds two entity adapters and
 * one shared statement on the given database. upsert, delete and deleteAll run those inside a
 * transaction through CoroutinesRoom.execute and report completion through the Continuation.
 * findByGroupId and getAll are blocking reads that map each cursor row back into a TimedSlotKey.
 * The SQL text and column names come from StringCodec.decode or the o0o00000 helper at run time.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.core.text.codec.StringCodec;

public final class RecordDaoImpl implements ItemDao {
  /**
   * Every adapter and statement built in the constructor shares this database, as does each query
   * method, and it owns the transactions that the write methods open.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<TimedSlotKey> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<TimedSlotKey> deletionAdapter;

  public final SharedSQLiteStatement clearStatement;

  public RecordDaoImpl(RoomDatabase database) {
    this.database = database;
    // Fields are bound to positional parameters 1 to 3 in the order cachedValue, timestamp, slot,
    // so the insert SQL must list its placeholders in that same order.
    insertionAdapter = new EntityInsertionAdapter<TimedSlotKey>(database) {
      @Override
      public String createQuery() {
        return StringCodec.decode(new byte[]{}, 172);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimedSlotKey entity) {
        // A null cachedValue is stored as SQL NULL; otherwise the Integer is unboxed and widened
        // to long, so 7 binds as 7L.
        if (entity.cachedValue == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.cachedValue.intValue());
        }
        statement.bindLong(2, entity.timestamp);
        statement.bindLong(3, entity.slot);
      }
    };
    // Only parameter 1 is bound here, from cachedValue, with the same null handling as the
    // insertion adapter.
    deletionAdapter = new EntityDeletionOrUpdateAdapter<TimedSlotKey>(database) {
      @Override
      public String createQuery() {
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 177);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimedSlotKey entity) {
        if (entity.cachedValue == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.cachedValue.intValue());
        }
      }
    };
    // SharedSQLiteStatement lets deleteAll reuse one compiled statement between acquire and
    // release instead of compiling it on each call.
    clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The first decoded value is not used.
        StringCodec.decode(new byte[]{}, 119);
        final String _query = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 184);
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final TimedSlotKey[] entities,
      Continuation<? super Unit> $completion) {
    // The true argument tells Room that the Callable runs in a transaction, and the result is
    // handed back through $completion.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if every insert succeeds; if one throws,
        // endTransaction in the finally rolls the batch back, so three keys are written all or
        // none.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TimedSlotKey[] keys,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Binds and executes the delete statement once per key.
          final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
          try {
            // An empty keys array runs no statement but still commits an empty transaction.
            for (TimedSlotKey key : keys) {
              deletionAdapter.handle(key);
            }
          } finally {
            deletionAdapter.release(_stmt);
          }
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // inside the finally, so it is released even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<TimedSlotKey> findByGroupId(final long groupId) {
    // The first decoded value is not used.
    StringCodec.decode(new byte[]{}, 106);
    final String _sql = StringCodec.decode(new byte[]{}, 195);
    // The query is acquired with one argument slot, and groupId fills parameter 1, so the SQL must
    // hold exactly one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of the three columns.
      final int _cursorIndexOfCachedValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, 67));
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, 79));
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 175));
      // The list is presized to the row count; a query with no rows returns an empty list, not
      // null.
      final List<TimedSlotKey> _result = new ArrayList<TimedSlotKey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimedSlotKey _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpSlot;
        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
        // timestamp and slot go through the constructor, while cachedValue is set afterwards.
        _item = new TimedSlotKey(_tmpTimestamp,_tmpSlot);
        final Integer _tmpCachedValue;
        // isNull is checked first so a stored NULL comes back as null instead of as a number.
        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
          _tmpCachedValue = null;
        } else {
          _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
        }
        _item.cachedValue = _tmpCachedValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled RoomSQLiteQuery in finally happens even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimedSlotKey> getAll() {
    // The first decoded value is not used.
    StringCodec.decode(new byte[]{}, 55);
    final String _sql = StringCodec.decode(new byte[]{}, 89);
    // No arguments are bound, so every row the query returns becomes one TimedSlotKey, in cursor
    // order, with the same mapping as findByGroupId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCachedValue = CursorUtil.getColumnIndexOrThrow(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 84));
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 172));
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 142));
      final List<TimedSlotKey> _result = new ArrayList<TimedSlotKey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimedSlotKey _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpSlot;
        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
        _item = new TimedSlotKey(_tmpTimestamp,_tmpSlot);
        final Integer _tmpCachedValue;
        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
          _tmpCachedValue = null;
        } else {
          _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
        }
        _item.cachedValue = _tmpCachedValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
