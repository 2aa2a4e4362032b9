/*
 * Checks the permissions first and calls back at once if all are held. Otherwise it adds a
 * view-less RequestFragment to the activity, which launches the system dialog in onCreate and
 * removes itself once answered. The callback runs only when every permission is granted. On
 * denial, or for a context that is not a FragmentActivity, nothing is called.
 */
package com.fwlst.lib_base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Asks the system for permissions and runs the callback once all of them are granted. */
object JtXXPermissions {

    fun requestPermission(activity: Activity, explain: String, permissions: List<String>, onGranted: () -> Unit) {
        request(activity, permissions, onGranted)
    }

    fun requestGallery(activity: Activity, onGranted: () -> Unit) {
        // Android 13 (API 33) split storage reading into per-media permissions; older systems use
        // READ_EXTERNAL_STORAGE.
        request(activity, if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE), onGranted)
    }

    fun requestAudio(context: Context, onGranted: () -> Unit) {
        request(context, if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.READ_MEDIA_AUDIO)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE), onGranted)
    }

    private fun request(context: Context, permissions: List<String>, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        // Only a FragmentActivity can host the request fragment.
        val activity = context as? FragmentActivity ?: return
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(permissions.toTypedArray(), onGranted), null).commitAllowingStateLoss()
    }

    /** A fragment without a view that asks for the permissions and removes itself on the answer. */
    class RequestFragment(private val permissions: Array<String>, private val onGranted: () -> Unit) : Fragment() {
        /**
         * Registered as a field initializer, so registration happens before the fragment is
         * created, as the result API requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // An empty result, as when the request is cut off, counts as a denial.
            if (result.isNotEmpty() && result.values.all { it }) onGranted()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permissions)
        }
    }
}
