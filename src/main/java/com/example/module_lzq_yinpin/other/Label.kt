/*
 * Pairs an image resource with a mutable selection flag, unselected by default.
 */
package com.example.module_lzq_yinpin.other

data class Label(var img: Int, var isSelected: Boolean = false)
