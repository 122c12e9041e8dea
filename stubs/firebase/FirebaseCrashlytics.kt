// Stand-in for the crash-reporting service: the app's Firebase project can't be had here, so under tests this class
// takes the place of the SDK's (test classes come first on the class path) and keeps what the app reports in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val recordedExceptions = mutableListOf<Throwable>()

    fun log(message: String) {
        logs += message
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
