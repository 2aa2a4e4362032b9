/*
 * Plays one Song in a full-width ExoPlayer dialog. A single button switches between pause and
 * play, and its label names the next action. Playback starts on its own once the dialog is
 * created. The player is released when the dialog is dismissed.
 */
package com.example.module_lzq_yinpin.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics

import androidx.core.content.FileProvider

import com.example.module_lzq_yinpin.databinding.DialogAudioPlayerBinding
import com.fenghuajueli.libbasecoreui.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

import java.io.File

class AudioPlayerDialog(val song: Song, context: Context) :
    Dialog(context, R.style.StyleBaseDialog) {

    /**
     * Built lazily on first use in onCreate, using the dialog's context.
     */
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this@AudioPlayerDialog.context).build()
    }

    private val binding by lazy {
        DialogAudioPlayerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置对话框的宽度
        val metrics = DisplayMetrics()
        val dialogWindow = window
        // The window exists once the dialog is created, and its display width is used as the
        // container's minimum width.
        dialogWindow!!.windowManager.defaultDisplay.getMetrics(metrics)
        binding.llContainer.minimumWidth = metrics.widthPixels //代表占满手机横向
        setContentView(binding.root)
        binding.name.text = song.title
        binding.time.text = song.duration
        binding.pcvPlayer.player = player
        binding.stop.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                binding.stop.text = "播放"
            } else {
                player.play()
                binding.stop.text = "暂停"
            }
        }
        // The authority must match a FileProvider declared in the manifest; FileProvider throws if
        // the path is outside its configured roots.
        val uri = FileProvider.getUriForFile(context,
            "${context.packageName}.fileProvider",
            File(song.path)
        )
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.play()
        // After release the player cannot be used again, so each dialog instance plays only once.
        setOnDismissListener {
            player.release()
        }
    }
}
