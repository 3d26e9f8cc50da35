/*
 * Holds one stored event row: its id, its delete flag and the event's JSON text.
 */
package com.dravator.sdk.event.track.impl.db_event;

public class Event {
    private int _id;
    private int _delete;
    /**
     * 事件对应的 json 字符串
     */
    private String _event;

    public Event(int _id, int _delete, String _event) {
        this._id = _id;
        this._delete = _delete;
        this._event = _event;
    }

    /**
     * Used for rows not yet stored: _id and _delete keep Java's default of 0 until they are set.
     */
    public Event(String event) {
        this._event = event;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_delete() {
        return _delete;
    }

    public void set_delete(int _delete) {
        this._delete = _delete;
    }

    public String get_event() {
        return _event;
    }

    public void set_event(String _event) {
        this._event = _event;
    }
}
