// Stand-in for the analytics service's Kotlin entry point (see FirebaseAnalytics.kt): one instance per process.
package com.google.firebase.analytics

import com.google.firebase.Firebase

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = instance
