/*
 * Stores string pairs with time data in KEY_VALUE_TABLE through one writable database obtained
 * when the store is built. Writers delete any rows with the same key before inserting, so each key
 * keeps a single row holding its value, a write timestamp and an expiry time. Readers look a key
 * up without checking its expiry, and only deleteExpired removes rows by time. Each method catches
 * its own exceptions, logs them through CricketUtils, and then does nothing or returns -1 or null.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.cricket.util.CricketUtils;

import com.tortefen.crict20.model.appmodel.KVModel;

import java.util.Calendar;
import java.util.List;

public class KeyValueStore {
    public final SQLiteDatabase database;
    /**
     * The first store built creates the shared helper from the application context. Later stores
     * reuse that helper.
     */
    public KeyValueStore(Context context){
        if (KeyValueDbHelper.instance == null) {
            KeyValueDbHelper.instance
                    = new KeyValueDbHelper(context.getApplicationContext());
        }
        // getWritableDatabase opens the file and runs onCreate or onUpgrade when needed, so
        // constructing a store can do disk work and can throw.
        this.database = KeyValueDbHelper.instance.getWritableDatabase();
    }
    /**
     * A null key or value is dropped without a log entry. Expiry is the write time plus ttl in
     * milliseconds: at now 1,000,000 with ttl 60,000 it is 1,060,000. With a ttl of zero or less,
     * any later deleteExpired call removes the row.
     */
    public void put(String key, String value, long ttl) {
        if(key == null || value == null) {
            return;
        }
        try {
            final String KEY_VALUE_TABLE_NAME="KEY_VALUE_TABLE";
            final String KEY_COLUMN_NAME="KEY_COLUMN";
            final String VALUE_COLUMN_NAME="VALUE_COLUMN";
            final String TIME_STAMP_COLUMN_NAME="TIME_STAMP";
            final String EXPIRY_TIME_COLUMN_NAME="EXPIRY_TIME";
            ContentValues contentValues = new ContentValues();
            //first delete existing row with given key if exists
            String where = KEY_COLUMN_NAME + " = ?";
            database.delete(KEY_VALUE_TABLE_NAME, where, new String[]{key});

            Calendar nowCalendar = Calendar.getInstance();
            long nowTime = nowCalendar.getTimeInMillis();
            long expiryTime = nowTime+ttl;
            contentValues.put(KEY_COLUMN_NAME, key);
            contentValues.put(VALUE_COLUMN_NAME, value);
            contentValues.put(TIME_STAMP_COLUMN_NAME, nowTime);
            contentValues.put(EXPIRY_TIME_COLUMN_NAME, expiryTime);

            database.insert(KEY_VALUE_TABLE_NAME, null, contentValues);
        }catch (Exception e){
            CricketUtils.logException("b",e,"addKV");
        }
    }

    /**
     * Uses one timestamp for the whole batch and a fixed ttl of 4000000000 ms. An exception stops
     * the loop but keeps the pairs already written.
     */
    public void putAll(List<KVModel> kvModelList) {
        // A null or empty list writes nothing. With the fixed ttl of 4,000,000,000 ms, every row
        // expires about 46.3 days after the batch time.
        try {
            if (kvModelList == null || kvModelList.isEmpty()){
                return;
            }
            final String KEY_VALUE_TABLE_NAME="KEY_VALUE_TABLE";
            final String KEY_COLUMN_NAME="KEY_COLUMN";
            final String VALUE_COLUMN_NAME="VALUE_COLUMN";
            final String TIME_STAMP_COLUMN_NAME="TIME_STAMP";
            final String EXPIRY_TIME_COLUMN_NAME="EXPIRY_TIME";


            Calendar nowCalendar = Calendar.getInstance();
            long nowTime = nowCalendar.getTimeInMillis();
            for(KVModel kvModel : kvModelList) {
                ContentValues contentValues = new ContentValues();
                //first delete existing row with given key if exists
                String where = KEY_COLUMN_NAME + " = ?";
                // Each pair replaces any existing row for its key, as put does. If a key appears
                // twice in the list, the later pair replaces the earlier one.
                database.delete(KEY_VALUE_TABLE_NAME, where, new String[]{kvModel.getKey()});
                long expiryTime = nowTime + 4000000000L;
                contentValues.put(KEY_COLUMN_NAME, kvModel.getKey());
                contentValues.put(VALUE_COLUMN_NAME, kvModel.getValue());
                contentValues.put(TIME_STAMP_COLUMN_NAME, nowTime);
                contentValues.put(EXPIRY_TIME_COLUMN_NAME, expiryTime);

                database.insert(KEY_VALUE_TABLE_NAME, null, contentValues);
            }

        }catch (Exception e){
            CricketUtils.logException("b",e,"addKVList");
        }
    }

    public void deleteExpired(){
        try {
            final String KEY_VALUE_TABLE_NAME="KEY_VALUE_TABLE";
            final String EXPIRY_TIME_COLUMN_NAME="EXPIRY_TIME";
            Calendar nowCalendar = Calendar.getInstance();
            long nowTime = nowCalendar.getTimeInMillis();

            // delete all rows whose expiry time has passed
            String where = EXPIRY_TIME_COLUMN_NAME + " < ?";
            // Only rows whose expiry is strictly before now are removed, so a row expiring exactly
            // now survives this call.
            database.delete(KEY_VALUE_TABLE_NAME, where, new String[]{String.valueOf(nowTime)});
        }catch (Exception e){
            CricketUtils.logException("b",e,"deleteExpired");
        }
    }
    //returns -1 if key is absent
    public long getTimestamp(String key) {
        // The limit of 1 reads the first matching row. put, putAll and updateValue all set
        // TIME_STAMP, so it reports the last write, not the expiry. An exception also returns -1,
        // so -1 cannot tell an absent key from a failed query.
        try {
            final String KEY_VALUE_TABLE_NAME="KEY_VALUE_TABLE";

            final String[] columns = {"KEY_COLUMN", "VALUE_COLUMN", "TIME_STAMP"};
            final String selection = "KEY_COLUMN =?";
            final String[] selectionArgs = {key};

            Cursor tableCursor = this.database.query(KEY_VALUE_TABLE_NAME, columns, selection, selectionArgs, null, null, null, "1");
            long timeStamp = -1;

            if (tableCursor.getCount() > 0) {
                tableCursor.moveToFirst();
                timeStamp = tableCursor.getLong(tableCursor.getColumnIndex("TIME_STAMP"));
            }
            tableCursor.close();
            return timeStamp;
        }catch (Exception e){
            CricketUtils.logExceptionWithExtra("b",e,"getTS","KEY_COLUMN",key);
        }
        return -1;
    }

    //returns null if key is absent
    public String getValue(String key) {
        // The stored value comes back even after its expiry, until deleteExpired removes the row.
        // Null is returned for an absent key, a failed query, or a row whose value is SQL NULL.
        try {
            final String KEY_VALUE_TABLE_NAME="KEY_VALUE_TABLE";

            final String[] columns = {"KEY_COLUMN", "VALUE_COLUMN", "TIME_STAMP"};
            final String selection = "KEY_COLUMN =?";
            final String[] selectionArgs = {key};

            Cursor tableCursor = this.database.query(KEY_VALUE_TABLE_NAME, columns, selection, selectionArgs, null, null, null, "1");
            String value = null;
            if (tableCursor.getCount() > 0) {
                tableCursor.moveToFirst();
                value = tableCursor.getString(tableCursor.getColumnIndex("VALUE_COLUMN"));
            }
            tableCursor.close();
            return value;
        }catch (Exception e){
            CricketUtils.logException("b",e,"getValue");
        }
        return null;
    }

    /**
     * Changes only the value and TIME_STAMP of rows that already exist. An absent key updates zero
     * rows and inserts nothing. EXPIRY_TIME stays as it was, so the row keeps its original expiry.
     */
    public void updateValue(String key, String value) {
        try {
            final String KEY_VALUE_TABLE_NAME="KEY_VALUE_TABLE";
            final String VALUE_COLUMN_NAME="VALUE_COLUMN";
            final String TIME_STAMP_COLUMN_NAME="TIME_STAMP";
            final String KEY_COLUMN_NAME="KEY_COLUMN";
            Calendar nowCalendar = Calendar.getInstance();
            long nowTime = nowCalendar.getTimeInMillis();
            ContentValues cv = new ContentValues();
            String where = KEY_COLUMN_NAME + " =?";
            String[] whereArgs = new String[]{key};
            cv.put(VALUE_COLUMN_NAME, value);
            cv.put(TIME_STAMP_COLUMN_NAME, nowTime);
            database.update(KEY_VALUE_TABLE_NAME, cv, where, whereArgs);
        }catch (Exception e){
            CricketUtils.logException("b",e,"updateKV");
        }
    }
}
