/*
 * Holds composable preview bodies that show app icons, the confirmation-mail texts, a manufacturer
 * label and a sample watch item. Each one reads its sizes, styles and strings from composition
 * locals such as LocalSpacing, LocalTypography and LocalTranslations. Several of them emit
 * nothing.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import localization.LocalTranslations
import app.model.shared.ProductDetailsDto
import app.theme.LocalColors
import app.theme.LocalSpacing
import app.theme.LocalTypography
import app.ui.common.UnifiedTimeFrame
import app.ui.icons.AddImageIcon
import app.ui.icons.CloseIcon
import app.ui.icons.EnvelopeIcon
import app.ui.widgets.AppIcon
import com.branerix.mobile.model.domain.formatLabel

/**
 * Emits no UI, and neither do EmptyPreview1, EmptyPreview2 and EmptyPreview3.
 */
@Composable
fun EmptyPreview0() {
}

@Composable
fun EnvelopeIconPreview() {
    // The size comes from the extraLarge spacing token, while CloseIconPreview leaves AppIcon's
    // own default size.
    AppIcon(
        imageVector = EnvelopeIcon,
        contentDescription = null,
        size = LocalSpacing.current.extraLarge,
    )
}

@Composable
fun CloseIconPreview() {
    AppIcon(
        imageVector = CloseIcon,
        contentDescription = null,
    )
}

@Composable
fun ConfirmMailPreview() {
    // The three texts and two spacers have no container here, so how they are arranged depends on
    // the layout of the caller.
    Text(
        text = LocalTranslations.current.translate("confirmMail.mailSent"),
        textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(LocalSpacing.current.extraExtraLarge))
    // A fixed sample address sits between the two translated lines in the bodyStrong style.
    Text(
        text = "preview@shop.example",
        textAlign = TextAlign.Center,
        style = LocalTypography.current.bodyStrong,
    )
    Spacer(Modifier.height(LocalSpacing.current.extraExtraLarge))
    Text(
        text = LocalTranslations.current.translate("confirmMail.clickLink"),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun PaddedCloseIconPreview() {
    // The extraSmall spacing token is used as padding around the icon.
    AppIcon(
        imageVector = CloseIcon,
        contentDescription = null,
        modifier = Modifier.padding(LocalSpacing.current.extraSmall),
    )
}

@Composable
fun ManufacturerLabelPreview() {
    // The translated manufacturer label goes through formatLabel with false as its second
    // argument.
    Text(
        text = formatLabel(LocalTranslations.current.translate("common.manufacturer.label"), false),
    )
}

@Composable
fun WatchItemPreview() {
    // The product uses fixed sample values with a price of 0L, and a new OnClickHolder is created
    // on every composition.
    UnifiedTimeFrame(
        details = ProductDetailsDto(
            referenceNumber = "41",
            materialName = "Steel",
            dialColor = "Black",
            watchName = "Day-Date",
            price = 0L,
            modelId = "12345",
        ),
        clickHolder = OnClickHolder(),
    )
}

@Composable
fun EmptyPreview1() {
}

@Composable
fun EmptyPreview2() {
}

@Composable
fun EmptyPreview3() {
}
