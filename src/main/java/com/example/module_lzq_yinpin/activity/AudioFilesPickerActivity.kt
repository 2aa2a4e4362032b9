/*
 * Lets the user pick audio files, either from the scanned library list or from the system document
 * picker, and passes them on to whichever editing flow opened the picker. The companion's static
 * selectMode holds two things: whether one or several items may be picked, and where the result
 * goes. The start* helpers set it and onDestroy resets it. The view model's flows drive the
 * screen: songs fills the main adapter, and item clicks toggle isSelected and push the list back
 * as selectedSongs, whose collector rebinds the Next button. Typing in the search box opens a
 * popup fed by searchFileInFlow. Songs chosen there go to searchSongs, and that popup's Next
 * button moves the files into the library and rescans.
 */
package com.example.module_lzq_yinpin.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.module_lzq_yinpin.R
import com.example.module_lzq_yinpin.databinding.ActivityAudioFilesPickerBinding
import com.example.module_lzq_yinpin.databinding.HwSearchPopwindowBinding
import com.example.module_lzq_yinpin.other.AudioFilePickerAdapter
import com.example.module_lzq_yinpin.other.AudioFilePickerViewModel
import com.example.module_lzq_yinpin.other.DerivedEntity
import com.example.module_lzq_yinpin.EventDispatcher
import com.example.module_lzq_yinpin.other.FileUtils
import com.example.module_lzq_yinpin.other.MoveFileToAudio
import com.example.module_lzq_yinpin.other.SelectMode
import com.example.module_lzq_yinpin.other.Song
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModel2
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
import com.huawei.hms.audioeditor.sdk.HAENoiseReductionFile
import com.huawei.hms.audioeditor.sdk.util.FileUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The base-class view model is a plain BaseViewModel2; the list, search and selection state all
 * come from models instead.
 */
class AudioFilesPickerActivity : BaseViewModelActivity2<BaseViewModel2, ActivityAudioFilesPickerBinding>() {

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityAudioFilesPickerBinding {
        return ActivityAudioFilesPickerBinding.inflate(layoutInflater)
    }

    private var bottomDialog: BottomSheetDialog? = null
    /**
     * Grows by every list that models.songs emits. onActivityResult looks up a returned path here,
     * toggles isSelected on the match and then refreshes the main adapter.
     */
    internal val scannedSongs: MutableList<Song> = mutableListOf()
    /**
     * Created on first use; the noise popup's cancel button calls cancel() on this same instance,
     * so one object runs and stops the job.
     */
    private val haeNoiseReductionFile: HAENoiseReductionFile by lazy {
        HAENoiseReductionFile()
    }
    internal val models: AudioFilePickerViewModel by viewModels()

    internal val popBinding: HwSearchPopwindowBinding by lazy {
        HwSearchPopwindowBinding.inflate(layoutInflater)
    }

    /**
     * Search-popup adapter. A click toggles the item with no mode check and no count limit, then
     * publishes the whole adapter data to searchSongs, which rebinds the popup Next button.
     */
    internal val popAdapter: AudioFilePickerAdapter by lazy {
        AudioFilePickerAdapter().apply {
            setOnItemClickListener { adapter, view, pos ->
                data[pos].isSelected = !data[pos].isSelected
                notifyItemChanged(pos)
                models.setSearchSongs(data)
            }
        }
    }
    /**
     * Main-list adapter; what a click does depends on selectMode.mode, and clicks in any other
     * mode do nothing.
     */
    internal val adapter: AudioFilePickerAdapter by lazy {
        AudioFilePickerAdapter().apply {
            setOnItemClickListener { adapter, view, pos ->
                when (selectMode.mode) {
                    "singleMode" -> {
                        // Clearing everything first and then toggling means a tap always leaves
                        // exactly the tapped item selected. Tapping an already selected song
                        // clears it, then flips it back to true, so it cannot be deselected this
                        // way.
                        data.forEach {
                            it.isSelected = false
                        }
                        data[pos].isSelected = !data[pos].isSelected
                        notifyDataSetChanged()
                        models.setSelectedSongs(data)
                    }

                    "multipleMode" -> {
                        // Below the cap, both directions are allowed. With selectedCount = 4,
                        // selecting one more makes it 5, and after that only the else branch runs.
                        if (selectedCount < 5) {
                            if (data[pos].isSelected) {
                                selectedCount--
                                data[pos].isSelected = !data[pos].isSelected
                                notifyItemChanged(pos)
                                models.setSelectedSongs(data)
                            } else {
                                selectedCount++
                                data[pos].isSelected = !data[pos].isSelected
                                notifyItemChanged(pos)
                                models.setSelectedSongs(data)
                            }
                        } else {

                            // At the cap, only deselecting passes; selecting another item shows
                            // the limit toast and changes nothing.
                            if (data[pos].isSelected) {
                                selectedCount--
                                data[pos].isSelected = !data[pos].isSelected
                                notifyItemChanged(pos)
                                models.setSelectedSongs(data)
                            } else {
                                ToastUtils.showShort("最多选择5个")
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Not outside-touchable, and dispatchTouchEvent swallows the activity's touches while it
     * shows, so it closes only through popDismiss or the popup's Next button.
     */
    internal val mPop: PopupWindow by lazy {
        PopupWindow(popBinding.root).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            popBinding.rvSearch.adapter = popAdapter
            isOutsideTouchable = false
        }
    }
    /**
     * Identifies the system document picker's result in onActivityResult.
     */
    private val REQUEST_CODE = 1001

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // initData runs before initViews, so the flow collectors are already subscribed when the
        // views get their listeners.
        initData()
        initViews()
    }

    private fun initData() {
        // Starts the library scan; the results arrive through models.songs.
        models.getList()
        // collect suspends until its flow completes, so each flow gets its own child coroutine. If
        // they shared one coroutine, a later collector would wait for an earlier flow to finish.
        lifecycleScope.launchWhenCreated {
            launch {
                models.songs.collect { songs ->
                    adapter.setList(songs)
                    scannedSongs.addAll(songs)
                }
            }
            launch {
                // Each emission replaces the Next listener, so a click always acts on the most
                // recently emitted list captured as it, and the counter shows that list's size.
                models.selectedSongs.collect {
                    binding!!.tvSongs.text = it.size.toString()
                    binding!!.tvNext.setOnClickListener { _ ->

                        if (it.isEmpty()) {
                            ToastUtils.showShort("还未选择音频")
                        } else {
                            // The two text and import types hand only the first song to
                            // EventDispatcher; every other type goes through toAudioEdit with all
                            // the paths.
                            when (selectMode.type) {
                                "Audio_convert_text" -> {
                                    handlerAudioConvert(it[0])
                                }
                                "Audio_import_audio" -> {
                                    handlerImportAudio(it[0].title, it[0].path)
                                }
                                else -> toAudioEdit(ArrayList(it.map { it.path }))
                            }
                        }
                    }
                }
            }
            launch {
                // collectLatest drops handling of an older result when a new one arrives. An empty
                // result shows the relaEmpty placeholder instead of a blank list.
                models.searchFileInFlow().collectLatest {
                    if (it.isEmpty()) {
                        popBinding.relaEmpty.visibility = View.VISIBLE
                    } else {
                        popBinding.relaEmpty.visibility = View.GONE
                    }
                    popAdapter.setList(it)
                }
            }
            launch {
                // True means a search is running: the spinner is shown and the result list and
                // Next button are hidden until it turns false.
                models.searchState.collectLatest {
                    if (it) {
                        popBinding.pbSearch.visibility = View.VISIBLE
                        popBinding.rvSearch.visibility = View.GONE
                        popBinding.tvNext.visibility = View.GONE
                    } else {
                        popBinding.pbSearch.visibility = View.GONE
                        popBinding.rvSearch.visibility = View.VISIBLE
                        popBinding.tvNext.visibility = View.VISIBLE
                    }
                }
            }
            launch {
                // Same rebinding pattern as the main Next button. The popup's Next moves the
                // chosen paths into the library via toScanAudio.
                models.searchSongs.collect { songs ->
                    popBinding.tvNext.setOnClickListener {
                        if (songs.isEmpty()) {
                            ToastUtils.showShort("还未选择音频")
                        } else {
                            toScanAudio(ArrayList(songs.map { it.path }))
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        with(binding!!) {
            rvMusic.adapter = adapter
            ivBack.setOnClickListener {
                finish()
            }
            tvCantfind.setOnClickListener {
                performFileSearch()
            }
            ivFind.setOnClickListener {}
            // Only afterTextChanged does anything. The other two callbacks are required by the
            // TextWatcher interface.
            editSearch.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // Blank text brings the main list back. Any other text hides it, feeds
                    // searchTitle and shows the popup under serss again on every keystroke.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrBlank()) {
                            relaone.visibility = View.VISIBLE
                            recyclerView.visibility = View.VISIBLE
                            popBinding.rvSearch.visibility = View.GONE
                        } else {
                            relaone.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            models.searchTitle.value = s.toString()
                            mPop.showAsDropDown(serss)
                            setBackgroundAlpha(1f)
                        }
                    }
                }
            )
            // Setting empty text fires afterTextChanged with blank input, which restores the main
            // list.
            delete.setOnClickListener {
                editSearch.setText("")
            }

            // Besides clearing the text, swaps the search bar back to the list header.
            tvCancel.setOnClickListener {
                editSearch.setText("")
                linearLis.visibility = View.VISIBLE
                linearSearch.visibility = View.GONE
            }
            popBinding.tvCancel.setOnClickListener {
                popDismiss()
            }
        }
    }

    internal fun toAudioEdit(audioList: ArrayList<String>) {
        // "defaultType" and "Result" hand the whole list back, as the result under
        // "audio_path_list" with code 200. The noise, equalizer and speed flows use only the first
        // path.
        when (selectMode.type) {
            "defaultType", "Result" -> {
                val intent = Intent()
                intent.putExtra("audio_path_list", audioList)
                setResult(200, intent)
                finish()
            }
            "ChangeVoiceType" -> {
            }
            "noiseType" -> {
                // audioList always has an element here. The Next button rejects an empty
                // selection, and handleSelectedAudios returns early on an empty list.
                popNoiseReduction(audioList[0])
            }
            "EqualizerType" -> {
                // The path travels under an extra named after the type. finish() removes the
                // picker, so Back from the editor skips it.
                startActivity(Intent(this, EqualizersActivity::class.java).apply {
                    putExtra("EqualizerType", audioList[0])
                })
                finish()
            }
            "Speed" -> {
                startActivity(Intent(this, SpeedActivity::class.java).apply {
                    putExtra("Speed", audioList[0])
                })
                finish()
            }
        }
    }

    /**
     * Sends the whole Song object rather than a path, and closes without setting an activity
     * result.
     */
    internal fun handlerAudioConvert(song: Song) {
        EventDispatcher.notifyAudioConvertText(song)
        finish()
    }

    internal fun handlerImportAudio(title: String, path: String) {
        // Wraps the title and path into DerivedEntity for the import listener, then closes the
        // picker.
        val entity = DerivedEntity(title, path)
        EventDispatcher.notifyImportAudio(entity)
        finish()
    }

    /**
     * Shows a full-screen progress popup while the noise-reduction SDK processes one file, then
     * opens NoiseActivity with both versions.
     */
    private fun popNoiseReduction(path: String) {
        val v = View.inflate(this, R.layout.pop_jz, null)
        val pop = PopupWindow(v)
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置弹出窗体的宽
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 设置弹出窗体的高
        val progressBar = v.findViewById<ProgressBar>(R.id.progress)
        val textView = v.findViewById<TextView>(R.id.text_bfb)
        val cancelButton = v.findViewById<Button>(R.id.cancel)
        // The output goes to the SDK's audio-extract directory, named with the current millisecond
        // time so each run writes a new file. Processing starts before the popup is shown below.
        haeNoiseReductionFile.applyAudioFile(path,
            FileUtil.getAudioExtractStorageDirectory(this),
            System.currentTimeMillis().toString(),
            object : ChangeSoundCallback {
                override fun onSuccess(filePath: String) {
                    // The callbacks touch views, so each one posts to the UI thread. NoiseActivity
                    // receives the source path under noiseType and the processed file under
                    // noiseTypes.
                    runOnUiThread {
                        val intent = Intent(this@AudioFilesPickerActivity, NoiseActivity::class.java)
                        intent.putExtra("noiseType", path)
                        intent.putExtra("noiseTypes", filePath)
                        startActivity(intent)
                        finish()
                    }
                }

                override fun onProgress(progress: Int) {
                    runOnUiThread {
                        // progress is shown as a percentage; a value of 40 shows "40%" and sets
                        // the bar to 40.
                        textView.setText("$progress%")
                        progressBar.setProgress(progress)
                    }
                }

                override fun onCancel() {
                }

                override fun onFail(errorCode: Int) {
                }
            })
        // Stops the running SDK job and closes the popup; the picker itself stays open.
        cancelButton.setOnClickListener {
            if (haeNoiseReductionFile != null) {
                haeNoiseReductionFile.cancel()
            }
            pop.dismiss();
        }
        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0)
    }

    /**
     * One MoveFileToAudio is constructed per path and its result is not kept. The success toast
     * shows whatever happened with the files.
     */
    internal fun toScanAudio(audioList: ArrayList<String>) {
        audioList.forEach {
            MoveFileToAudio(it)
        }
        ToastUtils.showLong("添加成功")
        // Rescans so the moved files show up in the main list through the songs flow.
        models.getList()
        popDismiss()
    }

    private fun popDismiss() {
        // Resets the window alpha before closing, matching the value set when the popup was shown.
        setBackgroundAlpha(1f)
        mPop.dismiss()
    }

    /**
     * Returning false keeps every touch away from the activity's views while the popup shows. The
     * popup is its own window, so it still receives its touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mPop.isShowing) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // selectMode and selectedCount are static, so they are reset here. Otherwise a later
        // launch without a start* helper would inherit this run's mode and count.
        selectMode = SelectMode()
        selectedCount = 0
    }

    internal fun setBackgroundAlpha(bgAlpha: Float) {
        // Window attributes have to be assigned back for the alpha change to apply; 1f is fully
        // opaque.
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    private fun performFileSearch() {
        // Opens the system document picker for any audio type with multi-select allowed; the
        // result comes back to onActivityResult under REQUEST_CODE.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)

        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        intent.type = "audio/*"
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Converts each content URI into a file path through FileUtils.getRealPath, then routes the
     * list like a normal selection by selectMode.type.
     */
    private fun handleSelectedAudios(uriList: List<Uri>) {
        if (uriList.isEmpty()) {
            return
        }
        val pathList = mutableListOf<String>()
        uriList.forEach {
            pathList.add(FileUtils.getRealPath(this,it))
        }
        toAudioEdit(ArrayList(pathList))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val uriList = mutableListOf<Uri>()

                // A single pick arrives in data.data and a multi-pick in clipData. When data.data
                // is set, clipData is not read.
                if (data.data != null) {
                    uriList.add(data.data!!)
                } else {
                    val clipData = data.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            uriList.add(clipData.getItemAt(i).uri)
                        }
                    }
                }

                handleSelectedAudios(uriList)
            } else if (resultCode == 3 && data != null) {
                val searchedPath = data.getStringExtra("serach")
                for (i in scannedSongs.indices) {
                    if (scannedSongs[i].path == searchedPath) {
                        when (selectMode.mode) {
                            "singleMode" -> {
                                scannedSongs.forEach {
                                    it.isSelected = false
                                }
                                scannedSongs[i].isSelected = !scannedSongs[i].isSelected


                                // i indexes scannedSongs, not an adapter position, so the whole
                                // list is refreshed instead of one row.
                                adapter.notifyDataSetChanged()
                                models.setSelectedSongs(scannedSongs)
                            }
                            "multipleMode" -> {
                                if (selectedCount < 5) {
                                    if (scannedSongs[i].isSelected) {
                                        selectedCount--
                                        scannedSongs[i].isSelected = !scannedSongs[i].isSelected
                                        adapter.notifyDataSetChanged()
                                        models.setSelectedSongs(scannedSongs)
                                    } else {
                                        selectedCount++
                                        scannedSongs[i].isSelected = !scannedSongs[i].isSelected
                                        adapter.notifyDataSetChanged()
                                        models.setSelectedSongs(scannedSongs)
                                    }
                                } else {

                                    if (scannedSongs[i].isSelected) {
                                        selectedCount--
                                        scannedSongs[i].isSelected = !scannedSongs[i].isSelected
                                        adapter.notifyDataSetChanged()
                                        models.setSelectedSongs(scannedSongs)
                                    } else {
                                        ToastUtils.showShort("最多选择5个")
                                    }
                                }
                            }
                            else -> {}
                        }

                    }

                }
            }
        }
    }

    /**
     * Shared static state. Each helper sets selectMode right after startActivity; startActivity
     * only queues the launch, so the new activity reads the new value when it starts.
     */
    companion object {
        var selectMode: SelectMode = SelectMode()

        fun startTransform(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            // Uses singleMode; toAudioEdit has no branch for this type, so Next does nothing for
            // it.
            selectMode = SelectMode("singleMode", "transformType")
        }

        fun startNoise(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            selectMode = SelectMode("singleMode", "noiseType")
        }

        fun startChangeVoice(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            selectMode = SelectMode("singleMode", "ChangeVoiceType")
        }

        fun startEqualizer(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            selectMode = SelectMode("singleMode", "EqualizerType")
        }

        fun startSeparation(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            selectMode = SelectMode("singleMode", "AudioSeparation")
        }

        fun startFilm(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            selectMode = SelectMode("singleMode", "Film")
        }

        fun startSpeed(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            selectMode = SelectMode("singleMode", "Speed")
        }

        fun startVocalSeparation(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            selectMode = SelectMode("singleMode", "VocalSeparation")
        }

        fun startSplice(context: Context) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            // The only plain launcher that allows several items, capped at 5 through
            // selectedCount.
            selectMode = SelectMode("multipleMode", "Splice")

        }

        /**
         * Count of items selected in multipleMode, capped at 5. startResult seeds it with items
         * already chosen elsewhere: with alreadySelected = 3, two more can be selected before the
         * limit toast appears. Deselecting always decrements it, even at the cap.
         */
        private var selectedCount: Int = 0
        /**
         * Launched for a result with request code 1. toAudioEdit's "Result" branch answers with
         * code 200 and the path list.
         */
        fun startResult(context: Activity,alreadySelected:Int) {
            context.startActivityForResult(Intent(context, AudioFilesPickerActivity::class.java),1)
            selectedCount = alreadySelected
            selectMode = SelectMode("multipleMode", "Result")

        }

        fun startAudioConvertText(context: Activity) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            // Next hands the first selected song to EventDispatcher.notifyAudioConvertText.
            selectMode = SelectMode("singleMode", "Audio_convert_text")
            Log.d("jdoe", "startAudioConvertText: "+selectMode.toString())
        }

        fun startAudioImportAudio(context: Activity) {
            context.startActivity(Intent(context, AudioFilesPickerActivity::class.java))
            // Next sends the first song's title and path through handlerImportAudio.
            selectMode = SelectMode("singleMode", "Audio_import_audio")
        }

    }
}
