/*
 * Animates eight filled circles, each with an optional bitmap, around a track centred in the view,
 * then pulls them into the centre and back out. onSizeChanged sets the track radius from the view
 * width and parks each circle at its starting angle, 45 degrees apart. The per-circle coordinates
 * in mPoints are the shared state: every animator writes them, and onDraw reads them. startAnim
 * plays, for each circle, an accelerating lap, a decelerating lap, a move to the centre and a move
 * back, in sequence. Callers supply images with setmImgUrls and labels with setAttributes, and may
 * register an OnBigGouletteAnimEndListener.
 */
package com.dravator.app.ui.view.lottery1;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class BigRouletteView extends View {

    //字
    public List<String> mAttributes;
    /**
     * Vertical fill gradient for the circles, built once in onSizeChanged and moved onto each
     * circle through linearMatrix in onDraw; it stays null until the first size change.
     */
    public LinearGradient linearGradients;

    // 边距
    public int mRadiusOffest;

    /**
     * Bitmaps drawn at the circles by index; an entry is drawn only when mAttributes also has that
     * index.
     */
    public List<Bitmap> mImgUrls;
    public int mRadiusCircle;
    public int mIconSize;
    public OnBigGouletteAnimEndListener onBigGouletteAnimEndListener;
    // 每个圆的坐标
    public float[][] mPoints;
    // 与 mPoints 引用相同的数组，在 onSizeChanged 中赋值
    public float[][] mDrawPoints;
    // 圆的个数
    public int mCircleNum;
    // 圆弧扫过的角度
    public int mCircleMoveDistance;
    // 包围动画时间
    public int mArcDuration;
    private int color1;
    private int color2;
    private int color3;
    private int color4;
    public int mViewH;
    public int mViewW;
    public Paint mPaint;
    // 圆之间的角度间距
    public int mCircleSpacing;
    // 直线收缩/展开动画时间
    public int mLineDuration;
    public Matrix linearMatrix;
    public Animator.AnimatorListener animatorListener;

    public BigRouletteView(Context context) {
        this(context, null);
    }

    public BigRouletteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are converted from dp, so on a density-3 screen the 42, 64 and 32 dp values become
     * 126, 192 and 96 px.
     */
    public BigRouletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color1 = Color.parseColor("#fabb72");
        color2 = Color.parseColor("#ffd86e");
        color3 = Color.parseColor("#fccb94");
        color4 = Color.parseColor("#fabb72");
        this.mRadiusOffest = dip2px(42f);
        this.mRadiusCircle = dip2px(64f);
        this.mIconSize = dip2px(32f);
        this.mAttributes = new ArrayList<>();
        this.mImgUrls = new ArrayList<>();
        this.mCircleNum = 8;
        this.mCircleMoveDistance = 359;
        this.mArcDuration = 2000;
        this.mLineDuration = 1000;
        this.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                if (BigRouletteView.this.onBigGouletteAnimEndListener != null) {
                    BigRouletteView.this.onBigGouletteAnimEndListener.onAnimEnd();
                }
            }
        };

        // With eight circles, 360 / 8 gives 45 degrees between neighbouring start angles; this
        // integer division would leave a gap for counts that do not divide 360.
        int i = 360 / mCircleNum;
        this.mCircleSpacing = i;
        this.mPaint = new Paint();
        this.linearMatrix = new Matrix();
        this.mPoints = new float[mCircleNum][2];
        this.mDrawPoints = new float[mCircleNum][2];
    }

    /**
     * Multiplies dp by the display density and rounds, e.g. 42 dp at density 2.75 gives 115.5,
     * rounded to 116 px.
     */
    private int dip2px(float f) {
        return Math.round(f * getResources().getDisplayMetrics().density);
    }

    private void drawImages(Canvas canvas) {
        for (int i = 0; i < this.mPoints.length; i++) {
            int size = this.mImgUrls.size();
            int size2 = this.mAttributes.size();
            if (i < size && i < size2) {
                Bitmap bitmap = this.mImgUrls.get(i);
                if (bitmap != null) {
                    // Bitmaps are drawn at 87.5 percent of their size and centred on the circle: a
                    // 64 by 64 bitmap becomes 56 by 56 and is offset 28 px up and left of the
                    // centre.
                    int width = (int) (((double) bitmap.getWidth()) * 0.875d);
                    int height = (int) (((double) bitmap.getHeight()) * 0.875d);
                    float f = this.mPoints[i][0] - ((float) (width / 2));
                    float f2 = this.mPoints[i][1] - ((float) (height / 2));
                    if (bitmap != null) {
                        canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, width, height, false), f, f2, null);
                    }
                }
            }
        }
    }

    /**
     * Builds one lap for circle i: a 359-degree arc starting at angle f, on a circle centred in
     * the view whose radius is half the width minus mRadiusOffest. Over mArcDuration the animator
     * runs the distance along that arc from 0 to its length and writes the point at that distance
     * into mPoints[i]. Example: a width of 1080 and an offset of 126 give a radius of 414.
     */
    private ValueAnimator getArcVA(float f, TimeInterpolator timeInterpolator, final int i) {
        Path path = new Path();
        int i2 = this.mViewW / 2;
        int i3 = this.mViewH / 2;
        int i4 = i2 - this.mRadiusOffest;
        path.addArc(new RectF((float) (i2 - i4), (float) (i3 - i4), (float) (i2 + i4), (float) (i3 + i4)), f, (float) this.mCircleMoveDistance);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, pathMeasure.getLength());
        ofFloat.setDuration((long) this.mArcDuration);
        ofFloat.setInterpolator(timeInterpolator);
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                pathMeasure.getPosTan(((Float) valueAnimator.getAnimatedValue()).floatValue(), BigRouletteView.this.mPoints[i], null);
                // postInvalidate schedules onDraw to show the new position; the animators only
                // write positions in place, so redrawing is the only way the motion appears.
                BigRouletteView.this.postInvalidate();
            }
        });
        return ofFloat;
    }

    private ValueAnimator getLineInVA(final int i) {
        Path path = new Path();
        // The start point is read from mDrawPoints when this animator is built, before anything
        // runs; since mDrawPoints aliases mPoints, that is the circle's position at the moment
        // startAnim is called.
        path.moveTo(this.mDrawPoints[i][0], this.mDrawPoints[i][1]);
        path.lineTo((float) (this.mViewW / 2), (float) (this.mViewH / 2));
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, pathMeasure.getLength());
        ofFloat.setDuration((long) this.mLineDuration);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                pathMeasure.getPosTan(((Float) valueAnimator.getAnimatedValue()).floatValue(), BigRouletteView.this.mPoints[i], null);
                BigRouletteView.this.postInvalidate();
            }
        });
        return ofFloat;
    }

    private ValueAnimator getLineOutVA(final int i) {
        Path path = new Path();
        path.moveTo((float) (this.mViewW / 2), (float) (this.mViewH / 2));
        path.lineTo(this.mDrawPoints[i][0], this.mDrawPoints[i][1]);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, pathMeasure.getLength());
        ofFloat.setDuration((long) this.mLineDuration);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.addUpdateListener(valueAnimator -> {
            pathMeasure.getPosTan(((Float) valueAnimator.getAnimatedValue()).floatValue(), BigRouletteView.this.mPoints[i], null);
            BigRouletteView.this.postInvalidate();
        });
        // Only index 7, the last of the eight circles, gets animatorListener, which calls
        // onAnimEnd when this line-out step starts.
        if (i == 7) {
            ofFloat.addListener(this.animatorListener);
        }
        return ofFloat;
    }

    public OnBigGouletteAnimEndListener getOnLuckPanAnimEndListener() {
        return this.onBigGouletteAnimEndListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < this.mPoints.length; i++) {
            this.mPaint.setStyle(Paint.Style.FILL);
            // The gradient's local coordinates span minus to plus half the circle size around the
            // origin, so translating it to the circle centre lines it up from the circle's top
            // edge to its bottom edge.
            if (this.linearMatrix != null) {
                this.linearMatrix.setTranslate(this.mPoints[i][0], this.mPoints[i][1]);
                this.linearGradients.setLocalMatrix(this.linearMatrix);
                this.mPaint.setShader(this.linearGradients);
            } else {
                this.mPaint.setColor(this.color1);
            }
            canvas.drawCircle(this.mPoints[i][0], this.mPoints[i][1], (float) (this.mRadiusCircle / 2), this.mPaint);
            // The shader is cleared before the outline; otherwise the 3 px stroke would paint with
            // the gradient instead of color2.
            this.mPaint.setShader(null);
            this.mPaint.setColor(this.color2);
            this.mPaint.setStrokeWidth(3.0f);
            this.mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(this.mPoints[i][0], this.mPoints[i][1], (float) (this.mRadiusCircle / 2), this.mPaint);
        }
        drawImages(canvas);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.mViewW = i;
        this.mViewH = i2;
        // Recomputes every circle's start point on each size change, putting the circles back at
        // their starting angles: circle 2 sits at 90 degrees, which in Android's clockwise angles
        // is straight below the centre.
        for (int i5 = 0; i5 < this.mPoints.length; i5++) {
            Path path = new Path();
            int i6 = this.mViewW / 2;
            int i7 = this.mViewH / 2;
            int i8 = i6 - this.mRadiusOffest;
            path.addArc(new RectF((float) (i6 - i8), (float) (i7 - i8), (float) (i6 + i8), (float) (i7 + i8)), (float) (this.mCircleSpacing * i5), (float) this.mCircleMoveDistance);
            PathMeasure pathMeasure = new PathMeasure(path, false);
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, pathMeasure.getLength());
            // The animator is never started, so the distance used is the arc's start, placing the
            // circle at its start angle.
            pathMeasure.getPosTan(((Float) ofFloat.getAnimatedValue()).floatValue(), this.mPoints[i5], null);
            // Assigning the row array instead of copying it makes mDrawPoints[i5] and mPoints[i5]
            // the same object, so later animator writes change both.
            this.mDrawPoints[i5] = this.mPoints[i5];
            // Created only once, so the gradient keeps the size it had at the first layout;
            // mRadiusCircle is not changed after construction.
            if (this.linearGradients == null) {
                int i9 = this.mRadiusCircle;
                this.linearGradients = new LinearGradient(0.0f, (float) ((-i9) / 2), 0.0f, (float) (i9 / 2), new int[]{this.color3, this.color4}, null, Shader.TileMode.CLAMP);
            }
        }
    }

    public void setAttributes(List<String> list) {
        this.mAttributes.clear();
        this.mAttributes.addAll(list);
    }

    public void setOnBigGouletteEndListener(OnBigGouletteAnimEndListener onBigGouletteAnimEndListener) {
        this.onBigGouletteAnimEndListener = onBigGouletteAnimEndListener;
    }

    public void setmImgUrls(List<Bitmap> list) {
        this.mImgUrls.clear();
        this.mImgUrls.addAll(list);
        invalidate();
    }

    /**
     * Needs a prior layout, since the paths use mViewW and mViewH. Starts one independent
     * AnimatorSet per circle; each plays two laps of mArcDuration (2000 ms each) and then the
     * moves in and out of mLineDuration (1000 ms each), about 6 seconds in all. The caller's
     * listener is attached only to the last circle's set; since all sets start together with equal
     * durations, that set spans the whole run.
     */
    public void startAnim(Animator.AnimatorListener listener) {
        for (int i = 0; i < this.mPoints.length; i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(getArcVA((float) (this.mCircleSpacing * i), new AccelerateInterpolator(), i), getArcVA((float) (this.mCircleSpacing * i), new DecelerateInterpolator(), i), getLineInVA(i), getLineOutVA(i));
            if (i == this.mPoints.length - 1) {
                animatorSet.addListener(listener);
            }
            animatorSet.start();
        }
    }

    public interface OnBigGouletteAnimEndListener {
        void onAnimEnd();
    }

}
