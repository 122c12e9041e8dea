package app.network

import okhttp3.Request

/**
 * The app's name, version and build number, as the backend reads them from every request.
 */
fun Request.Builder.addUserAgentHeader(versionCode: Int, versionName: String) {
    header("User-Agent", "Chrono/$versionName(com.branerix.mobile; build:$versionCode; Android)")
}
