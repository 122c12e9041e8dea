/*
 * Draws the filter panel body inside the given padding: the pill row sits above the category list,
 * and both get the same inputText flag and callback. Over that column it shows a toast when an
 * error is present. When no error is present, it shows a dimming loading overlay, but only while
 * both loading and inputText are true.
 */
package app.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.components.LoadingSpinner
import app.toast.ToastPresenter
import app.ui.theme.LocalAppColors
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.model.state.RequestResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment

/**
 * Holds everything the panel needs so it can be invoked later with padding. onDismissRequest is
 * typed as a nullable RequestResult.Error and decides between toast and overlay.
 */
class FilterPanelLambda(
    private val onDismissRequest: RequestResult.Error?,
    private val id: List<*>,
    private val inputText: Boolean,
    private val callback: MyChronoActionAdapter,
    private val context: List<*>,
    private val loading: Boolean,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.padding(padding)) {
            Column {
                PillRow(null, id, inputText, callback)
                CategoryList(c0.A_2.a(Modifier), context, inputText, callback)
            }
            // The loading overlay is only shown when there is no error to present.
            onDismissRequest?.let { ToastPresenter(it) } ?: run {
                if (loading && inputText) {
                    // matchParentSize makes the overlay cover exactly the Box's content. The
                    // background uses the theme colour at 0.9 alpha, so the lists stay faintly
                    // visible behind the centred spinner.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Color.copy(0.9F, LocalAppColors.current.background), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingSpinner()
                    }
                }
            }
        }
    }
}
