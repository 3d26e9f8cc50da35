/*
 * Collects a feedback title, content, contact and type, checks them, and sends them by posting a
 * map into FeedbackActivityViewModel's createGCFeedback trigger. The view model's switchMap turns
 * each map into a repository request whose result this activity observes. An error clears the
 * loading hint and shows the message; anything else toasts success and closes the screen. When
 * tracking is enabled, submit and back taps are also recorded as events before their action.
 */
package com.dravator.app.ui.activity.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravator.app.R;
import com.dravator.app.base.utils.EventListener;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.sdk.ExceptionUtils;
import com.dravator.app.sdk.Track;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPToast;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.NetworkUtils;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class FeedbackActivity extends AppBaseActivity<FeedbackActivityViewModel> implements View.OnClickListener {

    private LinearLayout _LinearLayoutBack;
    private EditText _EditTextTitle;
    private ImageView _ImageViewBack;
    private TextView _TextViewSubmit;
    private EditText _EditTextContent;
    private EditText _EditTextContact;

    /**
     * The checked button decides the feedback type, read only at submit time.
     */
    private RadioGroup _RadioGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_w;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucent(this, 0);
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        _LinearLayoutBack = findViewById(R.id._LinearLayoutBack);
        _EditTextTitle = findViewById(R.id._EditTextTitle);
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _TextViewSubmit = findViewById(R.id._TextViewSubmit);
        _EditTextContent = findViewById(R.id._EditTextContent);
        _EditTextContact = findViewById(R.id._EditTextContact);
        _RadioGroup = findViewById(R.id._RadioGroup);

        // The back views and the submit button share one EventListener built around this activity;
        // the text fields and radio group are only read when submit is tapped.
        EventListener listener = new EventListener(this);

        _LinearLayoutBack.setOnClickListener(listener);
        _ImageViewBack.setOnClickListener(listener);
        _TextViewSubmit.setOnClickListener(listener);
    }

    @Override
    protected FeedbackActivityViewModel initViewModel() {
        return new ViewModelProvider(this).get(FeedbackActivityViewModel.class);
    }

    private Observer<MyResource<Boolean>> observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The switchMap result only observes its source while active, so without this observer
        // the repository's onActive never runs and nothing is sent. A failure takes the loading
        // hint down and says why, and the entered feedback stays for another try.
        observer = new Observer<MyResource<Boolean>>() {
            @Override
            public void onChanged(MyResource<Boolean> booleanMyResource) {
                if (booleanMyResource.getException() != null) {
                    hideLoadingHint();
                    showErrorHint(ExceptionUtils.getMessage(booleanMyResource.getException()));
                    return;
                }
                // Any resource without an exception counts as success, whatever its Boolean data
                // holds.
                APPToast.show("反馈成功");
                finish();
            }
        };
        ((FeedbackActivityViewModel) viewModel).feedback.observe(this, observer);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id._TextViewSubmit) {
            // Checks run in order and stop at the first failure with its own hint: network, then
            // title, content and contact. Text is trimmed before the check, so a title of only
            // spaces, e.g. "   ", becomes empty and shows the title prompt.
            if (!NetworkUtils.getInstance().isAvailable()) {
                showErrorHint("网络未连接");
                return;
            }
            String title = _EditTextTitle.getText().toString().trim();
            if (title.isEmpty()) {
                showErrorHint("请输入标题");
                return;
            }
            String content = _EditTextContent.getText().toString().trim();
            if (content.isEmpty()) {
                showErrorHint("请输入内容");
                return;
            }
            String contact = _EditTextContact.getText().toString().trim();
            if (contact.isEmpty()) {
                showErrorHint("请输入联系方式");
                return;
            }

            // The loading hint stays up until the observer set in onCreate receives a result; on
            // success the activity finishes rather than hiding it.
            showLoadingHint();
            boolean trackEnabled = Track.get().isEnabled();
            if (trackEnabled) {
                // The tracked event holds the trimmed content and contact, while the request below
                // sends the fields as typed, untrimmed.
                Map<String, Object> event = new HashMap<>();
                event.put("category", "feedback");
                event.put("page_name", FeedbackActivity.class.getCanonicalName());
                event.put("content", _EditTextContent.getText().toString().trim());
                event.put("contact", _EditTextContact.getText().toString().trim());
                Track.get().track(event);
            }

            // These keys are the ones FeedbackRepository reads back, and every value put here is a
            // String.
            Map<String, Object> input = new HashMap<>();
            input.put("title", _EditTextTitle.getText().toString());
            input.put("content", _EditTextContent.getText().toString());
            input.put("contact", _EditTextContact.getText().toString());
            int checkedRadioButtonId = _RadioGroup.getCheckedRadioButtonId();
            // Only the BUG button maps to BUG; any other checked button, or none checked (id -1),
            // gives OPINION.
            GCFeedbackType category = checkedRadioButtonId == R.id._RadioButtonBUG ? GCFeedbackType.BUG : GCFeedbackType.OPINION;
            input.put("category", category.toString());
            // No images are attached: the request always carries an empty JSON array, serialized
            // as "[]".
            JSONArray jsonArray = new JSONArray();
            // postValue hands the map to the main thread, where switchMap starts a new repository
            // request for it. Each tap that passes the checks posts a new map and so starts a new
            // request.
            input.put("images", jsonArray.toString());
            ((FeedbackActivityViewModel) viewModel).createGCFeedback.postValue(input);
        }
        else if (view.getId() == R.id._LinearLayoutBack || view.getId() == R.id._ImageViewBack) {
            // The back views record a button_click event when tracking is on, then close the
            // screen without sending anything.
            boolean trackEnabled = Track.get().isEnabled();
            if (trackEnabled) {
                Map<String, Object> event = new HashMap<>();
                event.put("category", "button_click");
                event.put("page_name", FeedbackActivity.class.getCanonicalName());
                event.put("button_name", "返回");
                Track.get().track(event);
            }
            finish();
        }
    }
}
