/*
 * Room row for a table named ExtractDbEntity, storing title, duration, path and modification date
 * as strings. An id of 0 lets Room assign the key on insert.
 */
package com.example.module_lzq_yinpin

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExtractDbEntity(
    var title: String,
    var duration: String,
    var path: String,
    var dateModified: String,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }
}
