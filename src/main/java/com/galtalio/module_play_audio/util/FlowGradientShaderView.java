/*
 * Fills the whole view with an animated linear gradient whose colors, direction, rotation, scale
 * and position drift over time. An infinitely repeating ValueAnimator drives each frame. It
 * advances mElapsedTime, lets updateMotionDynamically derive the motion fields from sums of sine
 * waves, lets updateColorsDynamically nudge every HSV color, and invalidates the view. onDraw then
 * builds a new LinearGradient from those fields. The animator starts in the constructors and is
 * cancelled on detach. mMainColor and mColorCount are read only when a color array is generated.
 */
package com.galtalio.module_play_audio.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * 完全动态的流动渐变色自定义 View
 * 支持：颜色动态变化、方向动态变化、渐变缓慢变化
 */
public class FlowGradientShaderView extends View {

    /**
     * Has its shader replaced by a new gradient on every onDraw.
     */
    private Paint mPaint; // 渐变画笔
    /**
     * Moves each frame by speed times direction and bounces back near -0.5 and 1.5; onDraw uses it
     * to shift the gradient's center.
     */
    private float mOffset = 0f; // 渐变偏移量（用于流动效果）
    private ValueAnimator mAnimator; // 流动动画
    /**
     * Evenly spaced stops for the gradient; its length is the mColorCount in effect when it was
     * generated.
     */
    private int[] mGradientColors; // 动态渐变颜色数组
    private Random mRandom = new Random(); // 用于生成随机颜色/方向的随机数
    /**
     * Must stay at least 2, because generateColorArray divides by mColorCount - 1; setColorCount
     * clamps it to 12–18.
     */
    private int mColorCount = 15; // 渐变颜色数量（12-18）
    private int mMainColor = 0xFF4096FF; // 主色（蓝）

    // 动态控制变量
    private float mDirection = 1f; // 流动方向 (-1到1)
    /**
     * The formula spans about -0.1 to 1.1, so after the clamp the speed actually stays within
     * 0.3–1.1.
     */
    private float mSpeed = 1f; // 流动速度 (0.3-2.0)
    /**
     * Cycles 0–1, and onDraw turns it into a 0–1 sine value that widens the gradient span.
     */
    private float mBreathPhase = 0f; // 呼吸相位 (用于缓慢渐变)

    // 渐变变换控制变量
    private float mRotateAngle = 0f; // 渐变旋转角度
    /**
     * 0.8 plus waves of at most ±0.3 gives 0.5–1.1, so only the lower clamp at 0.6 ever applies.
     */
    private float mScaleX = 1f; // X轴缩放 (0.6-1.4)
    private float mScaleY = 1f; // Y轴缩放 (0.6-1.4)

    private float mHueShift = 0f; // 色相偏移
    private float mSatShift = 0f; // 饱和度偏移
    private float mValShift = 0f; // 亮度偏移

    // 时间计数器，用于生成连续的动态变化
    private long mStartTime = 0;
    /**
     * Grows by 0.05 per animator update, not per unit of real time, and every sine wave in this
     * class reads it.
     */
    private float mElapsedTime = 0;

    public FlowGradientShaderView(Context context) {
        super(context);
        init();
    }

    public FlowGradientShaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlowGradientShaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 初始化画笔、颜色和动画
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStartTime = System.currentTimeMillis(); // 记录开始时间
        generateInitialColors(); // 生成初始颜色数组
        startAnimation(); // 启动动画
    }

    /**
     * 设置主色调
     */
    public void setMainColor(int color) {
        // Takes effect the next time a color array is generated; the existing colors are not
        // rebuilt here.
        this.mMainColor = color;
    }

    /**
     * 设置渐变颜色数量（12-18）
     */
    public void setColorCount(int count) {
        // Only arrays generated later get the new length.
        mColorCount = Math.max(12, Math.min(18, count));
    }

    // 生成初始渐变颜色数组
    private void generateInitialColors() {
        float[] hsv = new float[3];
        Color.colorToHSV(mMainColor, hsv);
        mGradientColors = generateColorArray(hsv[0], hsv[1], hsv[2]);
    }

    // 根据基础色相、饱和度、亮度生成随机颜色的数组
    private int[] generateColorArray(float baseHue, float baseSat, float baseVal) {
        int[] colors = new int[mColorCount];

        // 增加随机性的参数
        float hueRange = 60 + mRandom.nextFloat() * 40; // 色相变化范围(60-100度)
        float satRange = 0.3f + mRandom.nextFloat() * 0.4f; // 饱和度变化范围
        float valRange = 0.3f + mRandom.nextFloat() * 0.4f; // 亮度变化范围

        for (int i = 0; i < mColorCount; i++) {
            // Maps indices onto -0.5..0.5, e.g. with 15 colors i = 0 gives -0.5, i = 7 gives 0 and
            // i = 14 gives 0.5.
            float normalizedIndex = (float) i / (mColorCount - 1) - 0.5f; // 标准化索引 (-0.5-0.5)

            // 计算色相 (基础色相±随机范围)
            float hue = baseHue + (normalizedIndex * hueRange * 2 +
                    (mRandom.nextFloat() - 0.5f) * 20); // 增加额外随机波动
            // Hue moves at most 100 + 10 degrees from the base, so a single add or subtract of 360
            // brings it back into 0–360.
            if (hue < 0) hue += 360;
            if (hue >= 360) hue -= 360;

            // 计算饱和度 (基础饱和度±随机范围)
            float sat = baseSat + (normalizedIndex * satRange * 2);
            // The floor of 0.2 keeps the ends of the spread from fading to gray or black.
            sat = Math.max(0.2f, Math.min(1.0f, sat));

            // 计算亮度 (基础亮度±随机范围)
            float val = baseVal + (normalizedIndex * valRange * 2);
            val = Math.max(0.2f, Math.min(1.0f, val));

            colors[i] = Color.HSVToColor(255, new float[]{hue, sat, val});
        }

        // 末尾颜色取首尾颜色的平均，使首尾过渡更平滑
        float[] firstColor = new float[3];
        Color.colorToHSV(colors[0], firstColor);
        float[] lastColor = new float[3];
        Color.colorToHSV(colors[mColorCount - 1], lastColor);

        float[] blendedColor = new float[3];
        blendedColor[0] = (firstColor[0] + lastColor[0]) / 2 + (mRandom.nextFloat() * 6 - 3); // 添加微小随机
        blendedColor[1] = (firstColor[1] + lastColor[1]) / 2;
        blendedColor[2] = (firstColor[2] + lastColor[2]) / 2;

        // 确保色相在有效范围内
        if (blendedColor[0] < 0) blendedColor[0] += 360;
        if (blendedColor[0] >= 360) blendedColor[0] -= 360;

        // The last stop is replaced by the average of the first and old last colors, so under
        // REPEAT tiling the seam between tiles changes color less sharply.
        colors[mColorCount - 1] = Color.HSVToColor(255, blendedColor);

        return colors;
    }

    /**
     * 动态调整颜色属性（使用正弦函数生成平滑的连续变化）
     */
    private void updateColorsDynamically() {
        // The random roll below fires in about 1 of 1000 frames, choosing a base hue within ±60
        // degrees of the main color.
        if (mGradientColors == null) return;

        float[] baseHSV = new float[3];
        Color.colorToHSV(mMainColor, baseHSV);

        // 使用多个不同频率的正弦波叠加，创建更复杂、更自然的变化
        float hueVariation = (float)(Math.sin(mElapsedTime * 0.05) * 15 +
                Math.sin(mElapsedTime * 0.08 + 1.2) * 10 +
                Math.sin(mElapsedTime * 0.12 + 2.5) * 5);

        float satVariation = (float)(Math.sin(mElapsedTime * 0.07 + 0.5) * 0.15 +
                Math.sin(mElapsedTime * 0.11 + 1.8) * 0.1);

        float valVariation = (float)(Math.sin(mElapsedTime * 0.06 + 0.8) * 0.15 +
                Math.sin(mElapsedTime * 0.09 + 2.1) * 0.1);

        // 更新现有颜色，而不是完全重新生成，以保持过渡平滑
        for (int i = 0; i < mGradientColors.length; i++) {
            float[] hsv = new float[3];
            Color.colorToHSV(mGradientColors[i], hsv);

            // 应用平滑的变化
            hsv[0] += hueVariation * 0.1f; // 减小幅度以保持连贯性
            if (hsv[0] < 0) hsv[0] += 360;
            if (hsv[0] >= 360) hsv[0] -= 360;

            // Saturation and brightness move by up to ±0.025 per frame and are clamped to 0.2–1.0,
            // so they can stick at a bound until the wave reverses.
            hsv[1] = Math.max(0.2f, Math.min(1.0f, hsv[1] + satVariation * 0.1f));
            hsv[2] = Math.max(0.2f, Math.min(1.0f, hsv[2] + valVariation * 0.1f));

            mGradientColors[i] = Color.HSVToColor(255, hsv);
        }

        // 偶尔完全重新生成颜色，增加变化
        if (mRandom.nextFloat() < 0.001) {
            // 创建新的基础色相，但保持与主色的关系
            float newBaseHue = baseHSV[0] + (mRandom.nextFloat() - 0.5f) * 120;
            if (newBaseHue < 0) newBaseHue += 360;
            if (newBaseHue >= 360) newBaseHue -= 360;

            mGradientColors = generateColorArray(newBaseHue, baseHSV[1], baseHSV[2]);
        }
    }

    /**
     * 动态调整流动动画效果
     */
    private void updateMotionDynamically() {
        // 使用正弦函数生成平滑的方向变化
        mDirection = (float)Math.sin(mElapsedTime * 0.03 + Math.sin(mElapsedTime * 0.07) * 0.5);

        // 平滑变化流动速度
        mSpeed = 0.5f + (float)(
                Math.sin(mElapsedTime * 0.04) * 0.3 +
                        Math.sin(mElapsedTime * 0.09 + 0.7) * 0.2 +
                        Math.sin(mElapsedTime * 0.13 + 1.5) * 0.1
        );
        mSpeed = Math.max(0.3f, Math.min(2.0f, mSpeed));

        // 呼吸相位更新 (十分缓慢)
        mBreathPhase += 0.01f * (0.5f + 0.5f * (float)Math.sin(mElapsedTime * 0.05));
        // Each step adds 0–0.01, so a full breath cycle takes at least 100 updates.
        if (mBreathPhase > 1) mBreathPhase -= 1;

        // 渐变旋转角度变化
        mRotateAngle = (float)(Math.sin(mElapsedTime * 0.02) * 30 +
                Math.sin(mElapsedTime * 0.06 + 0.3) * 15);

        // 渐变缩放变化
        mScaleX = 0.8f + (float)(
                Math.sin(mElapsedTime * 0.05 + 0.2) * 0.2 +
                        Math.sin(mElapsedTime * 0.08 + 1.1) * 0.1
        );

        mScaleY = 0.8f + (float)(
                Math.cos(mElapsedTime * 0.05 + 0.8) * 0.2 +
                        Math.cos(mElapsedTime * 0.07 + 1.4) * 0.1
        );

        // 限制缩放范围
        mScaleX = Math.max(0.6f, Math.min(1.4f, mScaleX));
        mScaleY = Math.max(0.6f, Math.min(1.4f, mScaleY));

        // 偏移量更新 (结合速度和方向)
        mOffset += 0.002f * mSpeed * mDirection;

        // 边界处理，超出范围时回弹
        if (mOffset > 1.5f) {
            // An overshoot is reflected at a tenth of its size, e.g. 1.52 becomes 1.5 - 0.02 × 0.1
            // = 1.498.
            mOffset = 1.5f - (mOffset - 1.5f) * 0.1f;
        } else if (mOffset < -0.5f) {
            mOffset = -0.5f + (-0.5f - mOffset) * 0.1f;
        }
    }

    // 启动流动动画
    private void startAnimation() {
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The animator repeats forever, and its update listener runs once per animation frame, so
        // the 50 ms duration does not set the update rate.
        mAnimator.setDuration(50);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            // 更新全局时间计数器，用于动画变化
            mElapsedTime += 0.05f;

            updateMotionDynamically(); // 动态更新流动效果
            updateColorsDynamically(); // 动态更新颜色

            invalidate(); // 强制重绘
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // A view not yet laid out draws nothing, as the gradient would have zero length.
        if (width <= 0 || height <= 0 || mGradientColors == null) return;

        // 计算呼吸效果
        float breathValue = (float)Math.sin(mBreathPhase * 2 * Math.PI) * 0.5f + 0.5f;

        // 计算渐变中心和范围（受动态变量影响）
        float centerX = width / 2f + mOffset * width * 0.3f; // X轴偏移，增加动态性
        float centerY = height / 2f + (float)Math.sin(mOffset * 2) * height * 0.1f; // 添加Y轴轻微波动

        // 应用缩放和呼吸效果到渐变范围
        float rangeX = width * (1.5f + breathValue * 1.0f) * mScaleX / 2f;
        float rangeY = height * (1.5f + breathValue * 0.5f) * mScaleY / 2f;

        // 计算旋转后的渐变端点
        float radians = (float)Math.toRadians(mRotateAngle);
        float cosA = (float)Math.cos(radians);
        float sinA = (float)Math.sin(radians);

        // 考虑旋转后的起点和终点坐标
        float startX = centerX - rangeX * cosA + rangeY * sinA;
        float startY = centerY - rangeX * sinA - rangeY * cosA;
        float endX = centerX + rangeX * cosA - rangeY * sinA;
        float endY = centerY + rangeX * sinA + rangeY * cosA;

        // 创建线性渐变
        LinearGradient gradient = new LinearGradient(
                startX, startY,
                endX, endY,
                mGradientColors, // 使用动态更新的颜色数组
                null,
                Shader.TileMode.REPEAT // 重复模式，配合偏移实现流动
        );

        mPaint.setShader(gradient);
        canvas.drawRect(0, 0, width, height, mPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started again when a detached view comes back.
        if (mAnimator == null) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting the field to null is what lets onAttachedToWindow tell that it must build a new
        // animator; the first attach finds the one from the constructor.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
