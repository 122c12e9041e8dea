package lorsanex.ui

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.calvonor.SectionHeader
import app.model.shared.ExploreTeaser as Teaser
import designsystem.TeaserOverlay
import coil.compose.AsyncImage as RemoteImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import app.presets.CurrencyViewState as PriceScreenState
import app.presets.PriceEditViewModel as PriceViewModel
import app.presets.PriceLoadedState as PriceBreakdown
import com.branerix.mobile.styleguide.component.C24FormState
import components.BottomSheet
import designsystem.collectState
import forms.FormContainer as PriceForm
import loading.LoadingIndicator
import localization.LocalTranslations
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import theme.LocalDimens
import theme.LocalTypography
import android.support.v4.media.session.r
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.branerix.mobile.model.domain.fillPlaceholders
import common.formattedPrice
import pricing.PriceInfoContent
import theme.LocalColors
import theme.LocalShapes
import valuation.PriceEstimate
import valuation.estimatedPrice

fun dpToPx(dp: Float): Float {
    // Uses the system display metrics, not a Context's, so per-Context density or configuration
    // overrides are ignored.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}

@Composable
fun WatchTeaserItem(
    teaser: Teaser,
    onClick: () -> Any?
) {
    Column {
        SectionHeader(title = teaser.headline)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick.invoke() }
        ) {
            RemoteImage(
                model = teaser.imageUrl,
                contentDescription = null,
                modifier = Modifier.heightIn(min = 146.dp, max = 156.dp).fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // Declared after the image, so the Box draws it on top.
            TeaserOverlay(true) {
                TeaserBadge(teaser)
            }
        }
    }
}

// The price section of the listing edit flow (PriceMoreInfoSection, the loaded price's suggestion, at the end).

@Composable
fun MoneyInputSection(
    state: C24FormState,
    onValueChange: (C24FormState) -> Unit,
    onDone: () -> Unit,
    breakdown: PriceBreakdown,
    onSelectCurrency: (String) -> Unit
) {
    PriceForm(state, onValueChange, onDone) {
        PriceFormContent(breakdown, state, onSelectCurrency, onValueChange)
    }
}

@Composable
fun CurrencyConversionHeader() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val translations = LocalTranslations.current
        val typography = LocalTypography.current
        Text(
            text = translations.text("private-seller.add-funnel.price.currency-conversion.headline"),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = typography.body
        )
        Spacer(Modifier.height(LocalDimens.current.spacingMedium))
        Text(
            text = translations.text("private-seller.add-funnel.price.currency-conversion.headline"),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = typography.caption
        )
        Spacer(Modifier.height(LocalDimens.current.spacingExtraLarge))
        LoadingIndicator()
    }
}

@Composable
fun PriceScreenHost(watchId: Long) {
    val viewModel = koinViewModel<PriceViewModel>(parameters = { parametersOf(watchId) })
    BindPriceScreen(viewModel)
}

@Composable
fun PriceScreenLayout(
    state: C24FormState,
    onFormUpdate: (C24FormState) -> Unit,
    onSubmit: () -> Unit,
    screenState: PriceScreenState,
    onSelectCurrency: (String) -> Unit,
    onFetch: () -> Unit
) {
    AnimatedContent(
        targetState = screenState,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "PriceScreenContent",
        contentKey = { it::class }
    ) { targetState ->
        PriceScreenStateContent(targetState, state, onFormUpdate, onSubmit, onSelectCurrency, onFetch)
    }
}

@Composable
fun BindPriceScreen(viewModel: PriceViewModel) {
    val formState by collectState(viewModel.state)
    val screenState by collectState(viewModel.priceStateHolder)
    PriceScreenLayout(
        formState,
        viewModel::onFormUpdate,
        viewModel::onFormSubmit,
        screenState,
        viewModel::onSelectCurrency,
        viewModel::fetch
    )
}

@Composable
fun YourRevenueSection(state: C24FormState, breakdown: PriceBreakdown, onClick: () -> Unit) {
    val translations = LocalTranslations.current
    BottomSheet(
        onDismissRequest = onClick,
        title = translations.text("private-seller.add-funnel.price.your-revenue-title")
    ) {
        RevenueBreakdownContent(breakdown, state)
    }
}

@Composable
fun PriceMoreInfoSection(estimate: PriceEstimate) {
    val dimens = LocalDimens.current
    Column(
        modifier = Modifier
            .padding(top = dimens.spacingMedium)
            .background(LocalColors.current.cardBackground, LocalShapes.current.medium)
            .padding(dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall)
    ) {
        val translations = LocalTranslations.current
        val typography = LocalTypography.current
        Text(
            text = translations.text("private-seller.add-funnel.price.more-info.title"),
            style = typography.title
        )
        Text(text = formattedPrice(estimate.estimatedPrice, true), style = typography.body)
        // Saved state, so an open info sheet survives recreation.
        var showInfoSheet by rememberSaveable { mutableStateOf(false) }
        val rangeText = buildAnnotatedString {
            append(
                fillPlaceholders(
                    translations.text("private-seller.add-funnel.price.similar-watches-price-range"),
                    formattedPrice(estimate.minPrice, true),
                    formattedPrice(estimate.maxPrice, true)
                )
            )
            // Separates the range sentence from the underlined link text.
            append(" ")
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                val moreInfo = translations.text("private-seller.add-funnel.price.more-info")
                // Tag and value are both the translated text. The click handler checks only for
                // any annotation at the offset, so taps outside this span do nothing.
                pushStringAnnotation(moreInfo, moreInfo)
                append(moreInfo)
                pop()
            }
        }
        r(
            text = rangeText,
            onClick = { offset: Int ->
                if (rangeText.getStringAnnotations(offset, offset).isNotEmpty()) {
                    showInfoSheet = true
                }
            }
        )
        if (showInfoSheet) {
            BottomSheet(
                onDismissRequest = { showInfoSheet = false },
                title = translations.text("private-seller.add-funnel.price.more-info.title")
            ) {
                PriceInfoContent()
            }
        }
    }
}
