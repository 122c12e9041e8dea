/*
 * Shows a single child view matching the scanner state: nothing when idle, a loading indicator
 * while loading, and a result view for no match, top match or alternative match. Callers must
 * assign all callback properties before setting a result state, because they are read and handed
 * to the result view at that moment.
 */
package app.normevio.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.lorsanex.AlternativeMatch
import app.lorsanex.IdleState
import app.lorsanex.LoadingState
import app.lorsanex.NoMatch
import app.lorsanex.TopMatch
import app.lorsanex.NormeVioState
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.domain.FileData
import loading.LoadingIndicatorView
import com.branerix.mobile.model.api.shared.SearchParameters

class NormeVioLayout(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    lateinit var onSearch: (SearchParameters) -> Unit

    lateinit var onAddToWC: (Long) -> Unit

    lateinit var onSellWatch: (Long) -> Unit

    lateinit var onAltClick: (ProductSummary, Int) -> Unit

    lateinit var onThumbsUp: (ProductSummary) -> Unit

    lateinit var onThumbsDown: () -> Unit

    lateinit var onImageCaptured: (FileData) -> Unit

    lateinit var onImageCaptureError: () -> Unit

    /**
     * Reading state before its first assignment throws, since this lateinit backing field is still
     * unset.
     */
    private lateinit var currentState: NormeVioState

    var state: NormeVioState
        get() = currentState
        set(value) {
            currentState = value
            // Each matched state clears all children first, so assigning an equal state twice
            // rebuilds the view; a state matching no branch updates currentState but leaves the
            // children in place.
            if (value is IdleState) {
                removeAllViews()
            } else if (value is LoadingState) {
                removeAllViews()
                addView(LoadingIndicatorView(context))
            } else if (value is NoMatch || value is TopMatch || value is AlternativeMatch) {
                removeAllViews()
                val scannerResultView = ScannerResultView(context)
                // The callbacks are copied now, so reassigning one on this layout later does not
                // reach a result view that was already added.
                scannerResultView.onSearch = onSearch
                scannerResultView.onAddToWC = onAddToWC
                scannerResultView.onSellWatch = onSellWatch
                scannerResultView.onAltItemClick = onAltClick
                scannerResultView.onThumbsUp = onThumbsUp
                scannerResultView.onThumbsDown = onThumbsDown
                scannerResultView.state = value
                addView(scannerResultView)
            }
        }
}
