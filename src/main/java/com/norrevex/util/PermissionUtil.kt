package com.norrevex.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Reading the device's pictures and videos: whether it is allowed, and asking for it. The screen's
 * onRequestPermissionsResult hands the answer back through onRequestPermissionsResult.
 */
object PermissionUtil {
    fun interface Callback {
        fun onResult(permissions: Array<String>, grantResults: IntArray)
    }

    private val pending = HashMap<Int, Callback>()

    private val mediaPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun hasPermissions(activity: Activity?): Boolean = activity != null &&
        mediaPermissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermissions(activity: Activity?, requestCode: Int, callback: Callback) {
        activity ?: return
        pending[requestCode] = callback
        ActivityCompat.requestPermissions(activity, mediaPermissions, requestCode)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        pending.remove(requestCode)?.onResult(permissions, grantResults)
    }
}
