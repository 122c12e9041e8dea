/*
 * Wraps WatchApi calls that fetch watch data and report a watch, and returns untyped results. On
 * creation it launches ProfileUpdateContinuation on its lifecycle coroutine scope. The fetch
 * methods return the response's dataOrNull, and the report method returns only the response's
 * success flag.
 */
package app.analytics

import androidx.lifecycle.coroutineScope
import api.request.ReportWatchRequest
import app.api.WatchApi
import app.di.WatchModel
import com.branerix.mobile.model.api.response.ReportReason
import com.branerix.mobile.model.api.response.ReportReasonsResponse
import kotlinx.coroutines.launch

class WatchViewModel(
    val watchApi: WatchApi
) : KoinComponentBase(), WatchModel {
    var state: ReportReasonsResponse = ReportReasonsResponse(emptyList())

    init {
        // Launched on lifecycle.coroutineScope, so the work is cancelled when the lifecycle is
        // destroyed.
        lifecycle.coroutineScope.launch { ProfileUpdateContinuation(this@WatchViewModel)() }
    }

    suspend fun fetchWatch(
        id: Long, manufacturerId: Long?,
        refId: String?, page: Int?
    ): Any? {
        // The ids are sent as strings. A null manufacturerId stays null rather than becoming the
        // text "null".
        val response = watchApi.getObdaLia(
            id.toString(),
            manufacturerId?.toString(), refId, page
        )
        return response.dataOrNull
    }

    suspend fun fetchWatchSummary(
        brandName: String,
        modelName: String, reason: ReportReason, details: String
    ): Any? {
        // Sends the reason's name, not the reason object. Only whether the call succeeded is
        // returned.
        val response = watchApi.reportWatch(
            ReportWatchRequest(brandName, modelName, reason.name, details)
        )
        return response.isSuccess
    }

    suspend fun fetchWatchById(id: Long): Any? {
        val response = watchApi.getRelatedWatches(id)
        return response.dataOrNull
    }
}
