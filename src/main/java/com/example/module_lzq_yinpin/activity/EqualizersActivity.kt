/*
 * Previews one audio file, lets the user shape ten equalizer bands and exports the equalized copy.
 * initView turns the path from the "EqualizerType" extra into an AudioClip for the track view and
 * wires ten seek bars into equalizerArray; the preset buttons move those bars. Playback runs
 * through the shared RxAudioPlayer instance while a 20 ms timer advances currentPosition and
 * scrolls the track. Dragging the track stops playback, and the centre-line time becomes the new
 * position. Export passes equalizerArray to HAEEqualizerFile and, on success, opens
 * DocumentActivity with the produced file.
 */
package com.example.module_lzq_yinpin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import com.example.module_lzq_yinpin.R
import com.example.module_lzq_yinpin.databinding.ActivityEqualizersBinding
import com.example.module_lzq_yinpin.other.AudioClip
import com.example.module_lzq_yinpin.other.AudioTimeUtils
import com.example.module_lzq_yinpin.view.CustomSeekBar
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModel2
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.github.piasy.rxandroidaudio.PlayConfig
import com.github.piasy.rxandroidaudio.RxAudioPlayer
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.audioeditor.sdk.AudioParameters
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
import com.huawei.hms.audioeditor.sdk.HAEEqualizerFile
import com.huawei.hms.audioeditor.sdk.util.FileUtil
import com.zenvatro.lib_audio_track.track.TrackContainerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class EqualizersActivity : BaseViewModelActivity2<BaseViewModel2, ActivityEqualizersBinding>() {
    /**
     * Playback position in milliseconds, shared by the timer, the track listener and seek. During
     * playback it is advanced in fixed 20 ms steps by the timer, not read back from the player.
     */
    private var currentPosition: Long = 0
    var disposable: Disposable? = null
    var audioClipList = ArrayList<AudioClip>()
    /**
     * Source audio path. When the extra is missing this is empty rather than null.
     */
    private val path by lazy {
        intent.getStringExtra("EqualizerType") ?: ""
    }
    /**
     * When false, timer ticks neither advance the position nor refresh the time text and track
     * scroll.
     */
    var isAutoSetProgress = true

    // 强度数组
    private val equalizerArray by lazy {
        // One value per band; index i belongs to the seek bar with id customSeekBar(i + 1). The
        // presets and the reset button only move the bars, so this array changes only through the
        // progress callbacks registered in initView.
        intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)};

    private val CHANGE_VOICE_BUFFER_SIZE = 7056
    // 音效文件
    private val haeEqualizerFile: HAEEqualizerFile by lazy {
        HAEEqualizerFile()
    }
    override fun createViewModel() = BaseViewModel2()

    override fun createViewBinding() = ActivityEqualizersBinding.inflate(layoutInflater)!!

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // A missing or unreadable file yields null. The list then stays empty, nothing is put on
        // the track, and startPlay shows its toast.
        val audioClip = getAudioClip(path)
        audioClip?.let { audioClipList.add(it) }
        audioClipList.forEach {
            binding.trackContainerView.addAudio(
                it.id.toString(),
                it.inPoint,
                it.outPoint,
                it.trimIn,
                it.trimOut,
                it.path,
                it.mediaName,
                it.duration,
                it.speed
            )
        }
        setDurationText(currentPosition)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivPlay.setOnClickListener {
            if (isPlay()) {
                stopPlay()
            } else {
                startPlay()
            }
        }
        // Bars are found by building resource names, so i = 0 looks up customSeekBar1 and i = 9
        // looks up customSeekBar10.
        for (i in 0..9) {
            val customSeekBar =
                findViewById<CustomSeekBar>(
                    resources.getIdentifier(
                        "customSeekBar" + (i + 1),
                        "id",
                        packageName
                    )
                )
            customSeekBar.setOnProgressChanged { progress ->
                equalizerArray[i] = progress.toInt()
            }
        }
        binding.rbNone.setOnClickListener {
            for (i in 0..9) {
                val customSeekBar =
                    findViewById<CustomSeekBar>(
                        resources.getIdentifier(
                            "customSeekBar" + (i + 1),
                            "id",
                            packageName
                        )
                    )
                customSeekBar.setProgress(0);
            }
        }
        binding.tvDao.setOnClickListener {
            showLoadingDialog()
            // 输出目录
            val audioTargetStorageDirectory = FileUtil.getAudioExtractStorageDirectory(this)

            // The band values must be handed over before applyAudioFile so the export uses the
            // current settings. Using the current time in milliseconds as the output name gives
            // each export its own name.
            haeEqualizerFile.setEqValueOfFile(equalizerArray)
            // 均衡器的实现调用
            path.let {
                haeEqualizerFile.applyAudioFile(it, audioTargetStorageDirectory,
                    System.currentTimeMillis().toString(), object : ChangeSoundCallback {
                        // On success this screen is replaced by DocumentActivity, which receives
                        // the produced wave file path. On failure the dialog is only hidden, with
                        // no message.
                        override fun onSuccess(waveFile: String) {
                            startActivity(
                                Intent(
                                    this@EqualizersActivity,
                                    DocumentActivity::class.java
                                ).putExtra("name", "均衡器").putExtra("file", waveFile)
                            )
                            finish()
                            hideLoadingDialog()
                        }

                        override fun onProgress(progress: Int) {
                        }

                        override fun onFail(errCode: Int) {
                            hideLoadingDialog()
                        }

                        override fun onCancel() {}
                    })
            }
        }
        binding.rbPopularity.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_POP_VALUE)
        }
        binding.rbClassical.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_CLASSICAL_VALUE)
        }
        binding.rbJazz.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_JAZZ_VALUE)
        }
        binding.rbRock.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_ROCK_VALUE)
        }
        binding.rbRb.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_RB_VALUE)
        }
        binding.rbBallads.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_BALLADS_VALUE)
        }
        binding.rbDance.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_DANCE_MUSIC_VALUE)
        }
        binding.rbChinese.setOnClickListener {
            changeArray(AudioParameters.EQUALIZER_CHINESE_STYLE_VALUE)
        }
        binding.trackContainerView.setOnTrackActionListener(onTrackActionListener)
    }

    /**
     * Moves every bar to a preset value. The array must hold at least ten entries, one for each
     * bar in order.
     */
    private fun changeArray(array: IntArray) {
        for (i in 0..9) {
            val customSeekBar =
                findViewById<CustomSeekBar>(
                    resources.getIdentifier(
                        "customSeekBar" + (i + 1),
                        "id",
                        packageName
                    )
                )
            customSeekBar.setProgress(array[i]);
        }
    }

    /**
     * Opens a short-lived MediaPlayer only to read the duration. The clip covers the whole file:
     * for a 90000 ms file, inPoint and trimIn are 0, outPoint and trimOut are 90000, and speed is
     * 1. The finally block releases the player on both the success and the failure path.
     */
    fun getAudioClip(path: String): AudioClip? {
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        val mediaPlayer = MediaPlayer()
        return try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            val duration: Long = mediaPlayer.duration.toLong()
            val audioClip = AudioClip(System.currentTimeMillis(), Uri.fromFile(file).toString(), path)
            audioClip.duration = duration
            audioClip.inPoint = 0
            audioClip.outPoint = duration
            audioClip.trimIn = 0
            audioClip.trimOut = duration
            audioClip.speed = 1.0f
            audioClip.mediaName = file.name
            audioClip
        } catch (e: java.lang.Exception) {
            null
        } finally {
            mediaPlayer.release()
        }
    }

    fun scrollToTime(currentPosition: Long) {
        binding.trackContainerView.scrollToTime(currentPosition)
    }

    /**
     * Keeps the track view and playback in step.
     */
    val onTrackActionListener: TrackContainerView.OnTrackActionListener = object : TrackContainerView.OnTrackActionListener{
        override fun onDragTrack() {
            //拖拽轨道事件 暂停
            stopPlay()
        }

        // When dragging ends, the player is moved to the position set during the drag.
        override fun onStopTrack() {
            seek(currentPosition)
        }

        override fun onCenterLineTime(centerLineTime: Long) {
            //中心时间
            onBaseCenterLineTime(centerLineTime)
            // While audio plays the timer owns currentPosition. Only when stopped does the
            // centre-line time replace it, so the scrolling driven by the timer does not feed back
            // into the position.
            if (!isPlay()) {
                currentPosition = centerLineTime
                setDurationText(currentPosition)
                seek(currentPosition)
            }
        }


    }

    fun startPlay() {
        // Only a single clip can be previewed; any other count, including zero, just shows a
        // toast.
        if (audioClipList.size == 1) {
            RxAudioPlayer.getInstance()
                .play(PlayConfig.file(File(audioClipList[0].path)).looping(false).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    // The player is moved to currentPosition so playback resumes where the track
                    // stands, then the icon switches and the position timer starts.
                    override fun onNext(playSuccess: Boolean) {
                        binding.trackContainerView.setPlaying(true)
                        seek(currentPosition)
                        setStatusToPause()
                        startTime()
                    }

                    override fun onError(e: Throwable) {
                        showToast("播放失败")
                    }

                    override fun onComplete() {}
                })
        } else {
            showToast("多音频请导出后预览")
        }
    }

    @SuppressLint("CheckResult")
    fun startTime() {
        // Disposing the previous timer first keeps two intervals from advancing the position at
        // once.
        if (disposable != null) disposable!!.dispose()
        disposable = Observable.interval(
            20L,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long? ->
                if (isAutoSetProgress) {
                    // At or past the end, the position resets to 0 and playback stops. With a 1000
                    // ms track, 50 ticks bring the position to 1000, and the next tick resets it.
                    if (currentPosition >= binding.trackContainerView.trackDuration) {
                        currentPosition = 0
                        seek(currentPosition)
                        stopPlay()
                        disposable?.dispose()
                    } else {
                        currentPosition += 20L
                    }
                    setDurationText(currentPosition)
                    scrollToTime(currentPosition)
                }
            }
    }

    /**
     * Does nothing while the shared player has no MediaPlayer. SEEK_CLOSEST asks for the frame
     * nearest the time, not only a sync point.
     */
    private fun seek(currentPosition: Long) {
        val mediaPlayer = RxAudioPlayer.getInstance().mediaPlayer
        mediaPlayer?.seekTo(currentPosition, MediaPlayer.SEEK_CLOSEST)
    }

    /**
     * Returns the track and the icon to the stopped state, stops audio and halts the timer, so
     * currentPosition keeps its last value for the next startPlay.
     */
    fun stopPlay() {
        binding.trackContainerView.setPlaying(false)
        setStatusToPlay()
        RxAudioPlayer.getInstance().stopPlay()
        if (disposable != null) disposable!!.dispose()
    }

    fun setStatusToPlay() {
        binding.ivPlay.setImageResource(R.mipmap.icon_spended_02)
    }

    fun setStatusToPause() {
        binding.ivPlay.setImageResource(R.mipmap.icon_spended_01)
    }

    /**
     * Reports playing only when the shared player currently holds a MediaPlayer that is playing.
     */
    fun isPlay() = if (RxAudioPlayer.getInstance().mediaPlayer != null) {
        RxAudioPlayer.getInstance().mediaPlayer.isPlaying
    } else false


    fun onBaseCenterLineTime(centerLineTime: Long) {}

    /**
     * Shows the current time and the total track length, both formatted by AudioTimeUtils and
     * joined by a slash.
     */
    fun setDurationText(time: Long) {
        binding.tvAudioTime.text =
            AudioTimeUtils.msecToTime(time) + "/" + AudioTimeUtils.msecToTime(binding.trackContainerView.trackDuration)
    }

    /**
     * Stops audio still playing and ends the timer so neither outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPlay()) {
            RxAudioPlayer.getInstance().stopPlay()
        }
        disposable?.dispose()
    }
}
