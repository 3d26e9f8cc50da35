// Stand-in for the Umeng push SDK's UTrack (com.umeng.message.**): its message statistics go to
// the push vendor, so here they are not sent anywhere.
package com.umeng.message;

import android.app.Notification;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage msg, Notification notification) {
    }

    public void trackMsgClick(UMessage msg) {
    }
}
