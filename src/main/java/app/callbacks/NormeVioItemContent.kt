/*
 * Draws one item's card with a top row and a lower block. The top row holds a badge pill (icon
 * plus translated label) and a close icon button. The lower block holds a pluralized count line
 * and a full-width sell button. isBusy drives three things together: it disables the close button,
 * puts the sell button into its loading state, and lays a translucent scrim over the whole card.
 * showBadge is passed only to the badge icon and label as their loadingPlaceholder flag. Both
 * callbacks are forwarded unchanged to the buttons.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import app.ui.button.LocalButtonDimensions
import app.ui.button.PrimaryButton
import app.ui.button.TouchTargetSize
import app.ui.icons.AppIcon
import app.ui.icons.NormeVioIcon
import app.ui.modifier.loadingPlaceholder
import app.ui.theme.AppTheme
import localization.LocalTranslations
import com.branerix.mobile.model.domain.formatArgs
import com.branerix.mobile.model.domain.plural
import com.branerix.mobile.model.domain.translate

/**
 * onWatchClick is attached to the close icon button, not to any watch-specific control. count is
 * used only to pick and fill the count text.
 */
@Composable
public fun NormeVioItemContent(
    isBusy: Boolean,
    onWatchClick: () -> Unit,
    showBadge: Boolean,
    count: Int,
    onSellClick: () -> Unit,
) {
    Box {
        Column {
            // Insets that compensate for the icon button's touch target
            val large = AppTheme.spacing.large
            // The touch target minus the icon's drawn size gives the invisible margin the button
            // adds on that axis. Half of it falls on each side.
            val horizontalInset = TouchTargetSize.width - LocalButtonDimensions.current.iconButtonSize
            val verticalInset = TouchTargetSize.height - LocalButtonDimensions.current.iconButtonSize
            // Subtracting half the inset makes the icon's visible edge sit one large spacing from
            // the card edge, and coerceAtLeast keeps the padding from going negative. For example,
            // large 16, touch height 48 and icon 24 give 16 - 24 / 2 = 4dp. The value is kept as a
            // plain Float, and rememberSaveable holds the first result, so later theme or
            // dimension changes are not applied.
            val topPadding = rememberSaveable { (large - verticalInset / 2).value.coerceAtLeast(0f) }
            val endPadding = rememberSaveable { (large - horizontalInset / 2).value.coerceAtLeast(0f) }

            Row(
                modifier = Modifier.padding(
                    start = AppTheme.spacing.large,
                    top = Dp(topPadding),
                    end = Dp(endPadding),
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Background and shape are applied before the inner padding, so the pill colour
                // extends under that padding.
                Box(modifier = Modifier.background(AppTheme.colors.surfaceVariant, AppTheme.shapes.small)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                        modifier = Modifier.padding(
                            horizontal = AppTheme.spacing.small,
                            vertical = AppTheme.spacing.extraSmall,
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AppIcon(
                            imageVector = NormeVioIcon,
                            contentDescription = null,
                            modifier = Modifier.loadingPlaceholder(showBadge),
                            tint = AppTheme.colors.onSurfaceVariant,
                            size = AppTheme.spacing.large,
                        )
                        Text(
                            text = LocalTranslations.current.translate("watch-collection.badge.label"),
                            modifier = Modifier.loadingPlaceholder(showBadge),
                            color = AppTheme.colors.onSurfaceVariant,
                            style = AppTheme.typography.caption,
                        )
                    }
                }

                // The weighted spacer takes all free width, pushing the close button to the row's
                // end whatever the badge width.
                Spacer(modifier = Modifier.weight(1f))

                IconButton(
                    onClick = onWatchClick,
                    enabled = !isBusy,
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.large)
                    .padding(bottom = AppTheme.spacing.large),
            ) {
                val translations = LocalTranslations.current
                // plural chooses one of four translation keys from count under the translations'
                // own rules. formatArgs then inserts the same count into the chosen string.
                Text(
                    text = translations.plural(
                        count,
                        { "watch-collection.count.zero" },
                        { "watch-collection.count.one" },
                        { "watch-collection.count.few" },
                        { "watch-collection.count.other" },
                    ).formatArgs(count)
                )

                Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))

                PrimaryButton(
                    text = LocalTranslations.current.translate("wc.details.button.sell"),
                    onClick = onSellClick,
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isBusy,
                )
            }
        }

        // Dims the whole content while busy
        if (isBusy) {
            // Being declared after the Column, the scrim draws on top of it. matchParentSize sizes
            // it to the Box without changing the Box's measured size. It has no click handling, so
            // input is held back only by the disabled controls above.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(AppTheme.colors.background.copy(alpha = 0.65f), RectangleShape)
            )
        }
    }
}
