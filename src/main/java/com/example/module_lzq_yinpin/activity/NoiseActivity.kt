/*
 * Shows the audio files named by two intent extras on two track views and lets the user play the
 * second one and pass it on. initView turns each path into an AudioClip through getAudioClip,
 * which reads the file's duration with a temporary MediaPlayer. It then copies every clip into an
 * AJAudioEntity for its track view. The clip from "noiseTypes" also fills the name and time labels
 * and is loaded into the lazily built ExoPlayer through a FileProvider URI. The same file is
 * handed to DocumentActivity, and onDestroy releases the player.
 */
package com.example.module_lzq_yinpin.activity

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import androidx.core.content.FileProvider
import com.example.module_lzq_yinpin.databinding.ActivityNoiseBinding
import com.example.module_lzq_yinpin.other.AudioClip
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModel2
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.zenvatro.lib_audio_track.entity.AJAudioEntity
import java.io.File
import java.io.IOException

class NoiseActivity : BaseViewModelActivity2<BaseViewModel2, ActivityNoiseBinding>() {
    /**
     * Built on first access. If the activity closes early in initView, onDestroy is the first
     * access, so the player is created there only to be released.
     */
    val player: SimpleExoPlayer by lazy { SimpleExoPlayer.Builder(this).build() }
    var audioClipList: ArrayList<AudioClip> = arrayListOf()
    var audioClipList2: ArrayList<AudioClip> = arrayListOf()

    /**
     * A missing extra becomes an empty path, which getAudioClip handles like any other path that
     * does not resolve to an existing file.
     */
    private val sourcePath by lazy { intent.getStringExtra("noiseType") ?: "" }

    private val reducedPath by lazy { intent.getStringExtra("noiseTypes") ?: "" }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityNoiseBinding {
        return ActivityNoiseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding.ivBack.setOnClickListener { finish() }
        var audioClip = getAudioClip(sourcePath)
        var audioClip2 = getAudioClip(reducedPath)
        if (audioClip != null) {
            audioClipList.add(audioClip)
        }
        if (audioClip2 != null) {
            audioClipList2.add(audioClip2)
        }
        // Each list holds at most one clip, since initView adds at most one per extra. Both loops
        // copy the same fields into the entity.
        for (audioClip in audioClipList) {
            val audio =
                AJAudioEntity(audioClip.id.toString(), audioClip.path, audioClip.duration).apply {
                    name = audioClip.mediaName
                    speed = audioClip.speed
                    inPoint = audioClip.inPoint
                    outPoint = audioClip.outPoint
                    trimIn = audioClip.trimIn
                    trimOut = audioClip.trimOut
                }
            binding.audioTrackView1.addAudio(audio)
        }
        for (audioClip in audioClipList2) {
            val audio =
                AJAudioEntity(audioClip.id.toString(), audioClip.path, audioClip.duration).apply {
                    name = audioClip.mediaName
                    speed = audioClip.speed
                    inPoint = audioClip.inPoint
                    outPoint = audioClip.outPoint
                    trimIn = audioClip.trimIn
                    trimOut = audioClip.trimOut
                }
            binding.audioTrackView2.addAudio(audio)
        }
        // The first clip of the second track drives the name, the time label, playback and export,
        // so without a readable audio file under "noiseTypes" the screen closes.
        if (audioClipList2.isEmpty()) {
            finish()
            return
        }
        binding.name.text = audioClipList2[0].mediaName
        // The label shows the raw millisecond count from MediaPlayer.duration with no formatting,
        // e.g. 12345 for a clip of about 12.3 s.
        binding.time.text = getAudioFileVoiceTime(audioClipList2[0].path).toString()
        binding.pcvPlayer.player = player
        // The authority must match a provider declared in the manifest, otherwise getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            this,
            "${packageName}.fileProvider",
            File(audioClipList2[0].path)
        )
        player.setMediaItem(MediaItem.fromUri(uri))
        // prepare only readies the media. Playback starts on the first tap of the stop button,
        // which toggles between play and pause and swaps its label to match.
        player.prepare()
        binding.stop.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                binding.stop.text = "播放"
            } else {
                player.play()
                binding.stop.text = "暂停"
            }
        }

        binding.tvDao.setOnClickListener {
            // Pausing before leaving stops the audio from playing behind DocumentActivity, and the
            // label is updated so the button stays in step.
            if (player.isPlaying) {
                player.pause()
                binding.stop.text = "播放"
            }
            startActivity(
                Intent(
                    this,
                    DocumentActivity::class.java
                ).putExtra("name", "音频降噪")
                    .putExtra("file", audioClipList2[0].path)
            )
        }
    }

    /**
     * Returns 0 for a null or empty path or when an IOException is caught. Otherwise it returns
     * the duration in milliseconds. Exceptions other than IOException are not caught here.
     */
    fun getAudioFileVoiceTime(filePath: String?): Long {
        var time: Long = 0
        if (filePath == null || filePath.isEmpty()) {
            return time
        }
        val mediaPlayer = MediaPlayer()
        try {
            //获取音频文件
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.prepare()
            time = mediaPlayer.duration.toLong()
        } catch (e: IOException) {
        }
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        return time
    }

    /**
     * Returns null when the file does not exist or when probing or building the clip throws any
     * Exception. The inner finally releases the probing MediaPlayer on every path.
     */
    fun getAudioClip(path: String): AudioClip? {
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        try {
            val duration = MediaPlayer().run {
                try {
                    setDataSource(path)
                    prepare()
                    duration.toLong()
                } finally {
                    release()
                }
            }
            // The id is the current time in milliseconds, and initView later turns it into a
            // string for AJAudioEntity.
            val ac = AudioClip(
                System.currentTimeMillis(),
                Uri.fromFile(file).toString(),
                path
            )
            // The clip starts untrimmed at normal speed: a 5000 ms file gets inPoint and trimIn 0,
            // and outPoint and trimOut 5000.
            ac.run {
                this.duration = duration
                inPoint = 0
                outPoint = duration
                trimIn = 0
                trimOut = this.duration
                speed = 1f
                mediaName = file.name
            }
            return ac
        } catch (e: Exception) {
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
