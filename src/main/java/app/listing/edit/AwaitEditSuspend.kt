/*
 * Suspending callback that ignores the successful result it receives and asks the owner's
 * component, cast to ScreenVisibilityStore, to emit a refresh.
 */
package app.listing.edit

import app.calvonor.ScreenVisibilityStore
import com.branerix.mobile.model.state.RequestResult

class AwaitEditSuspend(private val owner: CalvoNorViewModel) : suspend (RequestResult.SuccessResult<*>) -> Unit {

    override suspend fun invoke(result: RequestResult.SuccessResult<*>) {
        (owner.calvoNorComponent as ScreenVisibilityStore).emitRefresh()
    }
}
