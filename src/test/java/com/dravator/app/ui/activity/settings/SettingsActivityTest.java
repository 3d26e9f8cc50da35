/*
 * Checks the settings list after a fresh install with no server running. The
 * personalised-recommendation switch and the personal centre's 定向推送 switch show one stored flag,
 * and that flag survives into a newly built SettingsActivity. The 关于 row opens AboutActivity
 * showing version 1.0.0. Rows are found by polling a RecyclerView's attached children for a name
 * text, so a row is only found once the adapter has bound it.
 */
package com.dravator.app.ui.activity.settings;

import static com.dravator.app.AppRun.await;
import static com.dravator.app.AppRun.awaitDialogWith;
import static com.dravator.app.AppRun.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.AppRun;
import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.activity.about.AboutActivity;
import com.dravator.app.ui.dialog.my.MyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshInstall();
    }

    /**
     * Scans the currently attached children for one whose nameId text equals name. Returning null
     * keeps await polling for up to 5000 ms, so a row that is never laid out is never found.
     */
    private static View row(RecyclerView list, int nameId, String name) throws InterruptedException {
        return await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(nameId);
                if (name.equals(text.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        }, 5000);
    }

    private static Switch recommendSwitch(Activity settings) throws InterruptedException {
        return row(settings.findViewById(R.id._RecyclerView), R.id._TextViewName, "个性化推荐").findViewById(R.id._Switch);
    }

    @Test
    public void recommendSwitchKeepsItsStateAndThePersonalCentreShowsTheSame() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh install starts with the flag on, as the personal centre's switch shows it
        // selected.
        assertTrue(personalCentrePushSwitch(home).isSelected());
        ActivityManager.start(home, "设置");
        SettingsActivity settings = awaitStarted(home, SettingsActivity.class, 5000);
        Switch recommend = recommendSwitch(settings);
        assertTrue(recommend.isChecked());
        // performClick toggles the Switch, turning the checked state from true to false.
        recommend.performClick();
        assertFalse(recommend.isChecked());

        // A second, separately built SettingsActivity has to read the flag back from storage, so
        // its unchecked switch shows the change was persisted.
        ActivityController<SettingsActivity> again = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertFalse(recommendSwitch(again.get()).isChecked());

        // Reopening the personal centre after the change shows the same flag as off.
        assertFalse(personalCentrePushSwitch(home).isSelected());
    }

    /** The personal centre's 定向推送 switch, which shows the same flag. */
    private static View personalCentrePushSwitch(Activity home) throws InterruptedException {
        MyDialog.show(home, null);
        // The personal centre dialog is recognised by the _LinearLayoutCSEmail view it contains.
        Dialog my = awaitDialogWith(R.id._LinearLayoutCSEmail, 5000);
        View push = row(my.findViewById(R.id._RecyclerView), R.id._TextViewTitle, "定向推送");
        // The dialog is dismissed before returning. Only the selected state of the returned view
        // is read afterwards.
        my.dismiss();
        return push.findViewById(R.id._ImageViewSW);
    }

    @Test
    public void aboutRowOpensTheVersion() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        row(settings.findViewById(R.id._RecyclerView), R.id._TextViewName, "关于").performClick();
        AboutActivity about = awaitStarted(settings, AboutActivity.class, 5000);
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id._TextViewVersion)).getText().toString());
    }
}
