/*
 * Lists the user's saved audio works and offers to play, share, rename, locate or delete each one.
 * onCreate attaches the adapter, collects the view model's song flow into it while the screen is
 * started, and loads the list only after the storage-permission callback runs. The adapter's
 * second item callback opens pop, a full-screen bottom popup whose entries either start a share
 * chooser or open one of three further popups for rename, path and delete. Rename and delete
 * change the file or its media-store row and then call model.getList again to reload. One lazily
 * built ExoPlayer is released on back press and again in onDestroy.
 */
package com.example.module_lzq_yinpin.activity

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.example.module_lzq_yinpin.AudioAdapter
import com.example.module_lzq_yinpin.HwFileViewModel
import com.example.module_lzq_yinpin.R
import com.example.module_lzq_yinpin.databinding.ActivityMyAudioBinding
import com.example.module_lzq_yinpin.other.Song
import com.example.module_lzq_yinpin.other.playsSong
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.ll.permission.AllowPermissionUseCase

import java.io.File

import kotlinx.coroutines.launch

/**
 *  我的作品（音频）
 */
class MyAudioActivity : AppCompatActivity() {
    /**
     * Set once in onCreate before any other use; later code reads it with !!, so views must not be
     * touched before onCreate.
     */
    var binding: ActivityMyAudioBinding? = null

    internal val model: HwFileViewModel by viewModels()

    /**
     * Built on first access; a later read returns the same instance.
     */
    val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }

    /**
     * Lazy, so the listener is registered once, on first use in onCreate. A null song is ignored
     * in both callbacks.
     */
    internal val adapter: AudioAdapter by lazy {
        AudioAdapter(this).apply {
            setOnItemClickListener(object : AudioAdapter.OnItemClickListener{
                override fun itemClick(view: View?, song: Song?) {
                    // The clicked view is passed on as an ImageView so playsSong can act on that
                    // icon.
                    if(song!=null)(view as ImageView).playsSong(song)
                }

                override fun itemClicks(view: View?, song: Song?) {
                    if(song!=null)pop(song)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyAudioActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before the status bar setup and setContentView that follow.
        binding = ActivityMyAudioBinding.inflate(layoutInflater)

        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(binding!!.root)

        binding!!.ivBack.setOnClickListener {
            finish()
        }

        binding!!.rvFilelist.layoutManager = LinearLayoutManager(this)
        binding!!.rvFilelist.adapter=adapter

        lifecycleScope.launch {
            // The block runs each time the lifecycle reaches STARTED and is cancelled on STOPPED,
            // so the collection pauses while the screen is hidden and resumes when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    model.songs.collect {
                        Log.e("TAG", it.size.toString())
                        // Each emission replaces the adapter's whole list; an empty list gives an
                        // empty screen.
                        adapter.setLists(it)
                    }
                }
            }
        }

        // The first load waits for the permission use case to call back.
        allowPermission {
            model.getList(this)
        }

    }

     private fun popDelete(song: Song) {
        val redView = View.inflate(this, R.layout.pop_qlhc, null)
        val btnCancel = redView.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = redView.findViewById<TextView>(R.id.btnConfirm)
        val text = redView.findViewById<TextView>(R.id.text)
        text.text = "你确定要删除该作品吗？"
        val window = PopupWindow(redView)
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.MATCH_PARENT
        btnCancel.setOnClickListener { window.dismiss() }
        btnConfirm.setOnClickListener {
            val external: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // Removes rows in the external audio collection whose _data column equals the song's
            // path; the path goes in as a bound argument to the "?" placeholder.
            contentResolver.delete(external, "_data = ?", arrayOf(song.path))
            model.getList(this)
            ToastUtils.showShort("删除成功")
            window.dismiss()
        }
        window.showAtLocation(redView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Shows an edit box prefilled with the title minus its extension; confirming renames the file
     * on disk while keeping the old extension.
     */
    private fun poprename(song: Song){
        val redView = View.inflate(this, R.layout.pop_rename, null)
        val btnCancel = redView.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = redView.findViewById<TextView>(R.id.btnConfirm)
        val text = redView.findViewById<EditText>(R.id.text)
        val cancle = redView.findViewById<ImageView>(R.id.cancle)
        // The title is split at its last dot. For "demo.v2.mp3", nameParts[0] is "demo.v2", shown
        // for editing, and nameParts[1] is "mp3", reused as the extension, so a title needs at
        // least one dot.
        val nameParts = arrayOf(song.title.substringBeforeLast("."), song.title.substringAfterLast("."))
        text.setText(nameParts[0])
        val window = PopupWindow(redView)
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable so the EditText can take input, and ADJUST_RESIZE lets the window shrink above
        // the keyboard.
        window.isFocusable = true
        window.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        cancle.setOnClickListener {
            text.setText("")
        }
        btnCancel.setOnClickListener { window.dismiss() }
        btnConfirm.setOnClickListener {
            // An unchanged name is checked first, then an empty one. Only a new, non-empty name
            // reaches the rename.
            if (text.text.toString() == nameParts[0]) {
                ToastUtils.showShort("您还未修改")
            } else if (text.text.toString().isEmpty()) {
                ToastUtils.showShort("名称不可为空！")
            } else {
                (File(song.path).absolutePath).let {
                    changeFileName(
                        it,
                        text.text.toString(),
                        "." + nameParts[1]
                    )
                }
                // `it` is the confirm button, so its window token is used to hide the keyboard
                // before the popup closes.
                val imm: InputMethodManager =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                window.dismiss()
            }
        }
        window.showAtLocation(redView, Gravity.BOTTOM, 0, 0)
    }

    private fun poppath(song: Song){
        val redView = View.inflate(this, R.layout.pop_path, null)
        val btnConfirm = redView.findViewById<TextView>(R.id.btnConfirm)
        val text = redView.findViewById<TextView>(R.id.text)
        // Shows the stored file path as plain text; nothing is opened.
        text.text = "请前往 " + song.path
        val window = PopupWindow(redView)
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.MATCH_PARENT
        btnConfirm.setOnClickListener { window.dismiss() }
        window.showAtLocation(redView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Each entry dismisses this menu after starting its action, so at most one popup from this
     * menu stays open. Tapping the outer container closes it without an action.
     */
    fun pop(song: Song) {
        val redView = View.inflate(this, R.layout.pop_aduio, null)
        val window = PopupWindow(redView)
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.isFocusable = true

        val llContainer: LinearLayout = redView.findViewById(R.id.ll_container)
        val llshare: LinearLayout = redView.findViewById(R.id.llshare)
        val llrename: LinearLayout = redView.findViewById(R.id.llrename)
        val llpath: LinearLayout = redView.findViewById(R.id.llpath)
        val lldelete: LinearLayout = redView.findViewById(R.id.lldelete)

        // The authority must match a provider declared for this package.
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // that provider's configured paths. The URI is built when the menu opens, not on share.
        val url = FileProvider.getUriForFile(
            this,
            "$packageName.fileProvider",
            File(song.path)
        )

        llshare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            //设置分享文件的类型为音频
            share.type = "audio/*"
            // A content URI rather than a file path lets the receiving app read the audio through
            // the provider.
            share.putExtra(Intent.EXTRA_STREAM, url)
            startActivity(Intent.createChooser(share, song.title))
            window.dismiss()
        }

        llrename.setOnClickListener {
            poprename(song)
            window.dismiss()
        }

        llpath.setOnClickListener {
            poppath(song)
            window.dismiss()
        }
        lldelete.setOnClickListener {
            popDelete(song)
            window.dismiss()
        }
        llContainer.setOnClickListener{ window.dismiss() }

        window.showAtLocation(redView, Gravity.BOTTOM, 0, 0)

    }


    /**
     * Releases the player before the activity finishes from a back press; onDestroy calls release
     * again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        //释放播放资源
        if (!player.equals(null)) {
            player.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!player.equals(null)) {
            player.release()
        }
    }

    /**
     * Renames the file within its own directory. For filePath "/sdcard/Music/demo.mp3", reName
     * "song" and suffix ".mp3", the part up to and including the last "/" is "/sdcard/Music/",
     * giving "/sdcard/Music/song.mp3".
     */
    fun changeFileName(filePath: String, reName: String,suffix:String) {
        val oldFile = File(filePath)
        // The method returns early only when the path neither exists nor is a directory.
        if (!oldFile.exists() && !oldFile.isDirectory) {
            Log.d("sss", "文件不存在:$filePath")
            ToastUtils.showShort("文件不存在")
            return
        } else {
            Log.d("sss", "文件夹路径存在:$filePath")
        }
        val newPath = filePath.substring(
            0, filePath.lastIndexOf("/") + 1
        ) + reName + suffix
        val newFile = File(newPath)
        //重命名
        oldFile.renameTo(newFile)
        // Scans the parent directory so the media store can pick up the renamed file before the
        // list is reloaded.
        MediaScannerConnection.scanFile(this, arrayOf(oldFile.parent), null, null)
        model.getList(this)
    }

    /**
     * Runs block from the callback passed to AllowPermissionUseCase.useStorageManager.
     */
    private fun allowPermission(block: () -> Unit) {
        AllowPermissionUseCase.useStorageManager(this) { block() }
    }



}
