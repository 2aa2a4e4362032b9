/*
 * An immutable value holding a title and a file path.
 */
package com.example.module_lzq_yinpin.other

data class DerivedEntity(val title: String, val path: String)
