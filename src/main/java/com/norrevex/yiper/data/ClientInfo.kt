/*
 * create reads the Android ID, OS release, model, app version name and default language from the
 * system, and toJson serialises the object for sending.
 */
package com.norrevex.yiper.data

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.norrevex.util.JsonUtils
import java.util.Locale

/** What the backend is told about this device and app at login. */
class ClientInfo(
    var device_id: String = "",
    var os: String = "android",
    var os_version: String = "",
    var model: String = "",
    var app_version: String = "",
    var language: String = "",
) {
    fun toJson(): String = JsonUtils.toJson(this)

    /**
     * version and lang return app_version and language under other names; brand reads Build.BRAND
     * on each call and is not stored.
     */
    val version: String get() = app_version
    val brand: String get() = Build.BRAND ?: ""
    val lang: String get() = language

    companion object {
        fun create(context: Context): ClientInfo {
            // Null system values fall back to empty strings here and below, so no field ends up
            // null.
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            return ClientInfo(id, "android", Build.VERSION.RELEASE ?: "", Build.MODEL ?: "", version, Locale.getDefault().language)
        }
    }
}
