/*
 * Animates a number in a TextView from a start value to an end value over one second, rewriting
 * the text on each frame. The int overload shows whole numbers, and the float overload uses DF.F_2
 * formatting. Both evaluators are created on first use and shared by later calls.
 */
package com.dravator.app.utils;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

public class TextViewUtils {
    private static IntEvaluator intEvaluator;
    private static FloatEvaluator floatEvaluator;

    public static void setValue(TextView textView, int startValue, int endValue) {
        if (intEvaluator == null) {
            intEvaluator = new IntEvaluator();
        }
        // The animator's own values are never read; only its progress fraction drives the text.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, (float) endValue);
        valueAnimator.addUpdateListener((animation) -> {
            float animatedFraction = animation.getAnimatedFraction();//0-1动画进度
            // IntEvaluator gives start + fraction*(end-start) truncated to int: 0 to 100 at
            // fraction 0.255 gives 25.
            int evaluate = intEvaluator.evaluate(animatedFraction, startValue, endValue);
            // The null check runs on every frame, so an animation on a null view runs without
            // writing anything.
            if (textView != null) {
                textView.setText(String.valueOf(evaluate));
            }
        });
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

    public static void setValue(TextView textView, float startValue, float endValue) {
        if (floatEvaluator == null) {
            floatEvaluator = new FloatEvaluator();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, endValue);
        valueAnimator.addUpdateListener((animation) -> {
            float animatedFraction = animation.getAnimatedFraction();//0-1动画进度
            // FloatEvaluator uses the same formula without truncation: 1.0 to 3.0 at fraction 0.5
            // gives 2.0, which is then formatted.
            float evaluate = floatEvaluator.evaluate(animatedFraction, startValue, endValue);
            String text = DF.F_2.format(evaluate);
            if (textView != null) {
                textView.setText(text);
            }
        });
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }
}
