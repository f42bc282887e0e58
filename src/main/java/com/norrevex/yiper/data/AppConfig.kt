package com.norrevex.yiper.data

/** The backend's app settings. */
class AppConfig(var extensions: AppConfigExtensions? = null)

/**
 * faq "aihelp" shows the FAQ entry; contact_number is the service's WhatsApp number; ngc lists the
 * currencies in which Google Play is not offered.
 */
class AppConfigExtensions(var faq: String? = null, var contact_number: String? = null, var ngc: List<String>? = null) {
    fun hasNgc(currency: String): Boolean = ngc?.contains(currency) == true
}
