/*
 * Slides a view vertically into or out of the screen by animating its RelativeLayout top margin
 * over 300 ms. startAnimation takes the start and stop margins from the AnimationType and the
 * display height. On each frame it writes the margin and requests layout, and at the end it
 * notifies the single listener set through setOnAnimationEnd.
 */
package com.branerix.mobile.presentation.base;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

public class OverlayAnimatorHandler{

    private OnAnimationEndListener onAnimationEndListener;
    private Context context;

    public OverlayAnimatorHandler(Context context){
        this.context = context;
    }

    public void startAnimation(final View view, final AnimationType animationType){
        // Throws ClassCastException unless the view's layout params are
        // RelativeLayout.LayoutParams; the params object is then changed in place on every frame.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)  view.getLayoutParams();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(getStartMargin(animationType), getStopMargin(animationType));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.topMargin = (Integer) animation.getAnimatedValue();
                // Changing the margin field alone does not move the view; requestLayout makes the
                // new margin take effect.
                view.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read when the animation ends, so one set after start still gets
                // called. A cancelled ValueAnimator also ends up here.
                if(onAnimationEndListener != null)
                    onAnimationEndListener.onAnimationEnd(animationType);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * With a 1920 px display, TOP_IN runs from -1920 to 0 (from above the screen into place),
     * TOP_OUT from 0 to -1920, BOTTOM_IN from 1920 to 0 and BOTTOM_OUT from 0 to 1920.
     */
    private int getStartMargin(AnimationType animationType){
        switch (animationType){
            case TOP_IN:
                return -getScreenHeight();
            case TOP_OUT:
                return 0;
            case BOTTOM_IN:
                return getScreenHeight();
            case BOTTOM_OUT:
                return 0;
            default:
                return 0;
        }
    }

    private int getStopMargin(AnimationType animationType){
        switch (animationType){
            case TOP_IN:
                return 0;
            case TOP_OUT:
                return -getScreenHeight();
            case BOTTOM_IN:
                return 0;
            case BOTTOM_OUT:
                return getScreenHeight();
            default:
                return 0;
        }
    }

    public int getScreenHeight(){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // heightPixels is already in pixels, so it is returned as is. For example,
        // 1920 px at density 3.0 gives 1920.
        return metrics.heightPixels;
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null turns the callback
     * off.
     */
    public void setOnAnimationEnd(OnAnimationEndListener onAnimationEndListener) {
        this.onAnimationEndListener = onAnimationEndListener;
    }

    public static enum AnimationType{
        TOP_IN,TOP_OUT,
        BOTTOM_IN,BOTTOM_OUT
    }

    public interface OnAnimationEndListener{
        void onAnimationEnd(AnimationType animationType);
    }

}
