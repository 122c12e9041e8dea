/*
 * Provides slot arrangement as a composable function object. The three slots and kind are fixed at
 * construction, and each invoke picks one of three layouts by kind. Spacing, typography and
 * padding are read from composition locals on every invoke, so they always reflect the current
 * theme. Only the middle content is required; the side slots are optional except in the fallback
 * layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import datepicker.DatePickerDialogs
import spacing.Gap
import theme.LocalSpacing
import theme.LocalTypography
import theme.ProvideTextStyle

// Lays out slot content: kind 0 stacks the slots in a padded column, kind 1 places the middle
// content between the side slots, any other kind puts the content above end-aligned actions.
class LayoutSlotLambda(
    val leadingContent: (@Composable () -> Unit)?,
    val trailingContent: (@Composable () -> Unit)?,
    val middleContent: @Composable () -> Unit,
    val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 gives leading content the body text style, lets trailing content shrink,
                // and pins middle content to the end.
                Column(Modifier.padding(LocalSpacing.current.contentPadding)) {
                    leadingContent?.let { leadingContent ->
                        ProvideTextStyle(LocalTypography.current.body) {
                            leadingContent()
                        }
                    }
                    // A gap goes between the two side slots only when both exist.
                    if (leadingContent != null && trailingContent != null) {
                        Gap(Modifier.height(LocalSpacing.current.spacing))
                    }
                    // Weighted with fill false, the trailing box is measured after the unweighted
                    // middle box and gets at most the leftover height, so long trailing content
                    // cannot push the middle content out of the column.
                    trailingContent?.let { trailingContent ->
                        Box(Modifier.weight(1f, fill = false).align(Alignment.Start)) {
                            trailingContent()
                        }
                    }
                    // A gap goes before the middle content whenever either side slot exists; with
                    // only trailing present the column holds trailing, one gap, then middle.
                    if (leadingContent != null || trailingContent != null) {
                        Gap(Modifier.height(LocalSpacing.current.spacing))
                    }
                    Box(Modifier.align(Alignment.End)) {
                        middleContent()
                    }
                }
            }

            1 -> {
                // Kind 1 emits its children straight into the caller's layout with no container of
                // its own, so the weight element needs a weighted parent layout to take effect.
                leadingContent?.invoke()
                // Takes the remaining width between the side slots
                Box(
                    LayoutWeightElement(1f, true).padding(
                        start = if (leadingContent != null) slotSpacing else 0.dp,
                        end = if (trailingContent != null) slotSpacing else 0.dp,
                    )
                ) {
                    middleContent()
                }
                trailingContent?.invoke()
            }

            else -> {
                // SpaceBetween, together with the non-filling weighted leading box, pushes the
                // actions to the bottom whenever there is spare height.
                Column(verticalArrangement = Arrangement.SpaceBetween) {
                    Box(Modifier.weight(1f, fill = false)) {
                        // Kinds other than 0 and 1 require leadingContent; a null value throws
                        // here.
                        leadingContent!!.invoke()
                    }
                    Box(
                        Modifier
                            .align(Alignment.End)
                            .padding(DatePickerDialogs.actionsPadding)
                    ) {
                        // Trailing content, if present, comes before middle content inside the
                        // actions row.
                        ActionsRow {
                            trailingContent?.invoke()
                            middleContent()
                        }
                    }
                }
            }
        }
    }
}
