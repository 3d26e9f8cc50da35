/*
 * Spins a BigRouletteView in a bare Activity and checks that a single spin fires the view's end
 * listener and the animator's end callback exactly once each.
 */
package com.dravator.app.ui.view.lottery1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BigRouletteViewTest {
    @Test
    public void theSpinReportsItsEndOnceAndFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BigRouletteView roulette = new BigRouletteView(activity);
        activity.setContentView(roulette, new FrameLayout.LayoutParams(600, 600));
        // Measures the view and lays it out at 600×600 by hand, so it has its final size before
        // the spin starts.
        roulette.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        roulette.layout(0, 0, 600, 600);
        AtomicInteger ends = new AtomicInteger();
        roulette.setOnBigGouletteEndListener(ends::incrementAndGet);
        AtomicInteger finished = new AtomicInteger();
        roulette.startAnim(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                finished.incrementAndGet();
            }
        });
        // Advances 6.1 s of main-looper time, enough for the whole spin and any end work it posts;
        // requiring each count to be exactly 1 catches both a missing and a repeated report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        assertEquals(1, ends.get());
        assertEquals(1, finished.get());
    }
}
