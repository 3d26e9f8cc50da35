/*
 * A process-wide singleton that passes tracking maps through an RxJava Flowable to a tracker class
 * loaded by name and to the listeners held in MyData. The constructor sets up the Flowable first
 * and then loads the tracker; any failure is swallowed and leaves track null. track() only emits
 * when both the tracker and the emitter exist, so without the loaded class no listener gets events
 * either.
 */
package com.dravator.sdk.ad.framework.track;

import android.content.Context;

import com.dravator.sdk.ad.framework.internal.MyData;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class AdTrack {
    private static final String TAG = "AdTrack";
    private static volatile AdTrack instance = null;
    private ITrack track;

    private volatile FlowableEmitter<Map<String, Object>> flowableEmitter;

    private AdTrack() {
        try {
            initFlowableEmitter();
            // Loaded reflectively; if the class is absent or fails to construct, the catch below
            // leaves track null and every later track() call is dropped.
            track = (ITrack) Class.forName("com.dravator.sdk.event.impl.TrackImpl").newInstance();

        }
        catch (Exception e) {
        }
    }

    /**
     * Synchronized so two threads calling get() together cannot create two instances.
     */
    public static synchronized AdTrack get() {
        if (null == instance) {
            instance = new AdTrack();
        }
        return instance;
    }

    private void initFlowableEmitter() {
        Flowable.create(new FlowableOnSubscribe<Map<String, Object>>() {
                            @Override
                            public void subscribe(FlowableEmitter<Map<String, Object>> e) throws Throwable {
                                // Assigned when the subscription runs, so track() drops events
                                // until then; serialize() lets several threads call onNext without
                                // overlapping.
                                flowableEmitter = e.serialize();
                            }
                        },
                BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())//该事件在哪个线程触发，一般为子线程
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> trackData) throws Throwable {
                        // Catching here keeps the subscription alive, since an exception escaping
                        // accept would end the stream; a throw from one tracker still skips the
                        // remaining ones for that event.
                        try{
                            if (track != null) {
                                track.track(trackData);
                            }
                            for (ITrack customTrack : MyData.getInstance().getTrackListeners()) {
                                if (customTrack != null) {
                                    customTrack.track(trackData);
                                }
                            }
                        }
                        catch (Exception e2){
                            e2.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Events are dropped silently while track or flowableEmitter is null; exceptions from onNext
     * are printed, not rethrown.
     */
    public void track(Context context, Map<String, Object> trackData) {
        try {
            if (track != null && flowableEmitter != null) {
                flowableEmitter.onNext(trackData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
