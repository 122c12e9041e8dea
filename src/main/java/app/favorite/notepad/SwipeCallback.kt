package app.favorite.notepad

import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.model.domain.TrackingType

/**
 * The notepad screen's callbacks without arguments, bound to its controller; [kind] selects which:
 * 1 tracks a swipe of the suggested watches (once per display), 2 removes the buying agent,
 * 3 loads the notepad again.
 */
class SwipeCallback(private val controller: NotepadController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> controller.recommendedTrackingHandler.trackOnce(TrackingType.swipe) {
                controller.viewModel.trackGA4Carousel(TrackingType.swipe)
            }
            2 -> controller.viewModel.onRemoveJalnoRa()
            else -> controller.viewModel.load()
        }
    }
}
