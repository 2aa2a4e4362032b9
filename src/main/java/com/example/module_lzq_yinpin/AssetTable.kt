/*
 * A single constant; the SQL in ExtraDao_Impl spells this name out literally.
 */
package com.example.module_lzq_yinpin

/** Table names of ExtraDatabase, as ExtraDao's queries name them. */
object AssetTable {
    const val TABLE_PRODUCTION_NAME = "ProductionDbEntity"
}
