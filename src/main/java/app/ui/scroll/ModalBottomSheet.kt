/*
 * Draws a header that fills the incoming constraints and lays a draggable sheet over it, in one
 * SubcomposeLayout so the header is measured first and its placeable can be handed to the sheet
 * content. The anchored drag state starts partially expanded. Its progress drives derived
 * corner-radius and shadow values, so only code that reads them recomposes while the sheet is
 * dragged.
 */
package app.ui.scroll

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.rememberAnchoredDraggableState
import theme.LocalAppColors
import theme.LocalDimens
import app.theme2.WindowDefaults

val SheetContentPadding = 16.dp

val SheetPeekHeight = 128.dp

/**
 * Header with a draggable sheet laid out over it.
 */
@Composable
internal fun ModalBottomSheet(
    headerContent: @Composable () -> Unit,
    modifier: Modifier,
    containerColor: Color = LocalAppColors.current.background,
    contentColor: Color = LocalAppColors.current.background,
    cornerRadius: Dp = LocalDimens.current.cornerRadius,
    shadowElevation: Dp = LocalDimens.current.shadowElevation,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val anchoredDraggableState = rememberAnchoredDraggableState(
        initialValue = ModalBottomSheetValue.PartiallyExpanded,
    )
    val relativeOffset by remember {
        derivedStateOf { anchoredDraggableState.progress }
    }
    // Keyed on cornerRadius so a new radius rebuilds the derived state. With a 16.dp radius and
    // progress 0.5 the result is 8.dp.
    val relativeCornerRadius by remember(cornerRadius) {
        derivedStateOf { cornerRadius * relativeOffset }
    }
    val relativeShadowElevation by remember(shadowElevation) {
        derivedStateOf { shadowElevation * relativeOffset }
    }

    SubcomposeLayout(modifier.background(contentColor)) { constraints: Constraints ->
        val headerOffset = 0
        // The header must be measured before the sheet is subcomposed, because the sheet content
        // receives this placeable.
        val headerPlaceable = subcompose("header", headerContent)
            .first()
            .measure(constraints)

        // For example, if the maximum width is 1200 px and the window limit converts to 900 px,
        // the sheet is measured at most 900 px wide.
        val sheetPlaceable = subcompose("sheet") {
            ScrollableSheetContent(
                anchoredDraggableState,
                containerColor,
                constraints,
                headerPlaceable,
                this@SubcomposeLayout,
                scope,
                relativeShadowElevation,
                relativeCornerRadius,
                content,
            )
        }.first()
            .measure(
                // The sheet is never wider than the window's maximum width.
                constraints.copy(
                    maxWidth = minOf(constraints.maxWidth, WindowDefaults.maxWidth.toPx().toInt()),
                ),
            )

        // The layout takes the full maximum width and height of the constraints.
        layout(constraints.maxWidth, constraints.maxHeight) {
            headerPlaceable.placeRelative(0, headerOffset)
            // Placed after the header, so the sheet is drawn above it.
            sheetPlaceable.placeRelative(0, 0)
        }
    }
}
