/*
 * Previews one audio file with ExoPlayer at the speed and pitch passed in the intent, lets the
 * user pick an output name and format, and exports the file through the audio editor SDK. popdc
 * chooses one of two export paths: a tempo and pitch pass that writes wav, or a copy under the
 * chosen name followed by a format conversion. SDK callbacks post to mHandler, which updates the
 * progress popup and shows the completion popup. For conversions it also starts setObserver, which
 * replaces the database record of the source path with the exported copy. The export steps share
 * exportPath, sourcePath, geshi and the filename text, so the name must be settled before popdc
 * starts the export.
 */
package com.example.module_lzq_yinpin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_lzq_yinpin.EventDispatcher
import com.example.module_lzq_yinpin.ExtraDatabase
import com.example.module_lzq_yinpin.R
import com.example.module_lzq_yinpin.RecordViewModel
import com.example.module_lzq_yinpin.StorageUtils
import com.example.module_lzq_yinpin.databinding.ActivityDocumentBinding
import com.example.module_lzq_yinpin.other.DerivedEntity
import com.example.module_lzq_yinpin.other.ExtraModel
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModel2
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.fwlst.lib_base.BaseApp
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
import com.huawei.hms.audioeditor.sdk.HAEAudioExpansion
import com.huawei.hms.audioeditor.sdk.HAETempoPitch
import com.huawei.hms.audioeditor.sdk.OnTransformCallBack

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Supplies a plain BaseViewModel2 and the inflated ActivityDocumentBinding to its base class. All
 * setup happens in initView, and onDestroy releases the player that initView builds.
 */
class DocumentActivity : BaseViewModelActivity2<BaseViewModel2, ActivityDocumentBinding>() {
    /**
     * exportPath follows the file being exported and is reassigned to the copy made for export.
     * sourcePath keeps the location passed in, so database records can still be matched
     * against it.
     */
    var exportPath = ""
    var sourcePath = ""
    /**
     * Copied from the "name" extra. It prefixes the default output name and replaces the title bar
     * text only when it equals one fixed label.
     */
    private var featureName = ""

    /**
     * Built in initView and released in onDestroy. It is lateinit, so onDestroy expects initView
     * to have run.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * Target format for transformAudio, set by the mp3, wav and flac buttons and defaulting to
     * wav. Only the copy-and-convert export path reads it.
     */
    private var geshi = "wav"
    /**
     * Both default to 1.0 when the extras are missing. Any value other than exactly 1 hides the
     * mp3 and flac options and makes popdc use changeAudioSpeed instead of changeFileName.
     */
    private var currentSpeed = 1.0f
    private var currentTone = 1.0f
    private var label = 0
    /**
     * Created in initView, which also starts searchRecordData with an empty query. Its initDbList
     * channel is only collected once setObserver runs.
     */
    lateinit var recordModel: RecordViewModel
    private lateinit var extraModel: ExtraModel

    /**
     * Views of the export popup, assigned in popdc. They stay null until then, which is why the
     * handler checks mprogress before it writes to either view.
     */
    private var mPopupWindows: PopupWindow? = null
    private var mprogress: ProgressBar? = null
    private var baifenbi: TextView? = null
    /**
     * Audio SDK callbacks are funnelled through this main-looper handler so the views are touched
     * on the UI thread. what=1 carries an Int percentage in obj. what=2 means an export finished.
     * what=3 starts the record observer.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (mprogress != null) {
                    // The cast relies on the onProgress callbacks being the only senders of
                    // what=1, and they always box an Int.
                    mprogress!!.setProgress(
                        msg.obj as Int, true
                    )
                    // Shows the same Int as text, so a progress of 42 becomes "42%".
                    baifenbi!!.text = msg.obj.toString() + "%"
                }
            } else if (msg.what == 2) {
                if (mPopupWindows != null) {
                    mPopupWindows!!.dismiss()
                }
                // For conversions, what=3 is queued before what=2, so the record observer starts
                // before this completion popup appears.
                popgomy()
            } else if (msg.what == 3) {
                setObserver()
            }
        }
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        exportPath = intent.getStringExtra("file") ?: ""
        // sourcePath is fixed here, before changeFileName can point exportPath at the copy.
        sourcePath = exportPath
        featureName = intent.getStringExtra("name") ?: ""
        currentSpeed = intent.getFloatExtra("currentSpeed", 1f)
        currentTone = intent.getFloatExtra("currentTone", 1f)
        label = intent.getIntExtra("label", 0)
        recordModel = RecordViewModel()
        extraModel = ExtraModel(ExtraDatabase.getInstance())
        // With speed or pitch changed, export always writes wav, so only the wav option stays
        // visible. geshi already defaults to wav, so no selection is needed.
        if (currentSpeed != 1f || currentTone != 1f) {
            binding.relaflac.visibility = View.GONE
            binding.relamp3.visibility = View.GONE
        }
        if (featureName == "格式转换") {
            binding.titleBar.text = featureName
        }
        player = SimpleExoPlayer.Builder(this).build()
        // Preview playback uses the same speed and pitch values that changeAudioSpeed later passes
        // to the SDK.
        player.playbackParameters = PlaybackParameters(currentSpeed, currentTone)
        // The query starts now, but its results are read from initDbList only when setObserver
        // runs after a conversion.
        recordModel.searchRecordData(this, "")
        binding.pcvPlayer.player = player
        // The file is shared through a FileProvider under the authority "<package>.fileProvider".
        // This authority has to match a provider declared for the app, or getUriForFile throws.
        val contentUri = FileProvider.getUriForFile(this, "$packageName.fileProvider", File(exportPath))
        // 设置媒体项为音频文件的Uri
        player.setMediaItem(MediaItem.fromUri(contentUri))
        player.prepare()

        // The default output name is the feature name plus the current epoch milliseconds, for
        // example "X" at 1234567890123 gives "X-1234567890123". poprename can replace it before
        // export.
        binding.filename.text = featureName + "-" + System.currentTimeMillis()
        binding.ivBack.setOnClickListener { finish() }

        // One button toggles between play and pause, and it swaps both icons to match the new
        // state.
        binding.playerImg.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                binding.playerImg.setImageResource(R.mipmap.aa_icon_player01)
                binding.recordImg.setImageResource(R.mipmap.aa_icon_recordplayer_01)
            } else {
                player.play()
                binding.playerImg.setImageResource(R.mipmap.aa_icon_player02)
                binding.recordImg.setImageResource(R.mipmap.aa_icon_recordplayer_02)
            }
        }


        // 监听播放状态
        player.addListener(object : Player.Listener {
            // When playback reaches the end the position goes back to 0, so a later play starts
            // from the beginning.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        // 播放结束时设置播放器回到起始位置
                        player.seekTo(0)
                    }
                }
            }
        })

        // rela1 and rela2 only swap their highlight and text colour. They set no state that export
        // reads.
        binding.rela1.setOnClickListener {
            binding.rela1.setBackgroundResource(R.drawable.geshi_sel)
            binding.rela2.setBackgroundResource(R.drawable.geshi_bg)
            binding.tv1.setTextColor(Color.parseColor("#F04141"))
            binding.tv2.setTextColor(Color.parseColor("#808080"))
        }
        binding.rela2.setOnClickListener {
            binding.rela1.setBackgroundResource(R.drawable.geshi_bg)
            binding.rela2.setBackgroundResource(R.drawable.geshi_sel)
            binding.tv1.setTextColor(Color.parseColor("#808080"))
            binding.tv2.setTextColor(Color.parseColor("#F04141"))
        }
        // Each format button highlights itself, dims the other two and stores its format in geshi.
        binding.relamp3.setOnClickListener {
            binding.relaflac.setBackgroundResource(R.drawable.geshi_bg)
            binding.relamp3.setBackgroundResource(R.drawable.geshi_sel)
            binding.relawav.setBackgroundResource(R.drawable.geshi_bg)
            geshi = "mp3"
            binding.tvWav.setTextColor(Color.parseColor("#808080"))
            binding.tvMp3.setTextColor(Color.parseColor("#F04141"))
            binding.tvFlac.setTextColor(Color.parseColor("#808080"))
        }
        binding.relawav.setOnClickListener {
            binding.relaflac.setBackgroundResource(R.drawable.geshi_bg)
            binding.relamp3.setBackgroundResource(R.drawable.geshi_bg)
            binding.relawav.setBackgroundResource(R.drawable.geshi_sel)
            geshi = "wav"
            binding.tvWav.setTextColor(Color.parseColor("#F04141"))
            binding.tvMp3.setTextColor(Color.parseColor("#808080"))
            binding.tvFlac.setTextColor(Color.parseColor("#808080"))
        }
        binding.relaflac.setOnClickListener {
            binding.relaflac.setBackgroundResource(R.drawable.geshi_sel)
            binding.relamp3.setBackgroundResource(R.drawable.geshi_bg)
            binding.relawav.setBackgroundResource(R.drawable.geshi_bg)
            geshi = "flac"
            binding.tvWav.setTextColor(Color.parseColor("#808080"))
            binding.tvMp3.setTextColor(Color.parseColor("#808080"))
            binding.tvFlac.setTextColor(Color.parseColor("#F04141"))
        }
        binding.bianji.setOnClickListener { poprename() }
        // The export starts as soon as this popup opens. There is no separate confirm step.
        binding.btnAction.setOnClickListener { popdc() }
    }

    /**
     * Collects record lists from initDbList and looks for any record whose path equals sourcePath.
     * For each match it announces the exported copy under the displayed name and then deletes that
     * record. collectLatest drops work on a list when a newer one arrives. Failures while handling
     * a list are logged and not rethrown.
     */
    private fun setObserver() {
        lifecycleScope.launch {
            launch {
                recordModel.initDbList
                    .consumeAsFlow()
                    .filterNotNull()
                    .collectLatest { it ->
                        kotlin.runCatching {
                            if (it.isNotEmpty()) {
                                for (i in it.indices) {
                                    // Matches on sourcePath, not exportPath. The copy is
                                    // announced as a new import under the displayed name, and the
                                    // record for the old location is deleted.
                                    if (it[i].path == sourcePath) {
                                        EventDispatcher.notifyImportAudio(
                                            DerivedEntity(
                                                binding.filename.text.toString(),
                                                exportPath
                                            )
                                        )
                                        EventDispatcher.notifyDeleteAudio(it[i])
                                    }
                                }
                            }

                        }.onFailure {
                            LogUtils.e(it.message)

                        }

                    }
            }
        }
    }

    /**
     * Runs the SDK's tempo and pitch change on audioPath and writes into the export parent folder
     * under audioName. Progress reaches mHandler as what=1. On success the output is scanned and
     * what=2 is sent. This path never sends what=3, so the record swap in setObserver does not
     * start here.
     */
    private fun changeAudioSpeed(audioPath: String, audioName: String, suffix: String) {
        val haeTempoPitch = HAETempoPitch()
        haeTempoPitch.changeTempoAndPitchOfFile(currentSpeed, currentTone)
        StorageUtils.getExportPath(audioName, suffix)
        haeTempoPitch.applyAudioFile(audioPath, StorageUtils.getEXPORT_PARENT_PATH(), audioName,
            object : ChangeSoundCallback {
                override fun onSuccess(fileName: String?) {
                    // fileName is the output path reported by the SDK. The broadcast asks the
                    // media scanner to index that file.
                    refreshMedia(fileName!!)
                    mHandler.sendEmptyMessage(2)
                }

                override fun onProgress(progress: Int) {
                    val message = Message()
                    message.obj = progress
                    message.what = 1
                    mHandler.sendMessage(message)
                }

                override fun onFail(errorCode: Int) {
                    showToast("保存失败！code=$errorCode")
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Requests a media scan of a single file by broadcast through the application context. The
     * parameter shadows the exportPath field and leaves it unchanged.
     */
    fun refreshMedia(exportPath: String) {
        BaseApp.getApplication()!!.applicationContext.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(exportPath)))
        )
    }

    /**
     * 根据文件路径复制出新文件名的文件，源文件保留
     *
     * @param filePath 文件的绝对路径
     * @param reName   修改后的文件名
     */
    private fun changeFileName(filePath: String, reName: String, suffix: String) {
        // Copies the source to a new name in the same folder, points exportPath at the copy and
        // converts it. The source file is left in place.
        val file = File(filePath)
        if (!file.exists() && !file.isDirectory) { // 如果文件不存在
            Log.d("sss", "文件不存在:$filePath")
            ToastUtils.showShort("文件不存在")
            return
        } else {
            Log.d("sss", "文件夹路径存在:$filePath")
        }

        // Keeps everything up to and including the last '/'. Example: "/a/b/rec.wav" with reName
        // "song" and suffix ".wav" gives "/a/b/song.wav". With no '/' the prefix is empty and the
        // new path is relative.
        val tempPath = filePath.substring(0, filePath.lastIndexOf("/") + 1) // 全路径减去文件名
        val newPath = "$tempPath$reName$suffix" // 将文件名重置
        val newFile = File(newPath)
        // File equality compares path strings, so the copy is skipped only when the new path is
        // textually the same as the source. Otherwise an existing file at newPath is overwritten.
        if (newFile != file) file.copyTo(newFile, true) // 复制为新文件名，不动源文件
        // Later steps, and the notifyImportAudio call in setObserver, refer to the copy.
        exportPath = newFile.path
        // Conversion reads the copy and targets the format chosen in geshi.
        transformAudio(newFile.path, geshi)
    }

    @SuppressLint("MissingInflatedId")
    private fun poprename() {
        val contentView = View.inflate(this, R.layout.pop_rename, null)
        val mPopupWindow = PopupWindow(contentView)
        mPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow.isFocusable = true
        mPopupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val btnCancel = contentView.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = contentView.findViewById<TextView>(R.id.btnConfirm)
        val text = contentView.findViewById<EditText>(R.id.text)
        val cancle = contentView.findViewById<ImageView>(R.id.cancle)
        val txt = binding.filename.text
        text.setText(txt)
        // The cancle icon only clears the field. Confirming an empty field then shows the
        // empty-name message, because an empty name fails the first check and reaches the second.
        cancle.setOnClickListener {
            text.setText("")
        }
        btnCancel.setOnClickListener { mPopupWindow.dismiss() }
        btnConfirm.setOnClickListener { v ->
            if (text.text.toString() == txt) {
                ToastUtils.showShort("您还未修改")
            } else if (text.text.toString().isEmpty()) {
                ToastUtils.showShort("名称不可为空！")
            } else {
                binding.filename.text = text.text
                (v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                mPopupWindow.dismiss()
            }
        }
        //显示PopupWindow
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Completion popup. Both buttons dismiss it and finish this activity, and confirm first opens
     * MyAudioActivity.
     */
    private fun popgomy() {
        val contentView = View.inflate(this, R.layout.pop_gomy, null)
        val mPopupWindow = PopupWindow(contentView)
        mPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindow.isFocusable = true
        val btnCancel = contentView.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = contentView.findViewById<TextView>(R.id.btnConfirm)
        btnCancel.setOnClickListener {
            mPopupWindow.dismiss()
            finish()
        }
        btnConfirm.setOnClickListener { v: View? ->
            LogUtils.e("type:$featureName")
            mPopupWindow.dismiss()
            MyAudioActivity.start(this)
            finish()
        }
        //显示PopupWindow
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    private fun popdc() {
        val contentView = View.inflate(this, R.layout.pop_dc, null)
        // Each call replaces mPopupWindows and the progress views, so mHandler only updates and
        // dismisses the most recent popup.
        mPopupWindows = PopupWindow(contentView)
        mPopupWindows!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindows!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        mPopupWindows!!.isFocusable = true
        mprogress = contentView.findViewById(R.id.mprogress)
        baifenbi = contentView.findViewById(R.id.baifenbi)
        val del = contentView.findViewById<ImageView>(R.id.icon_del)
        // Either apply speed/pitch, which always outputs wav, or copy the source to the chosen
        // name with ".wav" and then convert the copy to the format in geshi.
        if (currentSpeed != 1f || currentTone != 1f) {
            changeAudioSpeed(File(exportPath).absolutePath, binding.filename.text.toString(), "wav")
        } else {
            // The copy always gets a .wav name, whatever the source format. For example
            // "/a/b/rec.mp3" named "song" is copied to "/a/b/song.wav" before conversion.
            changeFileName(File(exportPath).absolutePath, binding.filename.text.toString(), ".wav")
        }
        // icon_del only hides the popup. The SDK work already started keeps running, and its
        // callbacks still reach mHandler.
        del.setOnClickListener { mPopupWindows!!.dismiss() }
        //显示PopupWindow
        mPopupWindows!!.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Converts inpath to transformType and writes to the SDK's default output location. Progress
     * and completion go through mHandler as in changeAudioSpeed. On success, outPath is also
     * scanned through MediaScannerConnection, and what=3 is sent before what=2.
     */
    private fun transformAudio(inpath: String, transformType: String) {
        HAEAudioExpansion.getInstance().transformAudioUseDefaultPath(
            this,
            inpath,
            transformType, object : OnTransformCallBack {
                override fun onProgress(progress: Int) {
                    val message = Message()
                    message.obj = progress
                    message.what = 1
                    mHandler.sendMessage(message)
                }

                override fun onSuccess(outPath: String) {
                    MediaScannerConnection.scanFile(this@DocumentActivity, arrayOf(outPath), arrayOf(
                            "audio/*"
                        ), null
                    )
                    // what=3 starts setObserver, which swaps the database record for the original
                    // path to the copy.
                    mHandler.sendEmptyMessage(3)
                    mHandler.sendEmptyMessage(2)
                }

                override fun onFail(errorCode: Int, errorMessage: String?) {
                    // The failure is logged and shown as a toast on the UI thread. The toast text
                    // joins the error code and message with no separator.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            Log.e("sssdd", errorMessage!!)
                            ToastUtils.showShort("导出失败" + errorCode + errorMessage)
                        }
                    })
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 读取音频文件时长（毫秒），读取失败时返回0
     */
    fun getAudioFileVoiceTime(filePath: String?): Long {
        // A null or empty path skips MediaPlayer and returns 0. Only IOException from
        // setDataSource or prepare is caught. In both cases the player is then stopped, reset and
        // released.
        var duration: Long = 0
        if (!filePath.isNullOrEmpty()) {
            val mp = MediaPlayer()
            try {
                mp.setDataSource(filePath)
                mp.prepare()
                duration = mp.duration.toLong() //获得音频总时长（毫秒值）。
            } catch (ignored: IOException) {
            }
            mp.stop()
            mp.reset()
            mp.release()
        }
        return duration
    }

    /**
     * Formats epoch milliseconds as year-month-day in the device's default time zone. For example,
     * 0 gives "1970-01-01" in any zone from UTC to UTC+12.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private fun transformTime(time: Long): String {
        return simpleDateFormat.format(Date(time))
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityDocumentBinding {
        return ActivityDocumentBinding.inflate(layoutInflater)
    }

    /**
     * Releases the ExoPlayer built in initView. The preview player cannot be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器资源
        player.release()
    }

}
