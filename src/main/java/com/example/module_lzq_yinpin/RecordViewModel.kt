/*
 * Runs a title search over all stored records on the IO dispatcher and hands each result to the UI
 * through a single-slot channel.
 */
package com.example.module_lzq_yinpin

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.example.module_lzq_yinpin.other.AudioConvertDbEntity
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class RecordViewModel : BaseViewModel2(){
    /**
     * CONFLATED keeps only the latest unreceived list, so send never suspends and a newer search
     * result overwrites an older one that has not been read.
     */
    val initDbList = Channel<List<AudioConvertDbEntity>?>(Channel.CONFLATED)
    fun searchRecordData(context: Context, value: String) {
        viewModelScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "")) {
            val dbData = AudioConvertlUtils.queryRecordAll(context)
            // Null or empty data is passed through as it is. Otherwise titles are matched
            // case-insensitively as substrings, and an empty value matches every title.
            if(!dbData.isNullOrEmpty()){
                val list = mutableListOf<AudioConvertDbEntity>()
                for (item in dbData) {
                    if(item.title.contains(value, ignoreCase = true)){
                        list.add(item)
                    }
                }
                initDbList.send(list)
            }else{
                initDbList.send(dbData)
            }


        }
    }
}
