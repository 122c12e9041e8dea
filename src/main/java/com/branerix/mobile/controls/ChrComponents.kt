/*
 * Groups the app's compose atoms under nested objects, so callers reach them as
 * ChrComponents.Atoms.Button.Default. The button builds one modifier, one enabled flag and one
 * icon and text row, then hands them to whichever Material button its ButtonStyle picks. All
 * styles take their colours from LocalColors.
 */
package com.branerix.mobile.controls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui6.ButtonStyle
import theme.LocalColors

/** The app's own compose components that the classic views show. */
object ChrComponents {
    /**
     * Only a namespace; it holds the icon reference and the button object.
     */
    object Atoms {
        /** An icon from the drawable resource [resId]. */
        class Icon(@DrawableRes val resId: Int)

        /**
         * Holds no state; Default is a composable function reached through this object.
         */
        object Button {
            /**
             * A button in [style] with [text] on at most [maxLines] lines between the optional icons;
             * a null [enabled] counts as disabled.
             */
            @Composable
            fun Default(
                text: String,
                onClick: () -> Unit,
                enabled: Boolean?,
                style: ButtonStyle,
                fullWidth: Boolean,
                maxLines: Int,
                iconRight: Icon?,
                iconLeft: Icon?,
            ) {
                // With fullWidth the button stretches across its parent; otherwise it wraps its
                // content.
                val modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier
                // Turns the nullable flag into the Boolean the Material buttons take; only true
                // enables.
                val isEnabled = enabled == true
                // Built once and passed to whichever button the style picks, so every style lays
                // out alike: left icon with 8 dp after it, the text cut with an ellipsis past
                // maxLines, then the right icon with 8 dp before it. The icons have no content
                // description.
                val content: @Composable RowScope.() -> Unit = {
                    iconLeft?.let { androidx.compose.material3.Icon(painterResource(it.resId), null, Modifier.padding(end = 8.dp)) }
                    Text(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
                    iconRight?.let { androidx.compose.material3.Icon(painterResource(it.resId), null, Modifier.padding(start = 8.dp)) }
                }
                // Colours come from the app theme's LocalColors rather than MaterialTheme, so each
                // style uses its primary.
                val colors = LocalColors.current
                // The when is a statement with no else, so each ButtonStyle value needs its own
                // branch here.
                when (style) {
                    // A filled button: a primary container with onPrimary content.
                    ButtonStyle.Primary -> androidx.compose.material3.Button(
                        onClick = onClick,
                        modifier = modifier,
                        enabled = isEnabled,
                        colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
                        content = content,
                    )
                    // An outlined button: only the content colour is set, so the border keeps
                    // Material's default.
                    ButtonStyle.Secondary -> OutlinedButton(
                        onClick = onClick,
                        modifier = modifier,
                        enabled = isEnabled,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.primary),
                        content = content,
                    )
                    // A text button with no container, its text in primary.
                    ButtonStyle.Tertiary -> TextButton(
                        onClick = onClick,
                        modifier = modifier,
                        enabled = isEnabled,
                        colors = ButtonDefaults.textButtonColors(contentColor = colors.primary),
                        content = content,
                    )
                }
            }
        }
    }
}
