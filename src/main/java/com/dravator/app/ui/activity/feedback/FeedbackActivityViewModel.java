/*
 * Turns each posted feedback input into a request from FeedbackRepository and exposes the latest
 * request's result as one LiveData for the activity to observe.
 */
package com.dravator.app.ui.activity.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dravator.app.base.base.BaseViewModel;
import com.dravator.common.resource.MyResource;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class FeedbackActivityViewModel extends BaseViewModel<FeedbackRepository> {

    public FeedbackActivityViewModel() {}

    @Override
    protected FeedbackRepository initRepository() {
        return new FeedbackRepository();
    }

    MutableLiveData<Map<String, Object>> createGCFeedback = new MutableLiveData<>();
    /**
     * switchMap calls the repository again for every new input and stops listening to the previous
     * request's LiveData; the lambda reads repository only at that point, not while fields are set
     * up.
     */
    LiveData<MyResource<Boolean>> feedback = Transformations.switchMap(createGCFeedback, (Function1<Map<String, Object>, LiveData<MyResource<Boolean>>>) input -> repository.createGCFeedback(input));

}
