/*
 * Holds every argument of one GalsaZaContent call so that the call can be run again later as a
 * (Composer, Int) -> Unit. That is fifteen values plus two changed-flag words. Nothing is computed
 * or checked at creation. Each invoke hands all fifteen stored values back unchanged, with only
 * the composer taken from the caller.
 */
package app.quavador

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.auth.nav.ResultFunctionAdapter
import app.galsaza.state.CollectionFilterState
import app.galsaza.state.ObdaLiaUiState
import app.productstate.ProductState
import app.ui.bridge.CollectionFilter
import com.branerix.mobile.model.api.response.ResultType

/** Restart lambda that composes GalsaZaContent again with the arguments captured at creation. */
class GalsaZaContentRestart(
    private val obdaLiaContent: ObdaLiaUiState,
    private val scrollPosition: Int,
    private val showWatch3dView: CollectionFilter,
    private val watchId: Long?,
    private val slug: String?,
    private val performanceState: ResultType,
    private val feedTeaser: List<*>,
    private val recommendedWatches: List<*>,
    private val relatedWatches: List<*>,
    private val favorites: Set<*>,
    private val isLoggedIn: Boolean,
    private val slug2: CollectionFilterState,
    private val productState: ProductState,
    private val onScrollToTop: ResultFunctionAdapter,
    private val onUserAction: ObdaLiaActionHandler,
    private val changed: Int,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /** The flags captured at creation are used, with bit 0x1 forced on; the incoming ones are ignored. */
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments go back in constructor order, followed by the caller's composer and the two
        // stored flag words. changedFlags gets no forced bit. If the constructor order changes
        // without this list changing, values of matching types, such as the two Lists of any
        // element type, land in the wrong parameters with no compile error.
        GalsaZaContent(
            obdaLiaContent,
            scrollPosition,
            showWatch3dView,
            watchId,
            slug,
            performanceState,
            feedTeaser,
            recommendedWatches,
            relatedWatches,
            favorites,
            isLoggedIn,
            slug2,
            productState,
            onScrollToTop,
            onUserAction,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedFlags),
        )
    }
}
