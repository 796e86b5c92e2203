/*
 * Opens the "KEY_VALUE_DB" SQLite database at schema version 1 and creates three tables of text
 * data with integer timestamps. KeyValueStore reads and writes the key-value table.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KeyValueDbHelper extends SQLiteOpenHelper {
    /**
     * KeyValueStore's constructor fills this shared helper lazily; this class never assigns it.
     */
    public static KeyValueDbHelper instance;

    public KeyValueDbHelper(Context context) {
        super(context, "KEY_VALUE_DB", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // No column is a primary key or unique, so rows with the same key can be inserted twice.
        String CREATE_KEY_VALUE_TABLE = "CREATE TABLE "
                + "KEY_VALUE_TABLE(KEY_COLUMN TEXT,VALUE_COLUMN TEXT,TIME_STAMP INTEGER,EXPIRY_TIME INTEGER);";
        db.execSQL(CREATE_KEY_VALUE_TABLE);
        String CREATE_CONFIG_TABLE = "CREATE TABLE "
                + "CONFIG_TABLE(CONFIG_NAME TEXT,CONFIG_VALUE TEXT,TIME_STAMP INTEGER);";
        db.execSQL(CREATE_CONFIG_TABLE);
        String CREATE_MATCH_SUMMARY_TABLE = "CREATE TABLE "
                + "MATCH_SUMMARY_TABLE_NAME(GAME_ID TEXT,GAME_DETAILS TEXT,TIME_STAMP INTEGER);";
        db.execSQL(CREATE_MATCH_SUMMARY_TABLE);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops all three tables and recreates them, so every stored row is
        // lost.
        db.execSQL("DROP TABLE IF EXISTS " + "KEY_VALUE_TABLE");
        db.execSQL("DROP TABLE IF EXISTS " + "CONFIG_TABLE");
        db.execSQL("DROP TABLE IF EXISTS " + "MATCH_SUMMARY_TABLE_NAME");
        onCreate(db);
    }
}
