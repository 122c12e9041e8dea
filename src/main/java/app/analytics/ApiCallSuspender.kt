/*
 * Returns whatever the wrapped VideoApi's getVideos call yields.
 */
package app.analytics

import app.api.VideoApi

class ApiCallSuspender(private val value: VideoApi) {
    suspend fun run(): Any? = value.getVideos()
}
