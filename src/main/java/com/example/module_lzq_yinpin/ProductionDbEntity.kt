/*
 * Room row for one exported audio file. It stores the duration and date as display text already
 * formatted by HwFileViewModel.scanProduction, not as raw numbers.
 */
package com.example.module_lzq_yinpin

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * path is stored in the column named url. id defaults to 0, which autoGenerate replaces with a new
 * key on insert.
 */
@Entity(tableName = AssetTable.TABLE_PRODUCTION_NAME)
data class ProductionDbEntity(
    @ColumnInfo(name = "title")
    var title: String,
    @ColumnInfo(name = "duration")
    var duration: String,
    @ColumnInfo(name = "url")
    var path: String,
    @ColumnInfo(name = "date_modified")
    var dateModified: String,
    @ColumnInfo(name = "label")
    var label: String,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
):Parcelable{
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }
}
