/*
 * Reads the entry table through Room on the calling thread. Single lookups map the first row of a
 * query to an Entry, or to null when there is none. Column queries return one text column from the
 * newest rows of a source. Each query acquires a pooled statement, binds its arguments and closes
 * the cursor and releases the statement in finally, even when it throws.
 */
package app.data.repository;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.model.Entry;

public final class PageDaoImpl implements RecordRepository {
  private final RoomDatabase database;

  public PageDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  /**
   * This returns the row with the largest timestamp, or null when the table is empty.
   */
  @Override
  public Entry latestEntry() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entry ORDER BY timestamp DESC LIMIT 1", 0);
    return queryEntry(_statement);
  }

  @Override
  public Entry findEntry(String source, String url) {
    return entryBySourceAndUrl(source, url);
  }

  @Override
  public Entry insertEntry(String source, String url) {
    return entryBySourceAndUrl(source, url);
  }

  @Override
  public Entry updateEntry(String source, String url) {
    return entryBySourceAndUrl(source, url);
  }

  @Override
  public Entry deleteEntry(String source, String url) {
    return entryBySourceAndUrl(source, url);
  }

  /**
   * The tag, line, word and item queries differ only in the column they read, which is category,
   * summary, title or author.
   */
  @Override
  public List<String> queryTags(String key, int limit) {
    return queryColumn("SELECT category FROM entry WHERE source = ? ORDER BY timestamp DESC LIMIT ?", key, limit);
  }

  @Override
  public List<String> queryLines(String key, int limit) {
    return queryColumn("SELECT summary FROM entry WHERE source = ? ORDER BY timestamp DESC LIMIT ?", key, limit);
  }

  @Override
  public List<String> queryWords(String key, int limit) {
    return queryColumn("SELECT title FROM entry WHERE source = ? ORDER BY timestamp DESC LIMIT ?", key, limit);
  }

  @Override
  public List<String> queryItems(String key, int limit) {
    return queryColumn("SELECT author FROM entry WHERE source = ? ORDER BY timestamp DESC LIMIT ?", key, limit);
  }

  private Entry entryBySourceAndUrl(String source, String url) {
    // The argument count of 2 matches the two placeholders. Binding index 3 would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entry WHERE source = ? AND url = ? LIMIT 1", 2);
    bindString(_statement, 1, source);
    bindString(_statement, 2, url);
    return queryEntry(_statement);
  }

  private Entry queryEntry(RoomSQLiteQuery _statement) {
    // Room rejects this blocking query inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final Entry _result;
      // Only the first row is mapped. Among these columns, only url is checked for SQL NULL.
      if (_cursor.moveToFirst()) {
        _result = new Entry(_cursor.getLong(_cursorIndexOfTimestamp),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfSummary),
            _cursor.getString(_cursorIndexOfSource),
            _cursor.getString(_cursorIndexOfAuthor),
            _cursor.getString(_cursorIndexOfCategory),
            _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement goes back to Room's pool and must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only column 0 is read, and a NULL cell stays null in the list. For example, a limit of 5 over
   * 3 matching rows gives 3 strings, and no match gives an empty list, not null.
   */
  private List<String> queryColumn(String sql, String key, int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    bindString(_statement, 1, key);
    _statement.bindLong(2, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Null binds SQL NULL. Since "source = NULL" is never true in SQL, a null key or url matches no
   * row.
   */
  private static void bindString(RoomSQLiteQuery _statement, int index, String value) {
    if (value == null) {
      _statement.bindNull(index);
    } else {
      _statement.bindString(index, value);
    }
  }
}
