/*
 * Checks that the PhraseDatabase DAO reads entries from a database file that already exists.
 * seedFile writes the file with plain SQLite at version 1, with the entry table and the
 * room_master_table row, before Room opens it. Room therefore checks the identity instead of
 * creating the schema. insert writes rows through Room's own open helper. The test reads them back
 * through latestEntry, findEntry, queryWords and queryTags.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.model.Entry;
import app.data.repository.RecordRepository;
import app.util.ByteDecoder;

@RunWith(RobolectricTestRunner.class)
public class PhraseDatabaseTest {
    private static final String NAME = "phrase-test.db";

    private PhraseDatabase database;

    // The schema statements of PhraseDatabase_Impl are hidden strings, so the test ships the database file
    // as an installed app would find it: version 1, the entry table and Room's identity row.
    @Before
    public void seedFile() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(NAME);
        // The databases directory may not exist yet in a fresh sandbox, so it is created first.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE entry (timestamp INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, "
                + "summary TEXT NOT NULL, source TEXT NOT NULL, author TEXT NOT NULL, category TEXT NOT NULL, url TEXT)");
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        // Room keeps its identity row at id 42. If the stored hash differs from the one the
        // database class carries, Room refuses to open the file.
        db.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)",
                new Object[]{ByteDecoder.decode(new byte[]{}, 10)});
        // Version 1 marks the file as existing, so the open helper does not treat it as new and
        // create the tables.
        db.setVersion(1);
        db.close();
        // allowMainThreadQueries lets the test call the DAO directly, without Room's main-thread
        // check.
        database = Room.databaseBuilder(context, PhraseDatabase.class, NAME).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    private void insert(long timestamp, String title, String source, String url) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);
        values.put("title", title);
        values.put("summary", title + " summary");
        values.put("source", source);
        values.put("author", "author " + timestamp);
        values.put("category", "category " + timestamp);
        values.put("url", url);
        // CONFLICT_ABORT makes a repeated timestamp, the primary key, fail the insert instead of
        // replacing a row.
        db.insert("entry", SQLiteDatabase.CONFLICT_ABORT, values);
    }

    @Test
    public void daoReadsTheEntriesWrittenToTheDatabase() {
        // Rows go in out of timestamp order (1, 3, 2), so the results show the DAO's own ordering,
        // not insert order.
        insert(1L, "first", "grid", "u1");
        insert(3L, "third", "grid", null);
        insert(2L, "second", "other", "u2");
        RecordRepository dao = database.phraseDao();

        // Entry 3 has a null url, so this also checks that the nullable column maps to null.
        assertEquals(new Entry(3L, "third", "third summary", "grid", "author 3", "category 3", null), dao.latestEntry());
        assertEquals("second", dao.findEntry("other", "u2").getTitle());
        assertNull(dao.findEntry("grid", "u2"));
        // Only the grid rows match, newest first (3, then 1), and a limit of 1 keeps just the
        // newest.
        assertEquals(Arrays.asList("third", "first"), dao.queryWords("grid", 5));
        assertEquals(Arrays.asList("third"), dao.queryWords("grid", 1));
        // queryTags returns the category column of the rows with the given source.
        assertEquals(Arrays.asList("category 2"), dao.queryTags("other", 5));
    }
}
