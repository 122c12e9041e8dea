/*
 * Draws a listing's certification and buyer protection card in Compose. The card has a tappable
 * certified box at the top, showing the formatted price and body text that depends on the
 * certification status. Tapping the box or its inline link opens a modal certified sheet. Below a
 * divider are a header and a description that depend on the listing type, and their underlined
 * link is the only place that reaches the supplied click listener. A single saveable flag drives
 * the modal, so several tap targets share it, and it lasts through activity recreation.
 */
package app.obdalia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.buyerprotection.BuyerProtectionClickListener
import app.certified.openCertifiedInfo
import app.chrono.ui.currentHeaderColors
import app.chrono.ui.currentShapes
import app.chrono.ui.currentSpacing
import app.chrono.ui.currentTextStyles
import app.model.TextWithLinks
import app.ui.common.DividerLine
import app.ui.common.LocalLocale
import localization.LocalTranslations
import app.ui.common.StyledText
import app.ui.components.CertifiedBackground
import app.ui.components.CertifiedLogo
import app.ui.components.Icon
import app.ui.components.ModalContainer
import app.ui.components.ThemedContainer
import app.ui.components3.linkText
import app.ui.formatCurrency
import app.ui.icons.InfoIcon
import app.ui.modifiers.outlined
import app.ui.theme.LocalContainerColors
import app.ui.theme.LocalContainerShapes
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.CertifiedStatus
import com.branerix.mobile.model.domain.parseTags

/**
 * Shows the text in a small themed container, and a null text becomes an empty string, so the
 * container is still drawn when there is no price.
 */
@Composable
fun showDescriptionText(description: String?) {
    ThemedContainer(
        shape = LocalContainerShapes.current.small,
        color = LocalContainerColors.current.background,
    ) {
        Text(text = description.orEmpty())
    }
}

@Composable
fun showBuyerProtectionSection(
    modifier: Modifier,
    listingType: ObdaLia.ListingType,
    certifiedDto: ObdaLia.CertifiedDto,
    onBuyerProtectionClick: BuyerProtectionClickListener,
) {
    val locale = LocalLocale.current
    val context = LocalContext.current

    // Set to true by a tap on the certified box or its inline link, and back to false by
    // dismissing the modal.
    var showModal by rememberSaveable { mutableStateOf(false) }
    // Formatted again only when the locale or the price changes; a null price stays null here and
    // appears as empty text in the box.
    val price = remember(locale, certifiedDto.price) {
        certifiedDto.price?.let { formatCurrency(it, locale, true) }
    }

    if (showModal) {
        ModalContainer(
            onDismiss = { showModal = false },
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The trailing lambda opens the certified info for the same dto, using the Android
            // context read from the composition above.
            CertifiedSheetContent(null, certifiedDto) {
                openCertifiedInfo(context, certifiedDto)
            }
        }
    }
    Column(
        modifier = modifier
            .outlined(1, currentHeaderColors().outline, currentShapes().medium)
            .clip(currentShapes().medium),
    ) {
        Box(modifier = Modifier.clickable { showModal = true }) {
            // Using matchParentSize lets the background fill the box without affecting its size,
            // which comes from the padded content column.
            CertifiedBackground(Modifier.matchParentSize())
            Column(modifier = Modifier.padding(currentSpacing().large)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    CertifiedLogo(size = currentSpacing().extraLarge)
                    // The weighted spacer takes the leftover width, which pushes the price to the
                    // row's end, opposite the logo.
                    Spacer(modifier = Modifier.weight(1f))
                    showDescriptionText(price)
                }
                // Only PreCertifiedAuthenticity gets the dealer-certified text; any other status
                // falls back to the general certified text.
                val bodyText = if (certifiedDto.status == CertifiedStatus.PreCertifiedAuthenticity) {
                    LocalTranslations.current.translate("watch.details.dealer-certified.box.text")
                } else {
                    LocalTranslations.current.translate("watch.details.certified.box.text")
                }

                // Anchor tags in the translation mark the link span, and tapping that link opens
                // the same modal as tapping the box, not the buyer protection listener.
                linkText(
                    label = TextWithLinks(parseTags(bodyText, "<a>", "</a>")),
                    modifier = Modifier
                        .padding(top = currentSpacing().small)
                        .fillMaxWidth(0.8f),
                    textStyle = currentTextStyles().body,
                    onLinkClick = { showModal = true },
                )
            }
        }
        DividerLine()
        Column(modifier = Modifier.padding(currentSpacing().large)) {
            LocalTranslations.current.translate("watch.service-certificate.buyer-protection.description.v1")
            Row(modifier = Modifier.padding(bottom = currentSpacing().small)) {
                // ListingType.C24 gets the security-promise headline, and every other listing type
                // shares the generic buyer protection headline.
                val header = when (listingType) {
                    ObdaLia.ListingType.C24 -> {
                        LocalTranslations.current.translate("security-promise.box.headline.short")
                    }
                    else -> LocalTranslations.current.translate("header.navigation.buyer.protection")
                }
                Text(
                    text = header,
                    style = currentTextStyles().headline,
                )
                // The info icon is added only for C24, matching the shorter headline chosen above.
                if (listingType == ObdaLia.ListingType.C24) {
                    Icon(
                        imageVector = InfoIcon,
                        contentDescription = "",
                        modifier = Modifier.padding(start = currentSpacing().extraSmall),
                        tint = currentHeaderColors().icon,
                    )
                }
            }
            val description = when (listingType) {
                ObdaLia.ListingType.C24 -> {
                    LocalTranslations.current.translate("security-promise.box.ps-certification.description")
                }
                else -> LocalTranslations.current.translate("watch.service-certificate.buyer-protection.description.v1")
            }
            val text = LocalTranslations.current.translate("watch.service-certificate.buyer-protection.link")
            // Keyed on both strings so that the annotation offsets are rebuilt whenever either
            // translation changes. For example, with a 10-character description, the space takes
            // offset 10 and the link starts at offset 11.
            val annotatedText = remember(description, text) {
                buildAnnotatedString {
                    append(description)
                    append(" ")
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        // The link text doubles as its own annotation tag
                        pushStringAnnotation(text, text)
                        append(text)
                        pop()
                    }
                }
            }

            // A tap looks up annotations tagged with the link text at exactly the tapped offset,
            // so only taps inside the underlined span call the listener; with the example above, a
            // tap at offset 5 finds nothing and is ignored.
            StyledText(
                text = annotatedText,
                style = currentTextStyles().body,
                onClick = { offset ->
                    annotatedText.getStringAnnotations(text, offset, offset)
                        .firstOrNull()
                        ?.let { onBuyerProtectionClick.onClick() }
                },
            )
        }
    }
}
