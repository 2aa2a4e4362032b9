/*
 * Gives screens access to ExtraDatabase's DAO for extract and production records. Inserts, deletes
 * and updates are launched as coroutines in the view model's coroutineContext and return their
 * Job, so callers don't wait for them. Reads turn the DAO's Flows into LiveData collected in that
 * same context. updateRecord is the exception: it goes through AudioConvertlUtils rather than the
 * DAO, and it needs a Context.
 */
package com.example.module_lzq_yinpin.other

import android.content.Context

import androidx.lifecycle.asLiveData

import com.example.module_lzq_yinpin.ExtraDatabase
import com.example.module_lzq_yinpin.ExtractDbEntity
import com.example.module_lzq_yinpin.ProductionDbEntity
import com.example.module_lzq_yinpin.AudioConvertlUtils
import com.fenghuajueli.libbasecoreui.viewmodel.BaseViewModel2

import kotlinx.coroutines.launch

class ExtraModel(private val db: ExtraDatabase) : BaseViewModel2() {
    /**
     * This returns right away, so a read made just after the call may not yet see the new row.
     */
    fun saveDetail(extractDbEntity: ExtractDbEntity) = launch(coroutineContext) {
        db.extraDao().insert(extractDbEntity)
    }

    /**
     * The LiveData collects the underlying Flow only while it has an active observer.
     */
    fun loadType() = db.extraDao().loadAll().asLiveData(coroutineContext)
    fun delete(extractDbEntity: ExtractDbEntity) = launch(coroutineContext) {
        db.extraDao().delete(extractDbEntity)
    }

    fun update(extractDbEntity: ExtractDbEntity) = launch(coroutineContext) {
        db.extraDao().update(extractDbEntity)
    }

    fun saveProduction(productionDbEntity: ProductionDbEntity) = launch(coroutineContext) {
        db.extraDao().insertProduction(productionDbEntity)
    }

    fun loadProduction() = db.extraDao().loadProduction().asLiveData(coroutineContext)
    /**
     * The label and title strings are passed straight to the DAO query.
     */
    fun loadLabel(label: String) = db.extraDao().loadLabel(label).asLiveData(coroutineContext)
    fun loadTitle(title: String) = db.extraDao().loadTitle(title).asLiveData(coroutineContext)
    fun deleteProduction(productionDbEntity: ProductionDbEntity) = launch(coroutineContext) {
        db.extraDao().deleteProduction(productionDbEntity)
    }

    fun updateProduction(productionDbEntity: ProductionDbEntity) = launch(coroutineContext) {
        db.extraDao().updateProduction(productionDbEntity)
    }

    fun updateRecord(context: Context, entity: AudioConvertDbEntity) = launch(coroutineContext) {
        AudioConvertlUtils.updateRecord(context, entity)
    }
}
