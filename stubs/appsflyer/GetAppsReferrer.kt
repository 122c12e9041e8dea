// A stand-in for the app-store referrer add-on that the AppsFlyer SDK calls when it is present; the
// SDK's classes name it, so without it the SDK's init fails to load under the JVM. No such store
// runs here, so the connection always reports that the feature is not supported.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    private val installReferrer: String?,
    private val referrerClickTimestampSeconds: Long,
    private val installBeginTimestampSeconds: Long,
    private val referrerClickTimestampServerSeconds: Long,
    private val installBeginTimestampServerSeconds: Long,
    private val installVersion: String?,
) {
    fun getInstallReferrer(): String? = installReferrer
    fun getReferrerClickTimestampSeconds(): Long = referrerClickTimestampSeconds
    fun getInstallBeginTimestampSeconds(): Long = installBeginTimestampSeconds
    fun getReferrerClickTimestampServerSeconds(): Long = referrerClickTimestampServerSeconds
    fun getInstallBeginTimestampServerSeconds(): Long = installBeginTimestampServerSeconds
    fun getInstallVersion(): String? = installVersion
}

class GetAppsReferrerClient private constructor(private val context: Context) {
    private var ready = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        ready = false
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)
    }

    fun isReady(): Boolean = ready

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("Not connected to the referrer service")

    fun endConnection() {
        ready = false
    }

    class Builder(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient(context)
    }

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
