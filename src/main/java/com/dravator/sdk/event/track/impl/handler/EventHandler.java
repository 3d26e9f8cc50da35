/*
 * Runs a persistent event pipeline. handler turns each accepted event map into a JSON string and
 * queues it, and four background threads work from there. DBTask moves queued strings into the
 * database, and SendTask repeatedly reads rows not marked deleted and passes them to HttpImpl.
 * DeleteTask removes rows marked deleted, and CheckTask periodically purges rows that are not
 * usable JSON with a category. Besides CommonData, the threads share only the in-memory queue and
 * the database reached through DBHelper, and none of them starts until CommonData holds a Context.
 */
package com.dravator.sdk.event.track.impl.handler;

import android.content.Context;

import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.event.track.impl.db_event.DBHelper;
import com.dravator.sdk.event.track.impl.db_event.Event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONException;
import org.json.JSONObject;

public class EventHandler {
    private static final String TAG = "==>EventHandler";

    private static volatile EventHandler instance;
    private boolean started;
    /**
     * A call made while CommonData has no Context returns a handler whose threads are not running,
     * and each later call retries the start.
     */
    public static synchronized EventHandler getInstance() {
        if (instance == null) {
            instance = new EventHandler();
        } else if (!instance.started) {
            instance.startTasks();
        }
        return instance;
    }
    /**
     * Threads start on the first getInstance call at which CommonData holds a Context. The singleton
     * is never rebuilt afterwards.
     */
    private EventHandler() {
        startTasks();
    }

    private void startTasks() {
        Context context = CommonData.get().getContext();
        if (context == null){
            return;
        }
        // started is set before any thread is created, so if creating or starting one throws,
        // getInstance will not retry.
        started = true;
        try {
            //开启任务线程
            //线程1 检查 剔除 数据
            CheckTask checkTask = new CheckTask();
            checkTask.start();

            //线程2 依次上报，下次间隔调整
            SendTask sendTask = new SendTask();
            sendTask.start();

            //线程3 删除已标记删除的数据
            DeleteTask deleteTask = new DeleteTask();
            deleteTask.start();

            //线程4 将队列中的事件写入数据库
            DBTask dbTask = new DBTask();
            dbTask.start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbounded, so put never waits for space. Strings live only in memory until DBTask writes
     * them, and anything still queued is lost if the process ends.
     */
    LinkedBlockingDeque<String> events = new LinkedBlockingDeque<>();

    public void handler(Map<String, Object> data) {
        try {
            Context context = CommonData.get().getContext();
            if (context == null){
                return;
            }
            // EventUtils.init receives the same map before it is checked and serialized. An event
            // that fails checkEvent, or that throws during serialization or queueing, is dropped,
            // with at most a logged trace.
            EventUtils.init(data);
            if (!EventUtils.checkEvent(data)){
                return;
            }
            String event = new JSONObject(data).toString();
            events.put(event);
            SDKLOG.log(TAG,"event add queue");

        }
        catch (Exception e){
            SDKLOG.printStackTrace(e);
        }
    }

    public class DBTask extends Thread{

        public DBTask() {
            setName("DBTASK");
        }

        @Override
        public void run() {
            while (true){
                try {
                    // take blocks until an event arrives, so this thread idles without polling. An
                    // interrupt is printed and the loop keeps running.
                    String data = events.take();
                    SDKLOG.log(TAG,"取出队列中的数据");
                    if (data != null){
                        SDKLOG.log(TAG,"取出队列中的数据 添加到数据库");
                        //添加到数据库
                        long r = DBHelper.getInstance().getDb().add(new Event(data));

                        // A result of 0 is treated as a failed insert, and the event is not put
                        // back on the queue in either case.
                        if (r != 0){
                            SDKLOG.log("DBTASK", "current count : "+events.size()+" db add success event : "+data);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 上报task
     */
    public class SendTask extends Thread{
        private boolean out = false;
        HttpImpl http = new HttpImpl();
        public SendTask() {
            setName("send");
            // The W_SDK log setting is read once, when the thread is built, so changing it later
            // does not affect this thread.
            out = CommonData.get().getLog("W_SDK");//中间数据log
        }

        @Override
        public void run() {
            while (true) {
                // The whole set of unsent rows is read and handed to http.send on every pass, so a
                // row is sent again until it is marked or removed.
                List<Event> e = DBHelper.getInstance().getDb().getNotDeleteEvents();
                if (out){
                    try {
                        SDKLOG.log(TAG, "" + GsonUtils.get().print().
                                toJson(e));
                    }catch (Exception ee){
                        ee.printStackTrace();
                    }
                }
                // With no rows, this sleep plus the one below give a 2 s poll; with rows, the send
                // runs and only the later waits apply.
                if (e.size() == 0){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    if (out)
                        SDKLOG.e(TAG, "use http sned");
                    http.send(e);
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // Extra delay from the timeout count. 11–29 adds 10 s, 30–59 adds 30 s, and 60 or
                // more adds 60 s. At 10 or less, nothing is added.
                int times = CommonData.get().getEventTrackTimeoutCount();
                    // The count is read fresh on each pass. For example, a count of 35 fails the
                    // first test, passes times >= 30 && times < 60 and sleeps 30 s, so a pass with
                    // rows waits 31 s in all before polling again.
                    if (times > 10 && times < 30) {
                        try {
                            Thread.sleep(10 * 1000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                    else if (times >= 30 && times < 60) {
                        try {
                            Thread.sleep(30 * 1000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                    else if (times >= 60) {
                        try {
                            Thread.sleep(60 * 1000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }

            }//while
        }//run
    }

    /**
     * 删除task
     */
    public class DeleteTask extends Thread{
        public DeleteTask() {
            setName("delete");
        }

        @Override
        public void run() {
            while (true){
                // Marked rows are removed one id at a time. After a non-empty batch the loop
                // queries again at once, and it sleeps 30 s only when nothing is marked.
                List<Event> deletes = DBHelper.getInstance().getDb().getDeleteEvents();
                if (deletes.size() == 0){
                    try {
                        Thread.sleep(30 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }else {
                    for (Event deleteEvent : deletes) {
                        long changies = DBHelper.getInstance().getDb().delete(deleteEvent.get_id());
                        SDKLOG.log("EVENT_HANDLER", "delete:" + deleteEvent.get_id() + "  " + changies);
                    }
                }
            }
        }
    }

    /**
     * 每五分钟检查一次数据库
     */
    public class CheckTask  extends Thread{
        public CheckTask() {
            setName("event-check");
        }

        @Override
        public void run() {
            //剔除不是标准json格式的一些杂数据
            while (true){
                // The first scan runs as soon as the thread starts and then repeats after each
                // five-minute sleep.
                List<Event> events =
                        DBHelper.getInstance().getDb().getNotDeleteEvents();
                for (Event event : events) {
                    if (event != null){
                        JSONObject json = null;
                        try {
                            json = new JSONObject(event.get_event());
                            // Rows are deleted outright here, not marked. A row goes when its JSON
                            // has no category or a null one (isNull covers both), or when it
                            // cannot be parsed at all.
                            if (json.isNull("category")){
                                DBHelper.getInstance().getDb().delete(event.get_id());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DBHelper.getInstance().getDb().delete(event.get_id());
                        }
                    }
                }
                try {
                    Thread.sleep(5 * 60 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
