// Stand-in for the analytics service: the app's Firebase project can't be had here, so under tests this class takes
// the SDK's place (test classes come first on the class path) and keeps what the app sends in memory.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {
    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    val events = mutableListOf<Pair<String, Bundle?>>()
    val userProperties = mutableMapOf<String, String?>()
    val consent = mutableMapOf<ConsentType, ConsentStatus>()
    var currentUserId: String? = null
    var collectionEnabled = true

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) events += name to params
    }

    fun setUserId(id: String?) {
        currentUserId = id
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setConsent(settings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(settings)
    }
}
