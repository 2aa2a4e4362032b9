/*
 * Checks or requests broad storage access, branching on the Android version, before running a
 * callback.
 */
package com.ll.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.fwlst.lib_base.utils.JtXXPermissions

object AllowPermissionUseCase {
    /**
     * Runs [onGranted] with access to all of shared storage: on Android 11 and later once the
     * app is a storage manager (else its settings page opens), before that with the storage
     * permissions.
     */
    fun useStorageManager(activity: AppCompatActivity, onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without access, onGranted is not called here: the settings page for this package
            // opens, and the caller must call again once the user is back.
            if (Environment.isExternalStorageManager()) onGranted()
            else activity.startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)))
        } else {
            // The two storage permissions go to JtXXPermissions, with onGranted as its callback.
            JtXXPermissions.requestPermission(activity, "", listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), onGranted)
        }
    }
}
