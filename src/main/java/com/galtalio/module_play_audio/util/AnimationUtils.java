/*
 * Starts view animations and property animations on a View and keeps the latest of each kind per
 * view in two static maps, so pauseAnimation, resumeAnimation, stopAnimation and
 * clearAllAnimations can find them later. fade, translate, scale, rotate and infiniteBlink store
 * Animation objects. The object* methods and infiniteRotate go through record, which cancels the
 * animator a view had before. An entry stays in its map, holding the view, until stopAnimation or
 * clearAllAnimations removes it, even after the animation has ended. The maps are plain HashMaps,
 * so calls should come from one thread, as views require.
 */
package com.galtalio.module_play_audio.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.util.HashMap;
import java.util.Map;

/**
 * 视图动画工具类
 * 封装了视图动画和属性动画的常用效果
 */
public class AnimationUtils {

    /**
     * 淡入淡出动画
     * @param view 目标视图
     * @param fadeIn true为淡入，false为淡出
     * @param duration 动画时长
     */
    public static void fade(View view, boolean fadeIn, long duration) {
        // fadeIn true runs alpha from 0 to 1, and false runs it from 1 to 0.
        AlphaAnimation animation = new AlphaAnimation(
                fadeIn ? 0f : 1f,
                fadeIn ? 1f : 0f
        );
        animation.setDuration(duration);
        // Only the drawing keeps the final frame. The view's real alpha, position and scale do not
        // change.
        animation.setFillAfter(true);
        // This replaces any view animation already running on the view. The map entry is then
        // overwritten with the new one.
        view.startAnimation(animation);
        
        // 记录当前的视图动画
        runningLegacyAnimations.put(view, animation);
    }

    /**
     * 位移动画
     * @param view 目标视图
     * @param fromX 起始X坐标
     * @param toX 结束X坐标
     * @param fromY 起始Y坐标
     * @param toY 结束Y坐标
     * @param duration 动画时长
     */
    public static void translate(View view, float fromX, float toX,
                               float fromY, float toY, long duration) {
        // The float constructor takes pixel offsets from the view's layout position, not screen
        // coordinates.
        TranslateAnimation animation = new TranslateAnimation(
                fromX, toX, fromY, toY
        );
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        
        // 记录当前的视图动画
        runningLegacyAnimations.put(view, animation);
    }

    /**
     * 缩放动画
     * @param view 目标视图
     * @param fromX 起始X缩放比例
     * @param toX 结束X缩放比例
     * @param fromY 起始Y缩放比例
     * @param toY 结束Y缩放比例
     * @param duration 动画时长
     */
    public static void scale(View view, float fromX, float toX,
                           float fromY, float toY, long duration) {
        // Scales about the view's centre. For example, 1 to 2 grows the view equally in both
        // directions.
        ScaleAnimation animation = new ScaleAnimation(
                fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        
        // 记录当前的视图动画
        runningLegacyAnimations.put(view, animation);
    }

    /**
     * 旋转动画
     * @param view 目标视图
     * @param fromDegrees 起始角度
     * @param toDegrees 结束角度
     * @param duration 动画时长
     */
    public static void rotate(View view, float fromDegrees, float toDegrees,
                            long duration) {
        // Rotates about the view's centre, with positive degrees turning clockwise.
        RotateAnimation animation = new RotateAnimation(
                fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        
        // 记录当前的视图动画
        runningLegacyAnimations.put(view, animation);
    }

    /**************************** 属性动画 ****************************/

    // 记录正在运行的动画
    private static final Map<View, Animator> runningAnimators = new HashMap<>();
    /**
     * One entry per view, and the latest call wins. Replacing an entry here does not cancel the
     * old Animation.
     */
    private static final Map<View, Animation> runningLegacyAnimations = new HashMap<>();

    /** Records the view's running property animation and cancels the one it replaces. */
    private static void record(View view, Animator animator) {
        // put returns the animator it replaces. Cancelling that animator stops two animators from
        // driving the same view, and the cancelled one leaves its property at the value it had
        // reached.
        Animator previous = runningAnimators.put(view, animator);
        if (previous != null) {
            previous.cancel();
        }
    }

    /**
     * 属性动画 - 平移
     */
    public static void objectTranslate(View view, float fromX, float toX,
                                     float fromY, float toY, long duration) {
        // These change the view's real translation, so its touch area moves too, unlike translate.
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        xAnim.setDuration(duration);
        yAnim.setDuration(duration);
        AnimatorSet animSet = new AnimatorSet();
        // Both axes start together with the same duration, so the view moves in a straight
        // diagonal line.
        animSet.playTogether(xAnim, yAnim);
        animSet.start();
        
        // 记录当前的属性动画
        record(view, animSet);
    }

    /**
     * 属性动画 - 旋转
     */
    public static void objectRotate(View view, float fromDegrees, float toDegrees,
                                  long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                view, "rotation", fromDegrees, toDegrees
        );
        animator.setDuration(duration);
        animator.start();
        
        // 记录当前的属性动画
        record(view, animator);
    }

    /**
     * 属性动画 - 缩放
     */
    public static void objectScale(View view, float fromX, float toX,
                                 float fromY, float toY, long duration) {
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(view, "scaleX", fromX, toX);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(view, "scaleY", fromY, toY);
        xAnim.setDuration(duration);
        yAnim.setDuration(duration);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(xAnim, yAnim);
        animSet.start();
        
        // 记录当前的属性动画
        record(view, animSet);
    }

    /**
     * 属性动画 - 淡入淡出
     */
    public static void objectFade(View view, boolean fadeIn, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                view, "alpha", fadeIn ? 0f : 1f, fadeIn ? 1f : 0f
        );
        animator.setDuration(duration);
        animator.start();
        
        // 记录当前的属性动画
        record(view, animator);
    }

    /**************************** 无限动画 ****************************/

    /**
     * 设置无限循环的旋转动画
     * @param view 目标视图
     * @param duration 动画时长
     */
    public static void infiniteRotate(View view, long duration) {
        // LinearInterpolator keeps the speed steady across the 360-to-0 wrap. The default easing
        // would slow down at the end of every turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(duration);
        // The animator ends only through cancel, from stopAnimation, clearAllAnimations or a later
        // record on the same view.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        
        // 记录当前的无限动画
        record(view, animator);
    }

    /**
     * 设置无限循环的闪烁动画
     * @param view 目标视图
     * @param duration 动画时长
     */
    public static void infiniteBlink(View view, long duration) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        // Each cycle runs 0 to 1 and then 1 to 0, with the duration applied to each half.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
        
        // 记录当前的无限动画
        runningLegacyAnimations.put(view, animation);
    }

    /**************************** 动画控制方法 ****************************/

    /**
     * 暂停视图的动画
     * @param view 目标视图
     */
    public static void pauseAnimation(View view) {
        // 处理属性动画
        Animator animator = runningAnimators.get(view);
        if (animator != null) {
            // A paused animator holds its current value until it is resumed.
            animator.pause();
        }
        
        // 处理视图动画
        Animation legacyAnimation = runningLegacyAnimations.get(view);
        if (legacyAnimation != null) {
            // Animation has no pause, so this cancels it. The entry is kept so resumeAnimation can
            // start it again.
            legacyAnimation.cancel();
        }
    }

    /**
     * 恢复视图的动画
     * @param view 目标视图
     */
    public static void resumeAnimation(View view) {
        // 处理属性动画
        Animator animator = runningAnimators.get(view);
        if (animator != null) {
            // This has no effect on an animator that is not paused.
            animator.resume();
        }
        
        // 处理视图动画
        Animation legacyAnimation = runningLegacyAnimations.get(view);
        if (legacyAnimation != null) {
            // Restarts the stored Animation from its beginning. A 300 ms fade runs the full 300 ms
            // again.
            view.startAnimation(legacyAnimation);
        }
    }

    /**
     * 停止视图的动画
     * @param view 目标视图
     */
    public static void stopAnimation(View view) {
        // 处理属性动画
        Animator animator = runningAnimators.get(view);
        if (animator != null) {
            animator.cancel();
            // Removing the entry means a later pause or resume does nothing for this view.
            runningAnimators.remove(view);
        }
        
        // 处理视图动画
        Animation legacyAnimation = runningLegacyAnimations.get(view);
        if (legacyAnimation != null) {
            legacyAnimation.cancel();
            // Detaches the animation, so the view stops drawing the final frame kept by fillAfter.
            view.clearAnimation();
            runningLegacyAnimations.remove(view);
        }
    }

    /**
     * 停止所有动画
     */
    public static void clearAllAnimations() {
        // 清除所有属性动画
        for (Animator animator : runningAnimators.values()) {
            animator.cancel();
        }
        // The map is cleared after the loop, because removing entries during the iteration would
        // throw ConcurrentModificationException.
        runningAnimators.clear();
        
        // 清除所有视图动画
        for (Animation animation : runningLegacyAnimations.values()) {
            // Each one is only cancelled. Unlike stopAnimation, clearAnimation is not called on
            // the views.
            animation.cancel();
        }
        runningLegacyAnimations.clear();
    }
}
