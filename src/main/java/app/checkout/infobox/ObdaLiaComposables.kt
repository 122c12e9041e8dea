/*
 * Renders an item's details screen with Compose: DetailsScreen shows either a layout of sample
 * content under loading placeholders or the real content built by DetailsContent. DetailsContent
 * stacks an optional header badge, a title, the name with an inline certified icon, the
 * description, an optional info box, the attribute rows and an optional auction date. Taps leave
 * only through the onUserAction callback, which DetailsContent hands to both the info box and the
 * attribute rows. Spacing and typography come from the theme's composition locals or AppTheme.
 */
package app.checkout.infobox

import action.ActionTextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import badge.HeaderBadge
import button.PrimaryButton
import com.branerix.mobile.model.api.response.ObdaLia
import designsystem.AppTheme
import loading.placeholder
import theme.LocalSpacing
import theme.LocalTypography
import title.TitleText

/**
 * Shows a placeholder layout with sample content when [showSamplePrice] is set,
 * otherwise the watch details.
 */
@Composable
fun DetailsScreen(
    modifier: Modifier,
    details: ObdaLia,
    chargeId: Long?,
    title: String?,
    showSamplePrice: Boolean = false,
    onUserAction: (UserAction) -> Unit
) {

        // showSamplePrice defaults to false, so callers get the real content unless they ask
        // otherwise; details must still be passed in sample mode even though it is not read there.
        if (showSamplePrice) {
            SamplePriceSection(modifier)
        } else {
            DetailsContent(
                modifier = modifier,
                details = details,
                chargeId = chargeId,
                title = title,
                onUserAction = onUserAction
            )
        }

}

@Composable
fun DetailsContent(
    modifier: Modifier,
    details: ObdaLia,
    chargeId: Long?,
    title: String?,
    onUserAction: (UserAction) -> Unit
) {
    // An empty string counts as missing, so title = "" with details.title = "X" shows "X" rather
    // than an empty heading.
    val effectiveTitle = if (title.isNullOrEmpty()) null else title

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.contentPadding)
    ) {

        if (details.hasHeaderBadge) {
            HeaderBadge(modifier = Modifier.padding(bottom = LocalSpacing.current.contentPadding))
        }

        // Title: the given title, else the title of the details
        effectiveTitle?.let {
            // TitleText returns Unit, so let yields a non-null value and the elvis fallback runs
            // only when effectiveTitle is null. If both titles are null or empty, no title is
            // drawn.
            TitleText(text = it, modifier = Modifier.padding(bottom = LocalSpacing.current.itemSpacing))
        } ?: details.title?.takeIf { it.isNotEmpty() }?.let {
            TitleText(text = it, modifier = Modifier.padding(bottom = LocalSpacing.current.itemSpacing))
        }

        // Name with inline certified badge
        CertifiedBadge(details = details)

        // Description
        details.description?.let { description ->
            Text(description)
        }

        Spacer(modifier = Modifier.height(LocalSpacing.current.sectionSpacing))

        // Info box only when there's chargeId or some info to show
        if (chargeId != null || details.infoTitle != null || details.infoMessage != null) {
            // Keyed on onUserAction, the wrapper lambda stays the same object across
            // recompositions while the callback is unchanged. A new callback produces a new
            // wrapper.
            val onInfoBoxAction = remember(onUserAction) {
                { action: UserAction -> onUserAction(action) }
            }
            // Reached when at least one of chargeId, infoTitle or infoMessage is non-null. A
            // chargeId alone is enough, even without any info text.
            InfoBoxContent(
                modifier = null,
                details = details,
                chargeId = chargeId,
                onUserAction = onInfoBoxAction,
            )
            // Placed inside the branch so the gap only exists when the info box is drawn, and the
            // layout does not get a double space otherwise.
            Spacer(modifier = Modifier.height(LocalSpacing.current.sectionSpacing))
        }

        // Details rows
        DetailRows(details = details, onUserAction = onUserAction)

        // Auction date
        details.auctionDate?.let {
            // The extra padding and the section are both skipped when auctionDate is null.
            Spacer(modifier = Modifier.height(LocalSpacing.current.contentPadding))
            AuctionDateSection(details = details)
        }
    }
}

/**
 * Uses fixed sample strings so each placeholder shape gets a realistic size: headline, subtitle,
 * price, shipping line, three boxes and two buttons.
 */
@Composable
fun SamplePriceSection(modifier: Modifier) {
    // Sample content shown behind loading placeholders
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.contentPadding)
    ) {
        Text(
            "Rolex Oyster Perpetual Date",
            modifier = Modifier.fillMaxWidth().placeholder(true),
            style = AppTheme.typography.headline
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
        Text("1980 Rolex Oyster Perpetual Date", modifier = Modifier.placeholder(true))
        Spacer(modifier = Modifier.height(AppTheme.spacing.sectionSpacing))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "10.265 \u20ac",
                modifier = Modifier.placeholder(true),
                style = AppTheme.typography.headline
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
            Text(
                text = "+ 89 \u20ac versicherter Versand nach Deutschland",
                modifier = Modifier.placeholder(true)
            )
        }
        // One modifier chain is shared by all three boxes, so each box gets the same size,
        // clipping and placeholder.
        val boxModifier = Modifier
            .height(AppTheme.spacing.placeholderHeight)
            .width(AppTheme.spacing.placeholderWidth)
            .clip(AppTheme.shapes.small)
            .placeholder(true)
        Row(
            modifier = Modifier.padding(vertical = AppTheme.spacing.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing)
        ) {
            Box(boxModifier)
            Box(boxModifier)
            Box(boxModifier)
        }
        // Both buttons get a no-op click handler, so tapping the placeholder does nothing.
        PrimaryButton("Kaufen", {}, Modifier.fillMaxWidth().placeholder(true), false)
        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))
        PrimaryButton("Kaufen", {}, Modifier.fillMaxWidth().placeholder(true), false)
    }
}

@Composable
fun DetailRows(details: ObdaLia, onUserAction: (UserAction) -> Unit) {
    // One row is drawn per attribute, and an empty list draws nothing. The weighted spacer pushes
    // the value to the end of the row after the label and its colon.
    details.attributes.forEach { row ->
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                "${row.label}:",
                modifier = Modifier.padding(end = LocalSpacing.current.labelSpacing)
            )
            Spacer(modifier = Modifier.weight(1f))
            // Only type "condition" is tappable, and the row object itself is passed to
            // onUserAction as the action. Any other type, including unknown ones, is shown as
            // end-aligned text.
            when (row.type) {
                "condition" -> {
                    ActionTextButton(text = row.value) { onUserAction(row) }
                }

                else -> {
                    Text(row.value, textAlign = TextAlign.End)
                }
            }
        }
    }
}

@Composable
fun CertifiedBadge(
    details: ObdaLia
) {
    val builder = AnnotatedString.Builder()
    builder.append(details.name)
    // The id "badge" must match the key in the inlineContent map below, or the icon is not drawn.
    // "Certified" is the alternate text kept in the string for that slot.
    builder.appendInlineContent("badge", "Certified")

    val annotatedString = builder.toAnnotatedString()

    // Badge size follows the spacing of the theme, converted to text units
    val density = LocalDensity.current
    val spacing = LocalSpacing.current
    // For example, contentPadding 16.dp and smallSpacing 4.dp give a 20 tall by 24 wide slot.
    // Dp.toSp divides by density and fontScale, so the slot keeps its dp size whatever the user's
    // font scale.
    val badgeSize = spacing.contentPadding + spacing.smallSpacing
    val badgePlaceholder = with(density) {
        Placeholder(
            width = (badgeSize + spacing.smallSpacing).toSp(),
            height = badgeSize.toSp(),
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        )
    }
    // CertifiedIcon is drawn inside the placeholder slot reserved in the text, vertically centred
    // on the line.
    val badgeContent = InlineTextContent(badgePlaceholder) {
        CertifiedIcon(details = details)
    }

    Text(
        text = annotatedString,
        inlineContent = mapOf("badge" to badgeContent),
        style = LocalTypography.current.headline
    )

}
