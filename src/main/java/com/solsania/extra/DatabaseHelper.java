/*
 * Stores message-log rows in one SQLite table and reads them back as SmsCount objects. addSmsCount
 * appends a row, getAllSmsCount returns every row oldest first, getTotalMessagesSent returns just
 * the newest, and deleteSmsCount removes one row by id; both reads share getSmsCounts.
 */
package com.solsania.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solsania.bean.SmsCount;

import java.util.ArrayList;
import java.util.List;

/**
 * Log of sent messages: one row per message, holding the time, the running count and whether
 * sending was on.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "smsCountManager";
    private static final String TABLE_SMS_COUNT = "smscount";
    private static final String KEY_ID = "id";
    private static final String KEY_TIME = "time";
    private static final String KEY_COUNT = "count";
    private static final String KEY_ACTIVATE = "activate";
    /**
     * Projection order for getSmsCounts, which reads the cursor by position: id as an int, then
     * time, count and activate as strings.
     */
    private static final String[] COLUMNS = {KEY_ID, KEY_TIME, KEY_COUNT, KEY_ACTIVATE};

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SMS_COUNT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TIME + " TEXT, " + KEY_COUNT + " TEXT, " + KEY_ACTIVATE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SMS_COUNT);
        onCreate(db);
    }

    /**
     * The id is left out so SQLite assigns the next autoincrement value; time, count and activate
     * are stored as given, in TEXT columns.
     */
    public void addSmsCount(SmsCount smsCount) {
        ContentValues values = new ContentValues();
        values.put(KEY_TIME, smsCount.getTime());
        values.put(KEY_COUNT, smsCount.getCount());
        values.put(KEY_ACTIVATE, smsCount.getActivate());
        getWritableDatabase().insert(TABLE_SMS_COUNT, null, values);
    }

    public List<SmsCount> getAllSmsCount() {
        return getSmsCounts(KEY_ID, null);
    }

    public void deleteSmsCount(SmsCount smsCount) {
        // Removes the row whose id equals the object's ID; an id that matches no row removes
        // nothing.
        getWritableDatabase().delete(TABLE_SMS_COUNT, KEY_ID + " = ?", new String[]{String.valueOf(smsCount.getID())});
    }

    /**
     * Only the latest row: its count is the running total.
     */
    public List<SmsCount> getTotalMessagesSent() {
        return getSmsCounts(KEY_ID + " DESC", "1");
    }

    /**
     * limit is passed to SQLite as text and null means no limit. On an empty table both reads
     * return an empty list, not null.
     */
    private List<SmsCount> getSmsCounts(String orderBy, String limit) {
        List<SmsCount> smsCounts = new ArrayList<SmsCount>();
        Cursor cursor = getReadableDatabase().query(TABLE_SMS_COUNT, COLUMNS, null, null, null, null, orderBy, limit);
        while (cursor.moveToNext()) {
            smsCounts.add(new SmsCount(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        return smsCounts;
    }
}
