package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o0o00000.oOO0oOOO.O00O0oO_2;
import o0o00000.oOO0oOOO.oO0OO00_2;
import o0o00000.oOO0oOOO.oOO0O0OO;
import o0o00000.oOO0oOOO.oOOOoo_2;
import o0o00000.oOO0oOOO.oo00O00O_2;
import o0o00000.oOO0oOOO.ooOo0o00_2;

import oOOoo00o.o0o00000_2;

import app.core.text.codec.StringCodec;

public final class RecordDaoImpl implements ItemDao {
  public final ooOo0o00_2 database;

  public final O00O0oO_2<TimedSlotKey> insertionAdapter;

  public final oO0OO00_2<TimedSlotKey> deletionAdapter;

  public final oo00O00O_2 clearStatement;

  public RecordDaoImpl(ooOo0o00_2 database) {
    this.database = database;
    insertionAdapter = new O00O0oO_2<TimedSlotKey>(database) {
      @Override
      public String oOOo00O0() {
        return StringCodec.decode(new byte[]{}, 172);
      }

      @Override
      public void OOOO000(o0o00000.oO0oOOOO.o0oo00oO.o0oo0O0O statement, TimedSlotKey entity) {
        if (entity.cachedValue == null) {
          statement.ooOO0O0o(1);
        } else {
          statement.oO00Ooo(1, entity.cachedValue.intValue());
        }
        statement.oO00Ooo(2, entity.timestamp);
        statement.oO00Ooo(3, entity.slot);
      }
    };
    deletionAdapter = new oO0OO00_2<TimedSlotKey>(database) {
      @Override
      public String oOOo00O0() {
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 177);
      }

      @Override
      public void OOOO000(o0o00000.oO0oOOOO.o0oo00oO.o0oo0O0O statement, TimedSlotKey entity) {
        if (entity.cachedValue == null) {
          statement.ooOO0O0o(1);
        } else {
          statement.oO00Ooo(1, entity.cachedValue.intValue());
        }
      }
    };
    clearStatement = new oo00O00O_2(database) {
      @Override
      public String oOOo00O0() {
        // The first decoded value is not used.
        StringCodec.decode(new byte[]{}, 119);
        final String _query = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 184);
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final TimedSlotKey[] entities,
      oOOoo00o.ooOo0o00.OOOO000<? super o0o00000_2> $completion) {
    return oOO0O0OO.o0oo00oO(database, true, new Callable<o0o00000_2>() {
      @Override
      public o0o00000_2 call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return o0o00000_2.o0oo00oO;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TimedSlotKey[] keys,
      oOOoo00o.ooOo0o00.OOOO000<? super o0o00000_2> $completion) {
    return oOO0O0OO.o0oo00oO(database, true, new Callable<o0o00000_2>() {
      @Override
      public o0o00000_2 call() throws Exception {
        database.beginTransaction();
        try {
          // Binds and executes the delete statement once per key.
          final o0o00000.oO0oOOOO.o0oo00oO.o0oo0O0O _stmt = deletionAdapter.o0oo00oO();
          try {
            for (TimedSlotKey key : keys) {
              deletionAdapter.OOOO000(_stmt, key);
              _stmt.O00O0oO();
            }
          } finally {
            deletionAdapter.oO0OoO00(_stmt);
          }
          database.setTransactionSuccessful();
          return o0o00000_2.o0oo00oO;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(oOOoo00o.ooOo0o00.OOOO000<? super o0o00000_2> $completion) {
    return oOO0O0OO.o0oo00oO(database, true, new Callable<o0o00000_2>() {
      @Override
      public o0o00000_2 call() throws Exception {
        final o0o00000.oO0oOOOO.o0oo00oO.o0oo0O0O _stmt = clearStatement.o0oo00oO();
        database.beginTransaction();
        try {
          _stmt.O00O0oO();
          database.setTransactionSuccessful();
          return o0o00000_2.o0oo00oO;
        } finally {
          database.endTransaction();
          clearStatement.oO0OoO00(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<TimedSlotKey> findByGroupId(final long groupId) {
    // The first decoded value is not used.
    StringCodec.decode(new byte[]{}, 106);
    final String _sql = StringCodec.decode(new byte[]{}, 195);
    final oOOOoo_2 _statement = oOOOoo_2.oOO0O0o0(_sql, 1);
    int _argIndex = 1;
    _statement.oO00Ooo(_argIndex, groupId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = o0o00000.oOO0oOOO.o000oo0.oOOo00O0.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCachedValue = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oo0OO(_cursor, StringCodec.decode(new byte[]{}, 67));
      final int _cursorIndexOfTimestamp = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oo0OO(_cursor, StringCodec.decode(new byte[]{}, 79));
      final int _cursorIndexOfSlot = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oo0OO(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 175));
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

  @Override
  public List<TimedSlotKey> getAll() {
    // The first decoded value is not used.
    StringCodec.decode(new byte[]{}, 55);
    final String _sql = StringCodec.decode(new byte[]{}, 89);
    final oOOOoo_2 _statement = oOOOoo_2.oOO0O0o0(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = o0o00000.oOO0oOOO.o000oo0.oOOo00O0.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCachedValue = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oo0OO(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 84));
      final int _cursorIndexOfTimestamp = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oo0OO(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 172));
      final int _cursorIndexOfSlot = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oo0OO(_cursor, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 142));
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
