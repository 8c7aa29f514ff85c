package app.data.storage.impl;

import android.database.Cursor;
import androidx.room.Room;
import app.base.component.AppComponentHolder;
import app.data.model.Entry;
import app.data.storage.Store;
import app.database.PhraseDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The idioms of the phrase game, read from the phrase database that a run supplies (the file {@link #DATABASE} in
 * the app's databases). An idiom's four characters are its summary, source, author and category, in that order.
 * A query that finds nothing gives null, which the callers check.
 */
public final class PhraseImpl implements Store {
    public static final String DATABASE = "phrase.db";

    private static final String[] COLUMNS = {"summary", "source", "author", "category"};

    private PhraseDatabase database;

    private synchronized PhraseDatabase database() {
        if (database == null) {
            database = Room.databaseBuilder(AppComponentHolder.getBaseAppComponent().context(), PhraseDatabase.class, DATABASE).build();
        }
        return database;
    }

    private Cursor query(String sql, Object... args) {
        return database().getOpenHelper().getReadableDatabase().query(sql, args);
    }

    /** Any idiom. */
    @Override
    public Entry readEntry() {
        try (Cursor cursor = query("SELECT * FROM entry ORDER BY RANDOM() LIMIT 1")) {
            return cursor.moveToFirst() ? entry(cursor) : null;
        }
    }

    /** Another idiom than {@code summary} whose character at {@code id} is {@code title}. */
    @Override
    public Entry createItem(int id, String title, String summary, float rating) {
        try (Cursor cursor = query("SELECT * FROM entry WHERE " + COLUMNS[id] + " = ? AND title != ? ORDER BY RANDOM() LIMIT 1", title, summary)) {
            return cursor.moveToFirst() ? entry(cursor) : null;
        }
    }

    /** Up to {@code limit} characters found at {@code page} in the idioms, other than {@code query}. */
    @Override
    public List<String> listItems(int page, String query, int limit, float ratio) {
        String column = COLUMNS[page];
        List<String> items = new ArrayList<>();
        try (Cursor cursor = query("SELECT DISTINCT " + column + " FROM entry WHERE " + column + " != ? ORDER BY RANDOM() LIMIT ?", query, limit)) {
            while (cursor.moveToNext()) {
                items.add(cursor.getString(0));
            }
        }
        return items;
    }

    /** Whether the idiom of {@code source} at {@code url} is there. */
    @Override
    public Object sendRequest(String source, String url, Continuation<? super Boolean> continuation) {
        return database().phraseDao().findEntry(source, url) != null;
    }

    private static Entry entry(Cursor cursor) {
        return new Entry(
                cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("summary")),
                cursor.getString(cursor.getColumnIndexOrThrow("source")),
                cursor.getString(cursor.getColumnIndexOrThrow("author")),
                cursor.getString(cursor.getColumnIndexOrThrow("category")),
                cursor.getString(cursor.getColumnIndexOrThrow("url")));
    }
}
