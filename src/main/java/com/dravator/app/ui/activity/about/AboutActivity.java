/*
 * Shows the app's version name and a back button. The channel id is written into a text view that
 * is then hidden, and is shown instead as a toast when the version text is long-pressed.
 */
package com.dravator.app.ui.activity.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.utils.ApkUtils;

public class AboutActivity extends AppBaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        ImageView back = findViewById(R.id._ImageViewBack);
        TextView version = findViewById(R.id._TextViewVersion);
        TextView channel = findViewById(R.id._TextViewChannel);
        back.setOnClickListener(this);
        channel.setText(AppConfigUtils.getChannelId());
        version.setText(ApkUtils.getInstance().getVersionName());
        channel.setVisibility(View.GONE);

        // Returning true consumes the long press, so it is not also handled as a click.
        version.setOnLongClickListener(view -> {
            APPToast.show(AppConfigUtils.getChannelId());
            return true;
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id._ImageViewBack) {
            finish();
        }
    }

}
