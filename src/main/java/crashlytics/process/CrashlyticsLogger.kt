/*
 * Gates Android log calls under one tag and builds AppProcessDetails records describing processes.
 * createProcessInfo builds one record from given values, while getAppProcesses asks the
 * ActivityManager for running processes. It keeps those sharing the app's uid and marks the one
 * whose name equals the app's own process name.
 */
package crashlytics.process

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.google.firebase.messaging.u_2
import report.AppProcessDetails

object CrashlyticsLogger {
    private const val TAG = "FirebaseCrashlytics"

    // Info and above are always logged; lower levels only when enabled for the tag
    fun isLoggable(level: Int): Boolean {
        return level >= Log.INFO || Log.isLoggable(TAG, level)
    }

    fun logVerbose(message: String?) {
        if (isLoggable(Log.VERBOSE)) {
            // Each log method checks isLoggable first, so verbose and debug output appear only
            // when that level is enabled for the tag.
            Log.v(TAG, message, null)
        }
    }

    fun logDebug(message: String?) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message, null)
        }
    }

    fun logWarning(message: String?, throwable: Exception?) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, message, throwable)
        }
    }

    // Builder fields: c = process name, e = pid, i = importance, d = default process flag
    @JvmStatic
    fun createProcessInfo(processName: String, pid: Int, importance: Int = 0): AppProcessDetails {
        val builder = u_2()
        builder.c = processName
        builder.e = pid
        builder.i = importance
        // A record built here is never flagged as the default process, unlike in getAppProcesses.
        builder.d = false
        return builder.p()
    }

    @JvmStatic
    fun getAppProcesses(context: Context): List<AppProcessDetails> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName

        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list yields an empty result instead of an
        // exception.
        val runningProcesses = (manager?.runningAppProcesses ?: emptyList())
        val safeProcesses = runningProcesses.filterNotNull()

        val matchingProcesses = safeProcesses.filter { it.uid == uid }

        return matchingProcesses.map { appProcessInfo ->
            val builder = u_2()
            // One entry with a null name aborts the whole mapping with NullPointerException.
            builder.c = appProcessInfo.processName ?: throw NullPointerException("Null processName")
            builder.e = appProcessInfo.pid
            builder.i = appProcessInfo.importance
            builder.d = appProcessInfo.processName == processName
            builder.p()
        }
    }
}
