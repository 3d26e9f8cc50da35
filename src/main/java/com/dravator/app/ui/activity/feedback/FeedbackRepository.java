/*
 * Builds, for each feedback input, a LiveData that sends the feedback through Api once on a worker
 * thread and posts the MyResource result back to its observers.
 */
package com.dravator.app.ui.activity.feedback;

import androidx.lifecycle.LiveData;

import com.dravator.app.base.base.BaseRepository;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.utils.ApiThreadPoolUtils;
import com.dravator.common.resource.MyResource;

import java.util.Map;

public class FeedbackRepository extends BaseRepository {

    /**
     * The request starts in the first onActive only, so a stopped and restarted screen does not
     * send it again.
     */
    public LiveData<MyResource<Boolean>> createGCFeedback(Map<String, Object> input) {
        return new LiveData<MyResource<Boolean>>() {
            // Held per returned LiveData, so each new input from switchMap gets its own request
            // and its own flag.
            private boolean started;

            @Override
            protected void onActive() {
                if (started) {
                    return;
                }
                started = true;
                ApiThreadPoolUtils.getInstance().runSubThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every key must be present: a missing one reads as null, and its toString
                        // throws a NullPointerException on the worker thread.
                        Object title = input.get("title");
                        Object content = input.get("content");
                        Object images = input.get("images");
                        Object contact = input.get("contact");
                        Object category = input.get("category");
                        // valueOf needs an exact constant name, so a category string that names no
                        // GCFeedbackType throws IllegalArgumentException.
                        MyResource<Boolean> myResource = Api.get().createGCFeedback(title.toString(), content.toString(), contact.toString(), images.toString(), GCFeedbackType.valueOf(category.toString()));
                        // postValue is used because this runs off the main thread; observers
                        // receive the value on the main thread.
                        postValue(myResource);
                    }
                });
            }
        };
    }

}
