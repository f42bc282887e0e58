package com.norrevex.yiper.data

/** The backend's app settings. */
class AppConfig(var extensions: AppConfigExtensions? = null)

/**
 * faq "aihelp" shows the FAQ entry; contact_number is the service's WhatsApp number; ngc lists the
 * currencies in which Google Play is not offered; adsAwardShow shows the Me tab's ads video entry.
 */
class AppConfigExtensions(var faq: String? = null, var contact_number: String? = null, var ngc: List<String>? = null, var adsAwardShow: Boolean? = null) {
    fun hasNgc(currency: String): Boolean = ngc?.contains(currency) == true
}
