/*
 * Room access to ExtractDbEntity and ProductionDbEntity. Inserts replace rows on key conflict and
 * return the row id. Updates and deletes return the number of rows affected. The load queries
 * return Flows that emit again whenever their table changes.
 */
package com.example.module_lzq_yinpin

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ExtraDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ExtractDbEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduction(data: ProductionDbEntity): Long

    @Update
    fun update(data: ExtractDbEntity): Int

    @Update
    fun updateProduction(data: ProductionDbEntity): Int

    @Delete
    fun delete(data: ExtractDbEntity): Int

    @Delete
    fun deleteProduction(data: ProductionDbEntity): Int

    @Query("select * from ExtractDbEntity")
    fun loadAll(): Flow<List<ExtractDbEntity>>

    @Query("select * from ProductionDbEntity")
    fun loadProduction(): Flow<List<ProductionDbEntity>>

    /**
     * The label is bound as given, so the caller must add any % wildcards for partial matches.
     */
    @Query("select * from ProductionDbEntity where label like :label")
    fun loadLabel(label: String): Flow<List<ProductionDbEntity>>

    /**
     * As with loadLabel, the caller supplies any wildcards in the title pattern.
     */
    @Query("select * from ProductionDbEntity where title like :title")
    fun loadTitle(title: String): Flow<List<ProductionDbEntity>>
}
