/*
 * One instance, created with the companion, gives the path of the app's internal files folder.
 */
package com.ijj.tookit.file

import com.fwlst.lib_base.BaseApp

class IFileUtils private constructor() {
    /** The app's own files folder, without a trailing slash. */
    fun getAppDir(): String = BaseApp.application.filesDir.absolutePath

    companion object {
        private val instance = IFileUtils()

        fun getInstance(): IFileUtils = instance
    }
}
