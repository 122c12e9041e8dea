/*
 * Provides building blocks for dialogs: a text-style button, a layout that spaces its children by
 * the theme's spacing, a row of buttons on a surface, and an alert dialog assembled from them.
 * AlertDialog hands its content to BasicDialog, which opens a Compose dialog window and wraps the
 * content in a Box carrying the caller's modifier. Inside, a surface holds a column of the
 * optional title, the optional text and then DialogButtonRow. The same shape and container color
 * are applied to both the outer surface and the button row.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.compose.ui.window.Dialog as ComposeViewHost
import app.theme2.AppTheme
import app.theme2.SpacingLocal
import app.theme2.WindowDefaults
import app.ui.button.AppButton
import app.ui.buttonstyle.textButtonStyle
import androidx.compose.material3.Surface as renderSurface

val DialogPaddingWidth: Float = 280f

val DialogPadding = WindowDefaults.breakpointWidth

@Composable
fun DialogTextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // Loading is always passed as false, so this button never shows a loading state; only enabled
    // can change.
    AppButton(
        onClick = onClick,
        style = textButtonStyle(),
        modifier = modifier,
        enabled = enabled,
        loading = false,
    ) {
        Text(text = text)
    }
}

/** Lays out [content] using the theme's spacing in both directions. */
@Composable
fun DialogThemed(content: @Composable () -> Unit) {
    // The spacing is read from the composition local where this is called, and contentSpacing is
    // used for both directions.
    val dimens = SpacingLocal.current
    DialogSpacedColumn(
        horizontalSpacing = dimens.contentSpacing,
        verticalSpacing = dimens.contentSpacing,
        content = content
    )
}

@Composable
fun DialogButtonRow(
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    shape: Shape,
    color: Color,
) {
    renderSurface(
        modifier = modifier,
        shape = shape,
        color = color,
    ) {
        // Children go in a fixed order: leading content, an 8 dp spacer, the buttons, then
        // trailing content; the spacer is added even when leadingContent is null.
        Row {
            leadingContent?.invoke()
            Spacer(modifier = Modifier.width(8.dp))
            buttons()
            trailingContent?.invoke()
        }
    }
}

@Composable
fun DialogSpacedColumn(
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit,
) {
    // Keyed on both spacings, so the policy is rebuilt only when one of them changes and is reused
    // across other recompositions.
    val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
        FlowRowMeasurePolicy(horizontalSpacing, verticalSpacing)
    }
    Layout(
        content = content,
        measurePolicy = measurePolicy
    )
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = AppTheme.shapes.extraLarge,
    containerColor: Color = AppTheme.colors.surface,
    properties: DialogProperties = DialogProperties(true, true, SecureFlagPolicy.Inherit, true, true),
) {
    // The modifier reaches the Box inside the dialog window rather than the surface.
    BasicDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties
    ) {
        renderSurface(shape = shape, color = containerColor) {
            Column {
                title?.invoke()
                text?.invoke()
                // dismissButton fills the leading slot, so it sits before the confirm button;
                // nothing is placed after it.
                DialogButtonRow(
                    buttons = confirmButton,
                    modifier = Modifier,
                    leadingContent = dismissButton,
                    trailingContent = null,
                    shape = shape,
                    color = containerColor
                )
            }
        }
    }
}

@Composable
fun BasicDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    properties: DialogProperties,
    content: @Composable () -> Unit,
) {
    ComposeViewHost(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Box(modifier = modifier) {
            content()
        }
    }
}
