package app.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches sheet animations in [scope]: selector 0 hides the sheet and then runs the given
 * completion callback, any other selector runs [sheetDrag] with the given float value.
 */
class SheetAnimationLambda(
    private val scope: CoroutineScope,
    private val sheetState: Certificate2,
    private val `$arity`: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when(`$arity`) {
            0 -> {
                // The cast depends on the selector: with 0 the argument must be a no-arg callback,
                // otherwise a Float, or the cast throws.
                val dismissDone = p1 as Function0<Unit>
                scope.launch { hideAndDismiss(sheetState, dismissDone) }
            }
            else -> {
                val offset = p1 as Float
                scope.launch { sheetDrag(sheetState, offset) }
            }
        }
    }
}
