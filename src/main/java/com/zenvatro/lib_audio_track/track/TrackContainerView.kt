/*
 * Puts AudioTrackTwoView inside the horizontal scroller and draws a centre line over it. Scroll
 * offsets become times through ScaleUtils, and scrollToTime turns a time back into an offset on
 * the same scale. addAudio builds an AJAudioEntity from its arguments and hands it to the track
 * view; touches and scrolls reach the listener once one is set.
 */
package com.zenvatro.lib_audio_track.track

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.zenvatro.lib_audio_track.Constants
import com.zenvatro.lib_audio_track.entity.AJAudioEntity
import com.zenvatro.lib_audio_track.utils.ScaleUtils

/**
 * The audio track under a fixed centre line: the track scrolls horizontally, and the time under
 * the centre line is the play position. Dragging the track reports onDragTrack, lifting the finger
 * onStopTrack, and every scroll the new centre-line time.
 */
class TrackContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnTrackActionListener {
        fun onDragTrack()

        fun onStopTrack()

        fun onCenterLineTime(centerLineTime: Long)
    }

    private val scrollView = CustomHorizontalView(context)
    private val trackView = AudioTrackTwoView(context)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Constants.waveLineColor
        strokeWidth = ConvertUtils.dp2px(2f).toFloat()
    }
    private var listener: OnTrackActionListener? = null
    private var playing = false

    val trackDuration: Long
        get() = trackView.audioDuration

    val trackCount: Int
        get() = trackView.audioList.size

    init {
        setWillNotDraw(false)
        // the scroll view measures its child without a width limit: the frame passes on the track's own width
        scrollView.addView(FrameLayout(context).apply { addView(trackView) })
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Every scroll, whether dragged, flung or set by scrollToTime, reports calculationTime(x):
        // at 150 px per second, x = 300 gives 2000 ms.
        scrollView.onScrollChanged = { x -> listener?.onCenterLineTime(ScaleUtils.calculationTime(x)) }
    }

    fun setOnTrackActionListener(listener: OnTrackActionListener) {
        this.listener = listener
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun addAudio(
        id: String, inPoint: Long, outPoint: Long, trimIn: Long, trimOut: Long,
        path: String, name: String, duration: Long, speed: Float
    ) {
        trackView.addAudio(AJAudioEntity(id, path, duration).also {
            it.inPoint = inPoint
            it.outPoint = outPoint
            it.trimIn = trimIn
            it.trimOut = trimOut
            it.name = name
            it.speed = speed
        })
    }

    fun changeAudioSpeed(id: String, speed: Float) {
        trackView.changeAudioSpeed(id, speed)
    }

    fun scrollToTime(time: Long) {
        // Speed 1 gives the plain timeline width: 2000 ms scrolls to x = 300 at 150 px per second,
        // and HorizontalScrollView clamps the offset to its range.
        scrollView.scrollTo(ScaleUtils.calculationWidth(time, 1f), 0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // This parent sees touches before the scroller, so a tap also reports a drag, and
            // lifting the finger reports a stop.
            MotionEvent.ACTION_DOWN -> listener?.onDragTrack()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onStopTrack()
        }
        // The listener calls consume nothing; the event still reaches the scroller.
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children, so the line stays over the track at the view's middle whatever
        // the scroll.
        canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), linePaint)
    }
}
