/*
 * Hosts a speed and pitch preview for one audio file, whose path arrives as the "Speed" intent
 * extra. initView turns the file into a single AudioClip, puts it on the track view and wires the
 * buttons, the two seek bars and the track listener. Playback goes through the shared
 * RxAudioPlayer singleton. A 20 ms ticker advances currentPosition, which the seek buttons, the
 * ticker and the track listener all read and write. The export button passes currentSpeed and
 * currentTone to ExportParameter and to DocumentActivity.
 */
package com.example.module_lzq_yinpin.activity

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.widget.SeekBar
import com.blankj.utilcode.util.LogUtils
import com.example.module_lzq_yinpin.R
import com.example.module_lzq_yinpin.databinding.ActivitySpeedBinding
import com.example.module_lzq_yinpin.other.AudioClip
import com.example.module_lzq_yinpin.other.AudioTimeUtils
import com.example.module_lzq_yinpin.other.Config
import com.example.module_lzq_yinpin.other.ExportParameter
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModel2
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.github.piasy.rxandroidaudio.PlayConfig
import com.github.piasy.rxandroidaudio.RxAudioPlayer
import com.gyf.immersionbar.ImmersionBar
import com.zenvatro.lib_audio_track.track.TrackContainerView
import com.zenvatro.lib_audio_track.utils.NumsUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class SpeedActivity : BaseViewModelActivity2<BaseViewModel2,ActivitySpeedBinding>() {

    override fun createViewModel(): BaseViewModel2? {
        return BaseViewModel2();
    }

    override fun createViewBinding(): ActivitySpeedBinding? {
        return ActivitySpeedBinding.inflate(layoutInflater);
    }
    /**
     * Holds the 20 ms ticker made by startTime. It is disposed before a new ticker is made, in
     * stopPlay, when playback reaches the track end, and in onDestroy.
     */
    var disposable: Disposable? = null

    /**
     * 音频轨道列表
     */
    var audioClipList: ArrayList<AudioClip> = arrayListOf()

    /**
     * 作为播放路径
     */
    private val path by lazy {
        // Read lazily, on first use in initView.
        intent.getStringExtra("Speed") ?: ""
    }

    /**
     * 当前播放位置
     */
    private var currentPosition = 0L

    /**
     * 当前播放速度
     */
    var currentSpeed = 1.0f

    /**
     * 当前音调
     */
    var currentTone = 1.0f

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Maps a value to a 0–100 bar position as a share of the configured maximum. If the
        // maximum were 2.0, speed 1.0 would give progress 50. onProgressChanged applies the
        // inverse.
        val speed = (currentSpeed / Config.CONFIG_AUDIO_MAX_SPEED * 100).toInt()
        val tone = (currentTone / Config.CONFIG_AUDIO_MAX_TONE * 100).toInt()

        //获取音频轨道实体
        val audioClip = getAudioClip(path)

        // When the file is missing or can't be prepared, the list stays empty. The track view then
        // gets no audio, and startPlay only shows a toast.
        if (null != audioClip) {
            audioClipList.add(audioClip)
        }
        binding!!.sbSpeedBar.progress = speed
        binding!!.sbAudioTone.progress = tone
        binding!!.tvSpeedValue.text = currentSpeed.toString() + "x"
        binding!!.tvToneValue.text = "$currentTone"
        for (e in audioClipList) {
            binding!!.trackContainerView.addAudio(
                e.id.toString(),
                e.inPoint,
                e.outPoint,
                e.trimIn,
                e.trimOut,
                e.path,
                e.mediaName,
                e.duration,
                e.speed
            )
        }
        setDurationText(currentPosition)

        /**
         * 返回上一层
         */
        binding!!.ivBack.setOnClickListener {
            finish()
        }

        /**
         * 开始播放和暂停
         */
        binding!!.ivPlay.setOnClickListener {
            // isPlay asks the singleton's MediaPlayer, so this toggle follows the real player
            // state rather than the icon.
            if (isPlay()) stopPlay() else startPlay()
        }

        /**
         * 播放位置后退1s
         */
        binding!!.ivSeekReduction.setOnClickListener {
            // Stopping first halts the ticker so it can't move currentPosition during the step.
            // The result is clamped at 0: 600 ms minus 1000 gives 0.
            stopPlay()
            currentPosition -= 1000
            if (currentPosition < 0) {
                currentPosition = 0
            }
            seek(currentPosition)
            scrollToTime(currentPosition)
        }

        /**
         * 播放位置前进1s
         */
        binding!!.ivSeekAdd.setOnClickListener {
            stopPlay()
            currentPosition += 1000
            // Clamped to the track duration, so the position can't pass the end.
            if (currentPosition >= binding!!.trackContainerView.trackDuration) {
                currentPosition = binding!!.trackContainerView.trackDuration
            }
            seek(currentPosition)
            scrollToTime(currentPosition)
        }

        /**
         * 将当前调整的数据传递出去
         */
        binding!!.tvDao.setOnClickListener {
            // Playback stops before the current speed and tone are handed to ExportParameter and to
            // the export screen, which applies them to the file.
            if (isPlay()) {
                stopPlay()
            }
            ExportParameter.addFunSpeedParameter(currentSpeed, currentTone)
            // The file path and the same speed and tone values given to ExportParameter travel as
            // extras.
            startActivity(
                Intent(this, DocumentActivity::class.java).putExtra("name", "变速变调").putExtra("file", path)
                    .putExtra("currentSpeed", currentSpeed).putExtra("currentTone", currentTone)
            )
        }

        /**
         * 拖动音速的时候改变速度
         */
        binding!!.sbSpeedBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is turned back into a speed: progress 50 with a maximum of 2.0
                    // gives 1.0. Anything below the configured minimum is raised to it, so
                    // progress 0 doesn't produce a zero speed.
                    currentSpeed = NumsUtils.formatTwoDecimal(progress / 100f * Config.CONFIG_AUDIO_MAX_SPEED)
                    if (currentSpeed < Config.CONFIG_AUDIO_MIN_SPEED) {
                        currentSpeed = Config.CONFIG_AUDIO_MIN_SPEED
                    }
                    // The label updates on every drag step, but the track and player change only
                    // when the drag ends.
                    binding!!.tvSpeedValue.text = currentSpeed.toString() + "x"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //停止播放
                setPlaySpeed(currentSpeed, currentTone, true)
            }
        })

        /**
         * 拖动音调的时候改变音调
         */
        binding!!.sbAudioTone.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Same mapping and lower clamp as the speed bar, using the tone limits.
                    currentTone = NumsUtils.formatTwoDecimal(progress / 100f * Config.CONFIG_AUDIO_MAX_TONE)
                    if (currentTone < Config.CONFIG_AUDIO_MIN_TONE) {
                        currentTone = Config.CONFIG_AUDIO_MIN_TONE
                    }
                    binding!!.tvToneValue.text = currentTone.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //停止播放
                setPlaySpeed(currentSpeed, currentTone, true)
            }
        })

        //音频轨道的事件监听
        binding!!.trackContainerView.setOnTrackActionListener(onTrackActionListener)
    }

    fun setDurationText(time: Long) {
        // Shows the given time over the track's total duration, both formatted by AudioTimeUtils.
        binding!!.tvAudioTime.text =
            AudioTimeUtils.msecToTime(time) + "/" + AudioTimeUtils.msecToTime(binding!!.trackContainerView.trackDuration)
    }

    /**
     * 设置播放速度和音调
     * @param isStop 是否停止播放
     */
    fun setPlaySpeed(speed: Float, tone: Float, isStop: Boolean) {
        this.currentSpeed = speed
        this.currentTone = tone
        if (audioClipList.isNotEmpty()) {
            // Only the first clip's speed changes on the track view, found by its id as a string.
            binding!!.trackContainerView.changeAudioSpeed(
                audioClipList[0].id.toString(),
                currentSpeed
            )
        }
        //音轨只有一个的时候，改变时间
        if (binding!!.trackContainerView.trackCount == 1) {
            // The displayed time is currentPosition divided by speed: 4000 ms at speed 2.0 shows
            // and scrolls to 2000 ms. currentPosition itself is not changed here.
            val currentTime: Long = (currentPosition / speed).toLong()
            setDurationText(currentTime)
            scrollToTime(currentTime)
        }
        if (isStop) {
            stopPlay()
        }
    }

    /**
     * 根据路径获取音频轨道实体
     *
     * @param path 音频文件路径
     * @return 音频轨道实体，文件不存在或解析失败时为null
     */
    fun getAudioClip(path: String): AudioClip? {
        // A MediaPlayer is prepared only to read the duration and is then released. A missing file
        // or any exception during this returns null, so no clip is added.
        var audioClip: AudioClip? = null
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        var duration = 0
        val audioPlayer = MediaPlayer()
        try {
            audioPlayer.setDataSource(path)
            audioPlayer.prepare()
            duration = audioPlayer.duration
            val clipDuration = duration.toLong()
            // The id is the current time in milliseconds. In, out and trim points span the whole
            // file, and the speed starts at 1.
            audioClip = AudioClip(
                System.currentTimeMillis(),
                Uri.fromFile(file).toString(),
                path
            )
            audioClip.duration = clipDuration
            audioClip.inPoint = 0
            audioClip.outPoint = clipDuration
            audioClip.trimIn = 0
            audioClip.trimOut = clipDuration
            audioClip.speed = 1f
            audioClip.mediaName = file.name
        } catch (e: Exception) {
            return null
        } finally {
            // Runs on success and on the catch path, so the probing player is always released.
            audioPlayer.release()
        }
        return audioClip
    }

    /**
     * 音频轨道的事件监听
     */
    val onTrackActionListener: TrackContainerView.OnTrackActionListener =
        object : TrackContainerView.OnTrackActionListener {
            override fun onDragTrack() {
                // Dragging the track stops playback, so the ticker and the drag don't both move
                // the position.
                stopPlay()
            }

            override fun onStopTrack() {
                seek(currentPosition)
            }

            override fun onCenterLineTime(centerLineTime: Long) {
                // onBaseCenterLineTime has an empty body here.
                onBaseCenterLineTime(centerLineTime)

                //如果是暂停状态，可以改变进度位置

                if (!isPlay()) {
                    //更新进度和当前时间
                    currentPosition = centerLineTime
                    setDurationText(currentPosition)
                    seek(currentPosition)
                }
            }
        }

    fun onBaseCenterLineTime(centerLineTime: Long) {}

    /**
     * 目的是为了在播放的时候不能因为自动播放的时间进度而干扰轨道的滑动播放触发的播放进度
     */
    var isAutoSetProgress = true

    //开始播放
    fun startPlay() {
        //音轨只有一个才能播放
        if (audioClipList.size == 1) {

            // onNext runs after playback starts. It marks the track as playing, seeks to
            // currentPosition, applies speed and pitch, switches the icon to pause and starts the
            // ticker. Seek and addSpeedParameter act on the singleton's MediaPlayer, so they need
            // a player to exist.
            RxAudioPlayer.getInstance()
                .play(
                    PlayConfig.file(File(audioClipList[0].path)).looping(false)
                        .build()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(playSuccess: Boolean) {
                        //设置播放到轨道
                        binding!!.trackContainerView.setPlaying(true)
                        //设置播放位置
                        seek(currentPosition)
                        //设置播放速度
                        addSpeedParameter()
                        setStatusToPause()
                        startTime()
                    }

                    override fun onError(e: Throwable) {
                        // Only a toast is shown, and the icon, track state and ticker are left as
                        // they were.
                        showToast("音频时长过短，请重新调整音速")
                    }

                    override fun onComplete() {

                    }

                })
        } else {
            // Reached when the list is empty or holds more than one clip.
            showToast("多音频请导出后预览")
        }
    }

    fun startTime() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        // Each tick runs on the main thread. At or past the track duration, the position resets to
        // 0, the player seeks to 0 and playback stops. Otherwise the position moves on by 20 ms.
        disposable = Observable.interval(20L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isAutoSetProgress) {

                    /**
                     * 当进度播放时长大于音轨的时长的时候，直接停止播放
                     */
                    if (currentPosition >= binding!!.trackContainerView.trackDuration) {
                        currentPosition = 0L
                        seek(0L)
                        stopPlay()
                        disposable?.dispose()
                    } else {
                        // The step is a fixed 20 ms per tick and does not depend on currentSpeed.
                        currentPosition += 20L
                    }
                    setDurationText(currentPosition)
                    scrollToTime(currentPosition)
                }
            }
    }

    /**
     * 滚动轨道到指定时间
     *
     * @param currentTime
     */
    fun scrollToTime(currentTime: Long) {
        binding!!.trackContainerView.scrollToTime(currentTime)
    }

    /**
     * 设置播放位置
     *
     * @param currentTime
     */
    private fun seek(currentTime: Long) {
        // mediaPlayer can be null when nothing has played yet. The safe call then skips the seek.
        val player = RxAudioPlayer.getInstance().mediaPlayer
        player?.seekTo(currentTime, MediaPlayer.SEEK_CLOSEST)
    }

    //停止播放
    fun stopPlay() {
        //停止播放到轨道
        binding!!.trackContainerView.setPlaying(false)
        //设置播放的按钮
        setStatusToPlay()
        //停止播放器
        RxAudioPlayer.getInstance().stopPlay()
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    //设置播放按钮
    fun setStatusToPlay() {
        binding!!.ivPlay.setImageResource(R.mipmap.icon_spended_02) //播放
    }

    //设置暂停的按钮
    fun setStatusToPause() {
        binding!!.ivPlay.setImageResource(R.mipmap.icon_spended_01) //暂停
    }

    /**
     * 获取当前状态是否播放状态
     */
    fun isPlay(): Boolean {
        // A null player counts as not playing.
        return if (RxAudioPlayer.getInstance().mediaPlayer != null) {
            RxAudioPlayer.getInstance().mediaPlayer.isPlaying
        } else {
            false
        }
    }

    /**
     * 设置播放速度和音调
     */
    fun addSpeedParameter(){
        LogUtils.d("设置音频播放的速度和音调：$currentSpeed  $currentTone")
        // The playback params are read, changed and written back to the same player. With no
        // player, nothing is applied.
        val params = RxAudioPlayer.getInstance().mediaPlayer?.playbackParams
        if(params != null){
            params.setSpeed(currentSpeed)
            params.setPitch(currentTone)
            RxAudioPlayer.getInstance().mediaPlayer?.playbackParams = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is stopped only if it is playing. The ticker is disposed either way.
        if (isPlay()) {
            RxAudioPlayer.getInstance().stopPlay()
        }
        disposable?.dispose()
    }
}
