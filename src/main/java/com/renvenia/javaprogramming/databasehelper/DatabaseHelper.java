/*
 * Creates the SQLite database from a bundled SQL script on first open and reads single text
 * columns from it. onCreate reads the raw resource through readScript, splits it into statements
 * and executes them one by one; onUpgrade drops the three tables and reruns that script. Each
 * public getter passes a table, column and filter key to column, which returns the matching values
 * ordered by id. The getters for one test therefore return lists that line up by index, one entry
 * per question.
 */
package com.renvenia.javaprogramming.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvenia.javaprogramming.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The app's database: lessons by chapter, the other lists (2: example programs, 3: interview
 * questions) and the quiz's questions by test. Its schema and rows ship in res/raw/java_study.sql,
 * which runs when the database is created.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "java_study.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database, which rebuilds
     * it from the script and discards its rows.
     */
    private static final int DATABASE_VERSION = 1;

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements end at a semicolon outside a quoted string; the rows hold Java code.
        String script = readScript();
        StringBuilder statement = new StringBuilder();
        boolean quoted = false;
        // Each single quote flips the quoted state. SQL's doubled quote '' flips it twice and so
        // leaves it unchanged. Example: INSERT INTO t VALUES ('a;b'); runs once, with the inner
        // semicolon kept inside the string.
        for (char c : script.toCharArray()) {
            if (c == '\'') {
                quoted = !quoted;
            }
            if (c == ';' && !quoted) {
                db.execSQL(statement.toString());
                // The semicolon itself is never appended. Text after the last semicolon is never
                // executed, so every statement in the script must end with one.
                statement.setLength(0);
            } else {
                statement.append(c);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All three tables go first so that onCreate's script can create them again from nothing.
        db.execSQL("DROP TABLE IF EXISTS chapters");
        db.execSQL("DROP TABLE IF EXISTS others");
        db.execSQL("DROP TABLE IF EXISTS questions");
        onCreate(db);
    }

    public ArrayList<String> getChapterNames(int chapter) {
        return column("chapters", "name", "chapter", chapter);
    }

    public ArrayList<String> getChapterDes(int chapter) {
        return column("chapters", "description", "chapter", chapter);
    }

    public ArrayList<String> getOtherNames(int list) {
        return column("others", "name", "list", list);
    }

    public ArrayList<String> getOtherDes(int list) {
        return column("others", "description", "list", list);
    }

    public ArrayList<String> GetQuestions(int test) {
        return column("questions", "question", "test", test);
    }

    public ArrayList<String> GetOptionA(int test) {
        return column("questions", "option_a", "test", test);
    }

    public ArrayList<String> GetOptionB(int test) {
        return column("questions", "option_b", "test", test);
    }

    public ArrayList<String> GetOptionC(int test) {
        return column("questions", "option_c", "test", test);
    }

    public ArrayList<String> GetOptionD(int test) {
        return column("questions", "option_d", "test", test);
    }

    /** The letter, A to D, of each question's right option. */
    public ArrayList<String> GetAnswer(int test) {
        return column("questions", "answer", "test", test);
    }

    /** One column of the rows whose key equals value, in the order they were inserted. */
    private ArrayList<String> column(String table, String column, String key, int value) {
        ArrayList<String> values = new ArrayList<>();
        // Only the value is bound as a parameter. Table, column and key are concatenated into the
        // SQL, so they must be the fixed names passed by the getters above, and every table needs
        // an id column for the ordering.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT " + column + " FROM " + table + " WHERE " + key + " = ? ORDER BY id",
                new String[]{String.valueOf(value)});
        try {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        } finally {
            // Closing in finally frees the cursor even if reading throws. The database from
            // getReadableDatabase stays open for later queries.
            cursor.close();
        }
        return values;
    }

    private String readScript() {
        try (InputStream in = context.getResources().openRawResource(R.raw.java_study)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and each pass copies only the n bytes
            // actually read.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only after all of them are in, so a multi-byte UTF-8 character
            // split across two reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // The exception is unchecked, so a missing or unreadable script makes onCreate, and
            // the database open that triggered it, fail.
            throw new IllegalStateException("cannot read the database script", e);
        }
    }
}
