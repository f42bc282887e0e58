package com.norrevex.yiper.base

import com.norrevex.base.BaseApplication
import com.norrevex.yiper.R

/**
 * Addresses and the app key, from the settings resource (res/values/settings.xml). A system
 * property of the same name (yiper.api_url, ...) replaces a value, for tests and the start command.
 */
object UrlConfig {
    private fun get(name: String, resId: Int): String =
        System.getProperty("yiper.$name") ?: BaseApplication.getAppContext().getString(resId)

    @JvmStatic
    fun getApiUrl() = get("api_url", R.string.yiper_config_api_url)

    @JvmStatic
    fun getSocketHost() = get("socket_host", R.string.yiper_config_socket_host)

    @JvmStatic
    fun getSocketPort() = get("socket_port", R.string.yiper_config_socket_port).toInt()

    @JvmStatic
    fun getAgreementEnUrl() = get("agreement_url", R.string.yiper_config_agreement_url)

    @JvmStatic
    fun getPrivacyEnUrl() = get("privacy_url", R.string.yiper_config_privacy_url)

    @JvmStatic
    fun getFeatureUrl() = get("feature_url", R.string.yiper_config_feature_url)

    @JvmStatic
    fun getAppKey() = get("app_key", R.string.yiper_config_app_key)

    /** The pages the app links to, as the screens read them. */
    @JvmStatic
    fun getFeatureConfigurations() = FeatureConfigurations(BuildURLs(getAgreementEnUrl(), getPrivacyEnUrl(), getFeatureUrl()))

    class FeatureConfigurations(val buildURLs: BuildURLs)

    class BuildURLs(val agreementURL: String, val privacyURL: String, val featureURL: String)
}
