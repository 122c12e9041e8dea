// A stand-in for the crash reporter, which needs a build id that its Gradle plugin writes into the app's
// resources and so does not start under Robolectric. On the test class path it comes before the served
// library; it keeps what the app logs and records, and prints it.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val lines = mutableListOf<String>()
    val recorded = mutableListOf<Throwable>()

    fun log(message: String) {
        lines += message
        System.err.println("crash log: $message")
    }

    fun recordException(throwable: Throwable) {
        recorded += throwable
        System.err.println("crash record: $throwable")
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
