package com.dravator.app.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * Target of a tap on a push notification built by MyMessageService: reports the click of the
 * message in the extra "body" and opens the app.
 */
public class MyNotificationClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String body = getIntent().getStringExtra("body");
            if (body != null) {
                UTrack.getInstance().trackMsgClick(new UMessage(new JSONObject(body)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
        finish();
    }
}
