/*
 * Draws content inside a Surface with a 16.dp rounded shape, one of whose bottom corners is
 * squared according to the placement's ordinal. Container, content and border colors are read from
 * a MessageColors object, and the content sits in a Box padded by contentPadding.
 */
package app.ui.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.messenger.AttachmentPlacement

@Composable
fun MessageBox(placement: AttachmentPlacement, isLast: Boolean, contentPadding: PaddingValues, colors: MessageColors, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val baseShape = defaultSizeModifier
    // Depending on the placement one bottom corner is squared off.
    val shape = when (placement.ordinal) {
        // Ordinal 0 squares the start corner and ordinal 1 the end corner; copy keeps the other
        // three corners at 16.dp.
        0 -> baseShape.copy(bottomStart = CornerSize(0.dp))

        1 -> baseShape.copy(bottomEnd = CornerSize(0.dp))

        // Ordinal 2 keeps all four corners rounded; any ordinal above 2 throws
        // NoWhenBranchMatchedException.
        2 -> baseShape

        else -> throw NoWhenBranchMatchedException()
    }
    val containerColor = colors.containerColor().value
    val contentColor = colors.contentColor().value
    // Only the border color depends on isLast, and it is drawn as a 1.dp stroke.
    val color = colors.borderColor(isLast).value
    val border = BorderStroke(
        width = 1.dp,
        color = color,
    )
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border
    ) {
        Box(modifier = Modifier.padding(contentPadding)) { content() }
    }
}

/**
 * Shared base shape; MessageBox derives each placement's shape from it with copy instead of
 * building a new one.
 */
val defaultSizeModifier: RoundedCornerShape = RoundedCornerShape(16.dp)
