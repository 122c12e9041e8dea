/*
 * Exposes the measurement client's suspend operations as futures for callers that cannot suspend.
 * Each method starts its own coroutine scope on Dispatchers.Default, runs one client call in async
 * and converts the Deferred with asListenableFuture; nothing is shared between calls, so they need
 * no particular order.
 */
package app.measurement

import app.common.asListenableFuture
import app.measurement2.ComposeLambdaDispatcher
import app.measurement2.ImageUsage
import app.measurement2.MeasurementClient
import app.measurement2.TextFieldColors
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementRepository(private val mMeasurementManager: MeasurementClient) {

    /**
     * A new scope per call means the work is not tied to any caller's lifecycle, and a failure in
     * the client call surfaces through the Deferred rather than being thrown here.
     */
    fun deleteRegistrations(deletionRequest: ImageUsage) = CoroutineScope(
        Dispatchers.Default
    ).async {
        mMeasurementManager.deleteRegistrations(deletionRequest)
    }.asListenableFuture()

    fun getMeasurementApiStatus() = CoroutineScope(
        Dispatchers.Default
    ).async {
        mMeasurementManager.fetchApiStatus()
    }.asListenableFuture()

    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) = CoroutineScope(
        Dispatchers.Default
    ).async {
        mMeasurementManager.registerSource(
            attributionSource,
            inputEvent
        )
    }.asListenableFuture()

    fun registerTrigger(trigger: Uri) = CoroutineScope(
        Dispatchers.Default
    ).async {
        mMeasurementManager.registerTrigger(trigger)
    }.asListenableFuture()

    fun registerWebSources(request: ComposeLambdaDispatcher) = CoroutineScope(
        Dispatchers.Default
    ).async {
        mMeasurementManager.registerWebSource(request)
    }.asListenableFuture()

    fun registerWebTriggers(request: TextFieldColors) = CoroutineScope(
        Dispatchers.Default
    ).async {
        mMeasurementManager.registerWebTrigger(request)
    }.asListenableFuture()

}
