/*
 * Uploads stored events to the configured event servers. send splits a batch into chunks of ten,
 * enriches each event's JSON through EventUtils.checkAdd and passes the serialized array to
 * httpSend. httpSend encrypts the array with AES under part of the client id and posts it through
 * postBody. A 204 reply marks that chunk's rows deleted in the local database and resets the
 * timeout counter in CommonData; any other reply leaves the rows in place. checkAuth refreshes the
 * Authorization entry in the instance headers at the start of each send.
 */
package com.dravator.sdk.event.track.impl.handler;

import android.util.Log;

import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.utils.AESUtils;
import com.dravator.common.utils.StringUtils;
import com.dravator.sdk.event.track.impl.db_event.DBHelper;
import com.dravator.sdk.event.track.impl.db_event.Event;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpImpl {
    private static final String TAG = "W_SDK==>Event_HttpImpl";
    public static final MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
    private Map<String,String> headers = new HashMap<>();
    private OkHttpClient okHttpClient;
    public int timeOutCount = 0;
    /**
     * Taken from CommonData's log switch for "W_SDK"; it gates the verbose URL and per-row logs.
     */
    private boolean out;
    public HttpImpl(){
        headers.put("Content-Type","application/json");
        okHttpClient = new OkHttpClient();
        out = CommonData.get().getLog("W_SDK");
    }

    /**
     * For 25 events and len 10, count = (25+9)/10 = 3, which gives the index ranges 0-10, 10-20
     * and 20-25. The chunks are subList views backed by list.
     */
    public static List<List<Event>> splitList(List<Event> list, int len) {
        if (list == null || list.size() == 0 || len < 1) {
            return null;
        }
        List<List<Event>> result = new ArrayList<>();
        int size = list.size();
        int count = (size + len - 1) / len;
        for (int i = 0; i < count; i++) {
            List<Event> subList = list.subList(i * len, ((i + 1) * len) > size ? size : len * (i + 1));
            result.add(subList);
        }
        return result;
    }


    /**
     * Chunks are sent one after another. A chunk that is not answered with 204 stays in the
     * database and the loop moves on to the next chunk, while any exception ends the loop for all
     * remaining chunks.
     */
    public void send(List<Event> event_list) {
        if(event_list==null || event_list.size()==0){
            return ;
        }
        checkAuth();
        try {
            List<List<Event>> splitList = splitList(event_list, 10);
            int subCount = splitList==null?0:splitList.size();
            Iterator<List<Event>> iterator = splitList.iterator();
            while (iterator.hasNext()) {
                List<Event> eventList = iterator.next();
                JSONArray eventArray = new JSONArray();
                for (Event event : eventList) {
                    // 遍历json
                    JSONObject jsonObject = new JSONObject(event.get_event());
                    // 遍历加入公共数据
                    EventUtils.checkAdd(jsonObject);
                    eventArray.put(jsonObject);
                }
                String data = eventArray.toString();
                Map<String, String> headers = new HashMap<>();
                if(!StringUtils.isNull(CommonData.get().getUserToken())) {
                    headers.put("Authorization", "Bearer " + CommonData.get().getUserToken());
                }
                int code = this.httpSend(data);
                SDKLOG.log(TAG, "send code : " + code);
                if (code == 204) {
                    CommonData.get().setEventTrackTimeoutCount(0);
                    for (Event bo : eventList) {
                        int update = DBHelper.getInstance().getDb().updateDelete(bo.get_id());
                        if (update != 0) {
                            if (out) {
                                SDKLOG.log(TAG, "db update success : " + bo.get_id());
                            }
                        } else {
                            Log.e(TAG, "send: update event failure" + update);
                        }
                    }
                    iterator.remove();
                }
            }
        }catch (Exception e){
            SDKLOG.printStackTrace(e);
        }
    }

    private void checkAuth() {
        if(!StringUtils.isNull(CommonData.get().getUserToken())) {
            headers.put("Authorization", "Bearer " + CommonData.get().getUserToken());
        }
    }

    public int httpSend(String event){
        List<String> urls = CommonData.get().getEventHttpUrls();
        if(urls.size()==0){
            return ErrorInfo.NOT_CONFIG_EVENT_SERVER.getException().getCode();
        }
        // Servers are tried in order, but only an IOException moves on to the next one. The first
        // server that answers decides the returned code, and 0 means no server answered.
        for (String baseUrl : urls) {
            try {
                if(out){
                    SDKLOG.log(TAG, "URL:" + baseUrl);
                }
                Map<String,Object> params = new HashMap<>();
                params.put("client_id", CommonData.get().getClientId());
                // The key is characters 8 to 23 of the client id, 16 characters in all. A client
                // id shorter than 24 characters throws an exception that is not an IOException, so
                // it leaves this method and ends send's loop.
                params.put("event", AESUtils.encode(event, CommonData.get().getClientId().substring(8, 24)));
                Response response = postBody(headers, baseUrl + "event/v2/track", new JSONObject(params).toString());
                if(response==null){
                    return 0;
                }
                int code = response.code();
                if(code!=204){
                    SDKLOG.log(TAG, "" + response.body().string());
                }
                response.close();
                return code;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * The call runs synchronously on the calling thread, which on Android means it cannot run on
     * the main thread. The caller owns the returned Response and must close it, as httpSend does.
     */
    public Response postBody(Map<String,String> headers, String url, String json) throws IOException {
        Request.Builder request = new Request.Builder();
        if(headers!=null) {
            for (String s : headers.keySet()) {
                String s1 = headers.get(s);
                request.addHeader(s, s1);
            }
        }
        request.url(url);
        request.post(RequestBody.Companion.create(json, HttpImpl.mediaType));
        Call call = okHttpClient.newCall(request.build());
        Response response = call.execute();
        return  response;
    }

}
