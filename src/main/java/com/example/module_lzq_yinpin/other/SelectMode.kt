package com.example.module_lzq_yinpin.other

/** How the picker selects ("singleMode" or "multipleMode") and which job it feeds (type). */
data class SelectMode(val mode: String = "multipleMode", val type: String = "defaultType")
