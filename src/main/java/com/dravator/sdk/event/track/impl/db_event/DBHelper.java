package com.dravator.sdk.event.track.impl.db_event;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravator.common.data.CommonData;

/**
 * The SQLite file that queues tracked events until the event server has taken them (table
 * event: _id, _delete, _event). Opened with the Context held by CommonData.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "w_event.db";
    private static final int DB_VERSION = 1;
    static final String TABLE = "event";

    private static volatile DBHelper instance;
    private final EventDao dao;

    public static synchronized DBHelper getInstance() {
        if (instance == null) {
            instance = new DBHelper(CommonData.get().getContext());
        }
        return instance;
    }

    private DBHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        dao = new EventDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " _delete INTEGER NOT NULL DEFAULT 0, _event TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public EventDao getDb() {
        return dao;
    }
}
