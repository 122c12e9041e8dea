/*
 * Composable wrapper that picks one of three screen layouts by an integer variant and forwards the
 * same content, selection callback, confirm invoker and modifier to it unchanged. Invoking the
 * object renders the chosen layout; all values are fixed at construction, so switching layout
 * needs a new instance.
 */
package app.norbenia.funnel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.addetail.ui.Content
import app.chrono.ui.EditContentCompact
import app.chrono.ui.EditContentLayout
import app.chrono.ui.CalvoNorScreen
import app.obrotor.DelegatingFunction1
import app.normevio.bracelet.ReceiverActionInvoker

class SelectionSheetContent(
    private val content: Content,
    private val onSelected: DelegatingFunction1,
    private val onConfirm: ReceiverActionInvoker,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Any value other than 0 or 1, such as 2 or -1, falls through to EditContentLayout.
        when (variant) {
            0 -> {
                CalvoNorScreen(
                    uiContent = content,
                    onSelected = onSelected,
                    onConfirm = onConfirm,
                    modifier = modifier
                )
            }
            1 -> {
                EditContentCompact(
                    uiContent = content,
                    onSelected = onSelected,
                    onConfirm = onConfirm,
                    modifier = modifier
                )
            }
            else -> {
                EditContentLayout(
                    uiContent = content,
                    onSelected = onSelected,
                    onConfirm = onConfirm,
                    modifier = modifier
                )
            }
        }
    }
}
