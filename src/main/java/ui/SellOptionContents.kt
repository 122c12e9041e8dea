package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.style.TextOverflow
import app.addetail.ui.Available
import app.addetail.ui.SaleType
import app.norbenia.funnel.SellCommissionNotice
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep1Headline
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep1Text
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep2Headline
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep2Text
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep3Headline
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep3Text
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep4Headline
import app.norbenia.funnel.norbeNiaEvsaTecDirectListingInfoStep4Text
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep1Headline
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep1Text
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep2Headline
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep2Text
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep3Headline
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep3Text
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep4Headline
import app.norbenia.funnel.norbeNiaEvsaTecSellCommissionInfoStep4Text
import app.ui.common.formatPrice
import localization.LocalTranslations
import theme.LocalDimens
import theme.LocalTypography

// The contents that the sale options list (SellOptionList, SellOptionItem, EmptyState, SellSwitchHeadline in
// ComposeHelpersShared.kt) draws and that no file declares, written from their calls and the other
// drawers of the same parts.

/**
 * An offered sale option: its name, description and estimated revenue range, with the new badge on consignment (as
 * ScreenComposableLambda's case 20 draws a sale option's info).
 */
@Composable
fun SellOptionContent(sellOptionState: Available) {
    val option = sellOptionState.saleOption
    val revenue = option.estimatedRevenue
    InfoRow(
        option.name,
        option.description,
        revenue?.let { formatPrice(it.min, true) + " - " + formatPrice(it.max, true) },
        sellOptionState.type == SaleType.Consignment,
    )
}

/** The consignment slot when the watch can't be sold on consignment: the notice of it. */
@Composable
fun UnavailableSellOptionContent() {
    SellCommissionNotice()
}

/**
 * How each way of selling goes: a tab per sale type (their titles as ScreenComposableLambda's case 19 names them), each
 * with its four steps.
 */
@Composable
fun SellSwitchInfoContent() {
    val translations = LocalTranslations.current
    val selected = rememberSaveable { mutableIntStateOf(0) }
    val steps = if (selected.intValue == 0) {
        listOf(
            translations.norbeNiaEvsaTecDirectListingInfoStep1Headline to translations.norbeNiaEvsaTecDirectListingInfoStep1Text,
            translations.norbeNiaEvsaTecDirectListingInfoStep2Headline to translations.norbeNiaEvsaTecDirectListingInfoStep2Text,
            translations.norbeNiaEvsaTecDirectListingInfoStep3Headline to translations.norbeNiaEvsaTecDirectListingInfoStep3Text,
            translations.norbeNiaEvsaTecDirectListingInfoStep4Headline to translations.norbeNiaEvsaTecDirectListingInfoStep4Text,
        )
    } else {
        listOf(
            translations.norbeNiaEvsaTecSellCommissionInfoStep1Headline to translations.norbeNiaEvsaTecSellCommissionInfoStep1Text,
            translations.norbeNiaEvsaTecSellCommissionInfoStep2Headline to translations.norbeNiaEvsaTecSellCommissionInfoStep2Text,
            translations.norbeNiaEvsaTecSellCommissionInfoStep3Headline to translations.norbeNiaEvsaTecSellCommissionInfoStep3Text,
            translations.norbeNiaEvsaTecSellCommissionInfoStep4Headline to translations.norbeNiaEvsaTecSellCommissionInfoStep4Text,
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.small)) {
        TabRow(selected.intValue) {
            listOf(
                "private-seller.add-funnel.direct-listing-info.tab-title",
                "private-seller.add-funnel.sell-commission-info.tab-title",
            ).forEachIndexed { index, key ->
                Tab(selected.intValue == index, { selected.intValue = index }) {
                    Text(translations.translate(key), overflow = TextOverflow.Ellipsis, minLines = 1, maxLines = 1)
                }
            }
        }
        steps.forEach { (headline, text) ->
            Text(headline, style = LocalTypography.current.title)
            Text(text)
        }
    }
}
