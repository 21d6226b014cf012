/*
 * Keeps jobs in one SQLite table so they can still be listed with no connection. addLiveJob stores
 * a job bean as a row of text columns, getAllLiveJobs rebuilds the beans in insertion order, and
 * deleteAllLivejobs empties the table, so old rows stay until it is called. All three rely on the
 * single column order in COLUMNS.
 */
package com.solsania.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.solsania.bean.LiveBookingsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Local copy of the last online fetch of jobs, one row per job, read back when offline.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "liveJobsManager";
    private static final String TABLE_LIVE_JOBS = "livejobs";
    private static final String KEY_ID = "id";
    /**
     * The one source of column order: addLiveJob maps its values by index onto these names, and
     * getAllLiveJobs reads cursor positions 0 to 28 in the same order. A column added, removed or
     * moved must change all three places together.
     */
    private static final String[] COLUMNS = {"pickup", "via_address", "destination", "job_date", "job_time",
            "payment_type", "fare", "note", "flight_no", "caller", "gratuity", "car_park", "wttime", "extras",
            "luggage", "num_of_people", "name", "job_status", "vehicle_type", "job_id", "driver_id", "operator_id",
            "mobile", "driver_phone", "driver_name", "stop1", "stop2", "stop3", "meter"};

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first made, so a new column reaches existing installs
     * only by raising DATABASE_VERSION.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Joining pickup, via_address and destination with " TEXT, " gives "pickup TEXT,
        // via_address TEXT, destination", and the trailing " TEXT)" types the last name, so every
        // job column is TEXT.
        db.execSQL("CREATE TABLE " + TABLE_LIVE_JOBS + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TextUtils.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the stored rows rather than migrating them, then rebuilds the table from COLUMNS.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIVE_JOBS);
        onCreate(db);
    }

    public void addLiveJob(LiveBookingsBean job) {
        // Same order as COLUMNS.
        String[] values = {job.getPickup(), job.getViaAddress(), job.getDestination(), job.getJobdate(),
                job.getJobtime(), job.getPaymentType(), job.getFare(), job.getNote(), job.getFlightno(),
                job.getCaller(), job.getGratuity(), job.getCarPark(), job.getWttime(), job.getExtras(),
                job.getLuggage(), job.getNumofPeople(), job.getName(), job.getJobStatus(), job.getVehicaltype(),
                job.getJobid(), job.getDriverid(), job.getOperatorid(), job.getMobileno(), job.getDriverNumber(),
                job.getDriverName(), job.getStop1(), job.getStop2(), job.getStop3(), job.getMeter()};
        ContentValues contentValues = new ContentValues();
        // values needs at least as many entries as COLUMNS or the loop runs past its end; a null
        // getter result is stored as SQL NULL and read back as null.
        for (int i = 0; i < COLUMNS.length; i++) {
            contentValues.put(COLUMNS[i], values[i]);
        }
        getWritableDatabase().insert(TABLE_LIVE_JOBS, null, contentValues);
    }

    public List<LiveBookingsBean> getAllLiveJobs() {
        // An ArrayList, since DBLiveBookingAdapter casts the list it is given to one.
        ArrayList<LiveBookingsBean> jobs = new ArrayList<LiveBookingsBean>();
        // The projection is COLUMNS without id, so cursor position i is COLUMNS[i]; ordering by id
        // returns rows in the order they were inserted.
        Cursor cursor = getReadableDatabase().query(TABLE_LIVE_JOBS, COLUMNS, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            LiveBookingsBean job = new LiveBookingsBean();
            job.setPickup(cursor.getString(0));
            job.setViaAddress(cursor.getString(1));
            job.setDestination(cursor.getString(2));
            job.setJobdate(cursor.getString(3));
            job.setJobtime(cursor.getString(4));
            job.setPaymentType(cursor.getString(5));
            job.setFare(cursor.getString(6));
            job.setNote(cursor.getString(7));
            job.setFlightno(cursor.getString(8));
            job.setCaller(cursor.getString(9));
            job.setGratuity(cursor.getString(10));
            job.setCarPark(cursor.getString(11));
            job.setWttime(cursor.getString(12));
            job.setExtras(cursor.getString(13));
            job.setLuggage(cursor.getString(14));
            job.setNumofPeople(cursor.getString(15));
            job.setName(cursor.getString(16));
            job.setJobStatus(cursor.getString(17));
            job.setVehicaltype(cursor.getString(18));
            job.setJobid(cursor.getString(19));
            job.setDriverid(cursor.getString(20));
            job.setOperatorid(cursor.getString(21));
            job.setMobileno(cursor.getString(22));
            job.setDriverNumber(cursor.getString(23));
            job.setDriverName(cursor.getString(24));
            job.setStop1(cursor.getString(25));
            job.setStop2(cursor.getString(26));
            job.setStop3(cursor.getString(27));
            job.setMeter(cursor.getString(28));
            jobs.add(job);
        }
        cursor.close();
        return jobs;
    }

    public void deleteAllLivejobs() {
        // A null where clause deletes every row.
        getWritableDatabase().delete(TABLE_LIVE_JOBS, null, null);
    }
}
