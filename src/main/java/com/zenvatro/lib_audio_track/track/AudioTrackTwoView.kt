/*
 * Draws stacked audio tracks as rounded bars with peak-line waveforms inside a view whose width
 * grows with the longest track. addAudio and the two update methods change entries in audioList
 * and then call refreshTrack, which finds the largest outPoint, widens the view through its layout
 * params and invalidates. onDraw calls drawWave, which reads cached peaks for each file path from
 * the AudioWaveDataUtils singleton. Decoding is queued when a track is added, and onWaveData
 * redraws when results arrive, but only while the view is attached and registered as a listener.
 * One Paint is shared by all drawing passes, so each pass sets its own color, style and stroke
 * width first.
 */
package com.zenvatro.lib_audio_track.track

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zenvatro.lib_audio_track.Constants
import com.zenvatro.lib_audio_track.R
import com.zenvatro.lib_audio_track.entity.AJAudioEntity
import com.zenvatro.lib_audio_track.interfaces.AudioWaveDataListener
import com.zenvatro.lib_audio_track.utils.AudioWaveDataUtils
import com.zenvatro.lib_audio_track.utils.ScaleUtils

import kotlin.math.ceil

class AudioTrackTwoView: View, AudioWaveDataListener {
    private val drawSplitSeconds = 1
    private var trackHeight = ConvertUtils.dp2px(46f)// 轨道高度
    private var trackMargin = ConvertUtils.dp2px(0f)// 轨道间距
    /**
     * End of the timeline in milliseconds, taken as the largest outPoint in audioList; it is 0
     * while the list is empty.
     */
    var audioDuration = 0L
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var halfScreenWidth = 0
    var fullScreenMargin = 0
    private var maxWidth = 0
    var leftSliderBitmap: Bitmap? = null
    var rightSliderBitmap: Bitmap? = null
    private var sliderRectWidth = ConvertUtils.dp2px(16f)// 滑块宽度
    private var leftSliderRectF = RectF()
    private var rightSliderRectF = RectF()
    /**
     * List order decides the row: the entry at index i is drawn in row i.
     */
    val audioList = mutableListOf<AJAudioEntity>()
    private var allTimeSeconds = 0

    /**
     * Reused for every track in drawWave, so after a draw it holds the bounds of the last entry in
     * audioList.
     */
    val trackRectF = RectF()

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr){
        initView()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes){
        initView()
    }

    var screenWidth = 0
    var screenHeight = 0

    /**
     * Runs from each constructor body, after every property initializer has run, including those
     * declared further down such as screenWidth and bgColor, so the values set here are not reset
     * afterwards.
     */
    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)

        screenWidth = ScreenUtils.getAppScreenWidth()
        screenHeight = ScreenUtils.getAppScreenHeight()
        // Every track and waveform begins at this x, which leaves half a screen of blank space
        // before the content.
        halfScreenWidth = screenWidth / 2
        circleY = ConvertUtils.dp2px(21f)

        wavePaint.color = Constants.waveLineColor
        wavePaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()

        leftSliderBitmap = BitmapFactory.decodeResource(resources, R.mipmap.aa_icon_slide_left)
        rightSliderBitmap = BitmapFactory.decodeResource(resources, R.mipmap.aa_icon_right_sliding)
    }

    private var circleY = 0

    // 绘制左右两侧的滑块图标
    private fun drawSliders(canvas: Canvas) {
        wavePaint.color = Color.WHITE
        leftSliderBitmap?.let {
            canvas.drawBitmap(it, null, leftSliderRectF, wavePaint)
        }
        rightSliderBitmap?.let {
            canvas.drawBitmap(it, null, rightSliderRectF, wavePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Appends the entry, queues decoding of its wave data and resizes the view; its waveform
     * appears only after onWaveData triggers a redraw, because drawWave skips entries without
     * data.
     */
    fun addAudio(ajAudioEntity: AJAudioEntity){
        audioList.add(ajAudioEntity)

        AudioWaveDataUtils.getInstance().addToDecodeTask(ajAudioEntity)

        refreshTrack()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWave(canvas)
    }

    fun refreshTrack(){
        // With several tracks the duration is the largest outPoint.
        if (audioList.size == 1){
            audioDuration = audioList[0].outPoint
        }else{
            audioDuration = 0L
            audioList.forEach {
                if (it.outPoint > audioDuration){
                    audioDuration = it.outPoint
                }
            }
        }

        // Rounds up to whole seconds, so 2500 ms gives 3.
        allTimeSeconds = ceil((audioDuration.toDouble() / 1000.0)).toInt()

        maxWidth = ScaleUtils.calculationWidth(audioDuration, 1f)
        // Falls back to MATCH_PARENT params when none are set yet; the width is overwritten right
        // after.
        if (layoutParams == null) layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val lp = layoutParams
        // Adds one screen width so that half a screen of empty space lies on each side of the
        // content, matching the halfScreenWidth start used in drawWave.
        lp.width = maxWidth + screenWidth
        // Reassigning the params makes the view request a new layout with the new width.
        layoutParams = lp

        invalidate()
    }

    // Registered for wave decoding results while attached; removed again in onDetachedFromWindow.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AudioWaveDataUtils.getInstance().addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        AudioWaveDataUtils.getInstance().removeListener(this)
    }

    fun drawWave(canvas: Canvas) {
        audioList.forEachIndexed { index, ajAudioEntity ->
            trackRectF.left = halfScreenWidth.toFloat()
            trackRectF.right = trackRectF.left + ScaleUtils.calculationWidth(ajAudioEntity.duration, ajAudioEntity.speed)

            // Rows stack downward: with trackMargin 0 and index 2, top is 2 * trackHeight.
            trackRectF.top = (trackHeight*index + (index + 1)*trackMargin).toFloat()
            trackRectF.bottom = trackRectF.top + trackHeight

            leftSliderRectF.right = halfScreenWidth.toFloat()
            leftSliderRectF.left = leftSliderRectF.right - sliderRectWidth
            leftSliderRectF.top = (trackHeight*index + (index + 1)*trackMargin).toFloat()
            leftSliderRectF.bottom = trackRectF.top + trackHeight

            rightSliderRectF.left = trackRectF.left + ScaleUtils.calculationWidth(ajAudioEntity.duration, ajAudioEntity.speed)
            rightSliderRectF.right = rightSliderRectF.left + sliderRectWidth
            rightSliderRectF.top = (index*trackHeight + (index + 1)*trackMargin).toFloat()
            rightSliderRectF.bottom = trackRectF.top + trackHeight

            val data = AudioWaveDataUtils.getInstance().getWaveData(ajAudioEntity.filePath)
            // A track without decoded wave data yet is skipped; the later tracks are still drawn.
            // onWaveData redraws once decoding delivers data.
            if (data == null || data.isEmpty()) return@forEachIndexed

            // Fills the background first and then strokes the border on the same rect, both with a
            // corner radius of 6 px.
            wavePaint.color = bgColor
            wavePaint.style = Paint.Style.FILL
            canvas.drawRoundRect(trackRectF, 6f, 6f, wavePaint)

            wavePaint.color = bgBorderColor
            wavePaint.strokeWidth = borderWidth.toFloat()
            wavePaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(trackRectF, 6f, 6f, wavePaint)

            val centerY = trackRectF.centerY()

            wavePaint.color = Constants.waveLineColor
            // Reset after the border pass above set strokeWidth to borderWidth.
            wavePaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
            // The center line spans the whole content width, from halfScreenWidth to width minus
            // halfScreenWidth, not only this track.
            canvas.drawLine(halfScreenWidth.toFloat(), centerY, (width - halfScreenWidth).toFloat() , centerY, wavePaint)

            // Spreads the peaks evenly over the track width, so 600 px and 300 peaks give one line
            // every 2 px.
            val delta = ScaleUtils.calculationWidth(ajAudioEntity.duration, ajAudioEntity.speed).toFloat() / data.size
            data.forEachIndexed { sampleIndex, peak ->
                val top = trackRectF.centerY() - (peak / 10)

                canvas.drawLine(halfScreenWidth + sampleIndex * delta, top , halfScreenWidth + sampleIndex * delta , top + (peak / 5), wavePaint)
            }
        }
    }

    /**
     * The path and data are ignored; every track is redrawn from the cache.
     */
    override fun onWaveData(path: String, waveData: MutableList<Float>?) {
        invalidate()
    }

    /**
     * Matches entries by id; every match is updated, and refreshTrack runs once per match.
     */
    fun changeAudioSpeed(audioId: String, speed: Float) {
        audioList.forEach {
            if (TextUtils.equals(audioId, it.id)){
                it.speed = speed
                // Keeps inPoint and scales the span by speed, so a trimDuration of 10000 at speed
                // 2 gives outPoint = inPoint + 5000.
                it.outPoint = it.inPoint + (it.trimDuration / speed).toLong()

                refreshTrack()
            }
        }
    }


    /**
     * Overwrites the timing fields of every entry with this id and resizes; unlike
     * changeAudioSpeed, outPoint is taken as given, not derived.
     */
    fun refreshAudioInfo(audioId: String, speed: Float, inPoint: Long, outPoint: Long, trimIn: Long, trimOut: Long) {
        audioList.forEach {
            if (TextUtils.equals(audioId, it.id)){
                it.speed = speed
                it.inPoint = inPoint
                it.outPoint = outPoint
                it.trimIn = trimIn
                it.trimOut = trimOut

                refreshTrack()
            }
        }
    }

    /**
     * Fill and border colors used by drawWave; changes show on the next draw.
     */
    var bgColor = Color.parseColor("#F6F6F6")
    var bgBorderColor = Color.parseColor("#FFFFFF")
    var borderWidth = ConvertUtils.dp2px(1f)
}
