/*
 * Renders a listing's protection section with Compose. renderNorveLor picks a configuration from
 * the listing's config type. It then draws a headline and each present service. When some services
 * are missing, it adds a second headline and draws those too. Each service goes through
 * renderPromiseItem. The direct-sale configuration also appends the returns block, whose three
 * steps are ReclamationDataItem rows drawn by renderReclamationItem. Every composable reads
 * spacing from SpacingLocal and text styles from PaletteHolder during composition, so it must run
 * inside a composition that provides those locals.
 */
package app.norvelor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.feed.action.NorveLorListItem
import app.feed.action.ObdaLiaNorveLorConfig
import app.ui.helpers.renderBoxContainer
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import app.ui.components2.contentImage
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.fillPlaceholders

@Composable
fun renderHeadline(text: String, modifier: Modifier = Modifier) {
    val dimens = SpacingLocal.local.current
    // xLarge padding above and large padding below set this headline apart from the items around
    // it.
    Text(
        text = text,
        modifier = modifier.padding(top = dimens.xLarge, bottom = dimens.large),
        style = PaletteHolder.palette.current.h4,
    )
}

@Composable
fun renderPromiseItem(item: NorveLorListItem) {
    val dimens = SpacingLocal.local.current
    val translations = WindowSizePresets.extraSmall.current
    // The icon painter is resolved during composition, so this call must stay inside the
    // composable.
    val painter = item.serviceIcon.painter()
    // The icon is drawn at the huge size with an empty content description.
    contentImage(painter, "", Modifier.padding(bottom = dimens.medium).size(dimens.huge))
    Text(
        text = item.title.get(translations),
        modifier = Modifier.padding(bottom = dimens.small),
        style = PaletteHolder.palette.current.mdBold,
    )
    // The body text is optional. When present, its placeholders are filled with empty strings.
    val untranslated = item.text?.get(translations)
    val translated = if (untranslated != null) untranslated.fillPlaceholders("", "") else null
    // A Text is emitted even when there is no body, so the large bottom gap between items stays
    // the same. For example, a null text becomes "" and still takes its padding.
    Text(text = translated ?: "", modifier = Modifier.padding(bottom = dimens.large))
}

@Composable
fun renderReclamationItem(item: ReclamationDataItem) {
    val dimens = SpacingLocal.local.current
    Row(
        modifier = Modifier.padding(top = dimens.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and text sit side by side in a row, centred vertically, with large padding after
        // the icon.
        contentImage(item.painter(), "", Modifier.padding(end = dimens.large))
        Text(text = item.text, style = PaletteHolder.palette.current.mdBold)
    }
}

@Composable
fun renderReturnsContent() {
    val translations = WindowSizePresets.extraSmall.current
    val dimens = SpacingLocal.local.current
    Text(
        text = translations.translate("security-promise.tab.returns.content.headline"),
        modifier = Modifier.padding(top = dimens.xLarge),
        style = PaletteHolder.palette.current.h4,
    )
    Text(
        text = translations.translate("security-promise.tab.returns.content.text"),
        modifier = Modifier.padding(top = dimens.medium),
    )
    Text(
        text = translations.translate("security-promise.tab.returns.content.subheadline"),
        modifier = Modifier.padding(top = dimens.xLarge),
        style = PaletteHolder.palette.current.lgBold,
    )
    // The steps are built in order 1 to 3, each paired with its own icon variant, and rendered top
    // to bottom.
    listOf(
        ReclamationDataItem(SecurityIconComposable.firstVariant.painter, translations.translate("security-promise.tab.returns.content.step1")),
        ReclamationDataItem(SecurityIconComposable.secondVariant.painter, translations.translate("security-promise.tab.returns.content.step2")),
        ReclamationDataItem(SecurityIconComposable.thirdVariant.painter, translations.translate("security-promise.tab.returns.content.step3")),
    ).forEach { renderReclamationItem(it) }
    // Adds a spacer of medium height after the last step.
    renderBoxContainer(Modifier.height(dimens.medium))
}

@Composable
fun renderNorveLor(modifier: Modifier, obdaLia: ObdaLia) {
    val dimens = SpacingLocal.local.current
    val translations = WindowSizePresets.extraSmall.current
    // Listing types without a configuration render nothing.
    val config = when (obdaLia.norveLorConfigType) {
        ObdaLia.NorveLorConfigType.DirectSale -> ObdaLiaNorveLorConfig.directSaleConfig
        ObdaLia.NorveLorConfigType.Ownership -> ObdaLiaNorveLorConfig.ownershipConfig
        ObdaLia.NorveLorConfigType.Partial -> ObdaLiaNorveLorConfig.partialConfig
        ObdaLia.NorveLorConfigType.MissingEscrowAndReclamation -> ObdaLiaNorveLorConfig.missingEscrowAndReclamation
        ObdaLia.NorveLorConfigType.Default -> ObdaLiaNorveLorConfig.defaultConfig
        else -> null
    }
    if (config != null) {
        // Everything is stacked vertically, centred, with medium horizontal padding.
        Column(
            modifier = modifier.padding(horizontal = dimens.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            renderHeadline(translations.translate("security-promise.box.headline.short"))
            config.presentServices.forEach { renderPromiseItem(it) }
            val missingServices = config.missingServices
            // With an empty missing list, only the first headline and the present services appear.
            if (missingServices.isNotEmpty()) {
                renderHeadline(translations.translate("security-promise.tab.unavailable-services"))
                missingServices.forEach { renderPromiseItem(it) }
            }
            // The comparison uses equals against the directSaleConfig instance, so only that
            // configuration gets the returns block.
            if (config == ObdaLiaNorveLorConfig.directSaleConfig) {
                renderReturnsContent()
            }
        }
    }
}

/** The step's icon as a composable painter, drawn with the current composer. */
private val SecurityIconComposable.painter: @Composable () -> Painter
    get() = { invoke(currentComposer, 0) as Painter }
