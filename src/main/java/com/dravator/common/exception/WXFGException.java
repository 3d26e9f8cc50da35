/*
 * Unchecked exception that carries a message and an integer code. toString renders both as a small
 * JSON object.
 */
package com.dravator.common.exception;

import org.json.JSONObject;

public class WXFGException extends RuntimeException {
    private String m;
    private int c;

    public WXFGException(String m, int c) { this.m = m; this.c = c; }
    /**
     * Takes the same values as the other constructor in the reverse order. Neither constructor
     * passes the message to the superclass.
     */
    public WXFGException(int c, String m) { this.m = m; this.c = c; }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("message", m);
            object.put("code", c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public int getCode() {
        return c;
    }
    @Override
    public String getMessage() {
        return m;
    }
}
