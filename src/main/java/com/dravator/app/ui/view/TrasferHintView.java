/*
 * Scrolls two text lines leftward across the screen in an endless loop. Each line is a sentence
 * with a name from DesensitizationUtils and a random amount, both colored red. One animator set
 * moves both lines; when it ends, the lines are hidden, given new text and restarted unless the
 * view is detached. A background thread posts a visibility update every 500 ms that follows
 * AppData's barrage setting, so changing the setting takes effect during a scroll. Attaching and
 * detaching restart or stop both the loop and the thread.
 */
package com.dravator.app.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.utils.DesensitizationUtils;
import com.dravator.app.utils.RandomUtils;
import com.dravator.common.utils.UIUtils;

public class TrasferHintView extends RelativeLayout {

    /**
     * Shared by init, the attach and detach callbacks, and its own end listener, which restarts
     * it.
     */
    private AnimatorSet mScrollingAnim;
    private Runnable mBarrageTask;
    /**
     * Volatile so the background thread sees the main thread clear or replace this field, and
     * leaves its loop.
     */
    private volatile Thread mBarrageThread;
    /**
     * Set on detach; onAnimationEnd checks it before restarting, and onAttachedToWindow checks it
     * before restarting anything.
     */
    private boolean mDetached;

    public TrasferHintView(Context context) {
        super(context);
        init(context);
    }

    public TrasferHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrasferHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void setText(TextView _TextView){
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff241e"));//设置前景色

        String name = DesensitizationUtils.getShowName();
        // nextInt(95)+5 gives an amount from 5 to 99.
        int amount = RandomUtils.random.nextInt(95) + 5;

        String txt = String.format(" 恭喜%s成功提现%d元 ", name, amount);
        SpannableString ss = new SpannableString(txt);
        // Spans are placed at the first occurrence of each part. With name "A**" and amount 12,
        // the text " 恭喜A**成功提现12元 " gets red at [3,6) for the name and [10,13) for "12元".
        int startIndex = txt.indexOf(name);
        int endIndex = startIndex + name.length();
        // wrap creates a fresh wrapper each time, so one color span can cover two ranges; setting
        // the same span object twice would move it to the second range.
        ss.setSpan(CharacterStyle.wrap(foregroundColorSpan), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        startIndex = txt.indexOf(amount + "元");
        endIndex = startIndex + (amount + "元").length();
        ss.setSpan(CharacterStyle.wrap(foregroundColorSpan), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        _TextView.setText(ss);
    }

    private void init(Context context){
        inflate(context, R.layout.view_transfer_hint,this);

        TextView _TextView1 = findViewById(R.id._TextView1);
        TextView _TextView2 = findViewById(R.id._TextView2);
        setText(_TextView1);
        setText(_TextView2);

        mScrollingAnim = new AnimatorSet();
        // Travels left by the screen width plus 300 dp so the text fully leaves the screen. This
        // line waits 8 s and the other starts at once; both take 18 s at constant speed, so one
        // cycle lasts 26 s.
        ObjectAnimator oa = ObjectAnimator.ofFloat(_TextView1, "translationX", 0, -UIUtils.getScreenWidth() - (UIUtils.dip2px(context,300)));
        oa.setInterpolator(new LinearInterpolator());
        oa.setStartDelay(8000);
        oa.setDuration(18000);

        ObjectAnimator oa2 = ObjectAnimator.ofFloat(_TextView2, "translationX", 0, -UIUtils.getScreenWidth() - (UIUtils.dip2px(context,300)));
        oa2.setInterpolator(new LinearInterpolator());
        oa2.setDuration(18000);

        mScrollingAnim.playTogether(oa,oa2);
        mScrollingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is decided at the start of each cycle; the polling thread keeps it
                // current afterwards.
                if(AppData.get().getShowBarrage()) {
                    _TextView1.setVisibility(View.VISIBLE);
                    _TextView2.setVisibility(View.VISIBLE);
                }else{
                    _TextView1.setVisibility(View.GONE);
                    _TextView2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The lines stay hidden while new text is set; restarting moves them back to
                // translationX 0, the animator's explicit start value.
                _TextView1.setVisibility(View.GONE);
                _TextView2.setVisibility(View.GONE);

                setText(_TextView1);
                setText(_TextView2);

                if (!mDetached) {
                    mScrollingAnim.start();
                }
            }
        });
        mScrollingAnim.start();


        mBarrageTask = new Runnable() {
            @Override
            public void run() {
                // The loop ends once mBarrageThread no longer refers to this thread, which
                // onDetachedFromWindow arranges by clearing it.
                while (Thread.currentThread() == mBarrageThread){
                    try {
                        Thread.sleep(500);
                        // Visibility must change on the UI thread, so each poll posts its work to
                        // the view.
                        TrasferHintView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                if(AppData.get().getShowBarrage()) {
                                    _TextView1.setVisibility(View.VISIBLE);
                                    _TextView2.setVisibility(View.VISIBLE);
                                }else{
                                    _TextView1.setVisibility(View.GONE);
                                    _TextView2.setVisibility(View.GONE);
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        // An interrupt from onDetachedFromWindow usually lands here during sleep.
                        // The loop then exits because the field was cleared before the interrupt.
                        e.printStackTrace();
                    }
                }
            }
        };
        mBarrageThread = new Thread(mBarrageTask);
        mBarrageThread.start();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only after a detach; the first attach finds the animation and thread already
        // started by init.
        if (mDetached) {
            mDetached = false;
            mScrollingAnim.start();
            // A finished Thread cannot be started again, so each reattach creates a new one around
            // the same task.
            mBarrageThread = new Thread(mBarrageTask);
            mBarrageThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetached = true;
        mScrollingAnim.cancel();
        Thread thread = mBarrageThread;
        // Cleared before interrupting so that the loop condition fails as soon as the thread
        // wakes.
        mBarrageThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
