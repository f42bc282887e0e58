/*
 * Checks and requests runtime permissions along two paths. Media permissions go through
 * ActivityCompat, and the callback waits in a map keyed by request code until the screen forwards
 * the system's answer. Camera and microphone requests instead add a headless RequestFragment,
 * which receives the answer itself, removes itself and then runs its lambda. A request made
 * without an activity does nothing. On the fragment path, so does a request from an activity that
 * is not a FragmentActivity.
 */
package com.norrevex.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions: reading the device's pictures and videos (the screen's
 * onRequestPermissionsResult hands the answer back through onRequestPermissionsResult), and the
 * camera and the microphone that video chat needs.
 */
object PermissionUtil {
    fun interface Callback {
        fun onResult(permissions: Array<String>, grantResults: IntArray)
    }

    /**
     * Callbacks waiting for an answer, keyed by request code. A second request with the same code
     * replaces the callback stored for the first.
     */
    private val pending = HashMap<Int, Callback>()

    /**
     * Android 13 (API 33) splits storage reading into separate image and video permissions, and
     * older versions use READ_EXTERNAL_STORAGE. The array is built again on each access.
     */
    private val mediaPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * True only when an activity is given and every media permission is granted; on API 33 and
     * later, both images and video must be granted.
     */
    @JvmStatic
    fun hasPermissions(activity: Activity?): Boolean = activity != null &&
        mediaPermissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermissions(activity: Activity?, requestCode: Int, callback: Callback) {
        activity ?: return
        // The callback is stored before the request is made, so the result that comes back later
        // through the screen can find it.
        pending[requestCode] = callback
        ActivityCompat.requestPermissions(activity, mediaPermissions, requestCode)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Removing the entry means each stored callback runs at most once. A code with no stored
        // callback is ignored.
        pending.remove(requestCode)?.onResult(permissions, grantResults)
    }

    @JvmStatic
    fun hasCameraPermission(activity: Activity) = has(activity, Manifest.permission.CAMERA)

    @JvmStatic
    fun hasMicrophonePermission(activity: Activity) = has(activity, Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun requestCameraPermission(activity: Activity, requestCode: Int, callback: (Array<out String>, IntArray) -> Unit) =
        request(activity, requestCode, arrayOf(Manifest.permission.CAMERA), callback)

    @JvmStatic
    fun requestMicrophonePermission(activity: Activity, requestCode: Int, callback: (Array<out String>, IntArray) -> Unit) =
        request(activity, requestCode, arrayOf(Manifest.permission.RECORD_AUDIO), callback)

    private fun has(activity: Activity, permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks through a headless fragment, which hands the result to the callback. */
    @JvmStatic
    fun request(activity: Activity, requestCode: Int, permissions: Array<String>, callback: (Array<out String>, IntArray) -> Unit) {
        // Without a FragmentActivity there is no fragment manager, so nothing is requested and the
        // callback never runs.
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        val fragment = RequestFragment()
        fragment.callback = callback
        // commitNow attaches the fragment right away, because Fragment.requestPermissions needs
        // the fragment added to its host.
        fm.beginTransaction().add(fragment, "permission$requestCode").commitNow()
        @Suppress("DEPRECATION")
        fragment.requestPermissions(permissions, requestCode)
    }

    class RequestFragment : Fragment() {
        var callback: ((Array<out String>, IntArray) -> Unit)? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The fragment removes itself first, then hands the system's results to the callback.
            parentFragmentManager.beginTransaction().remove(this).commit()
            callback?.invoke(permissions, grantResults)
        }
    }
}
