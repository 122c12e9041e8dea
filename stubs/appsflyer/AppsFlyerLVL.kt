// A stand-in for the licence-check add-on that the AppsFlyer SDK calls when it is present; the SDK's
// classes name it, so without it the SDK's init fails to load under the JVM. The check never passes here.
package com.appsflyer.lvl

import android.content.Context

class AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(error: Exception?)
    }

    companion object {
        @JvmStatic
        fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
            listener.onLvlFailure(IllegalStateException("no licence service here"))
        }
    }
}
