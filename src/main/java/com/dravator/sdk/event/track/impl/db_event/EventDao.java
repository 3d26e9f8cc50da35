package com.dravator.sdk.event.track.impl.db_event;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the queued events. Rows marked _delete = 1 have reached the server and wait for
 * removal.
 */
public class EventDao {
    private final SQLiteOpenHelper helper;

    EventDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Returns the new row id, or 0 when the row could not be written.
     */
    public long add(Event event) {
        try {
            ContentValues values = new ContentValues();
            values.put("_delete", 0);
            values.put("_event", event.get_event());
            long id = helper.getWritableDatabase().insert(DBHelper.TABLE, null, values);
            return id < 0 ? 0 : id;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public List<Event> getNotDeleteEvents() {
        return query(0);
    }

    public List<Event> getDeleteEvents() {
        return query(1);
    }

    /**
     * Returns the number of rows removed.
     */
    public long delete(int id) {
        return helper.getWritableDatabase().delete(DBHelper.TABLE, "_id = ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Marks a sent row; returns the number of rows changed.
     */
    public int updateDelete(int id) {
        ContentValues values = new ContentValues();
        values.put("_delete", 1);
        return helper.getWritableDatabase().update(DBHelper.TABLE, values, "_id = ?",
                new String[]{String.valueOf(id)});
    }

    private List<Event> query(int deleted) {
        List<Event> events = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(DBHelper.TABLE,
                new String[]{"_id", "_delete", "_event"}, "_delete = ?",
                new String[]{String.valueOf(deleted)}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                events.add(new Event(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
            }
        }
        return events;
    }
}
