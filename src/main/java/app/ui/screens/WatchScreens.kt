/*
 * Holds the Compose pieces and helpers for the watch screens: a header with a watch's title lines
 * and its case, dial and diameter specs, a bottom-sheet wrapper, an upload scaffold and an
 * empty-list state. ProvideDependencies collects the translation, locale, country and currency
 * flows from ComposeDependencies and exposes them as composition locals, together with settings,
 * services and environment, before applying AppTheme. setComposeContent routes a ComposeView
 * through it, and ObdaLiaHeader reads LocalTranslations from it. The rest are plain helpers:
 * packing two Ints into a Long and back, a punctuation test, and Koin singleton registration keyed
 * by service type or variant.
 */
package app.ui.screens

import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import buttons.PrimaryButton
import client.ServiceClient
import com.branerix.mobile.feature.explore.categories.modules.topmodels.TopModelsViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.model.api.response.EmptyListInfo
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.domain.ServiceType
import com.branerix.mobile.model.domain.ServiceVariant
import com.branerix.mobile.model.domain.formatParam
import com.branerix.mobile.model.domain.replaceParam
import com.branerix.mobile.model.util.ViewActionHandler
import config.ServiceConfig
import details.WatchDetails
import dividers.AppHorizontalDivider
import dividers.AppVerticalDivider
import errors.ErrorContainer
import errors.ErrorMessage
import helpers.UiHelpers
import icons.ChevronRight
import images.RemoteImage
import java.util.Currency
import locals.ComposeDependencies
import locals.LocalCountryCode
import locals.LocalCurrency
import locals.LocalEnvironment
import locals.LocalLocale
import locals.LocalServices
import locals.LocalSettings
import localization.LocalTranslations
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import painters.Painters
import providers.ComposeDependenciesProvider
import app.scan.LorsaNexTextConfiguration
import sheets.AppBottomSheet
import app.bottomsheet.SheetController
import sheets.WatchDetailsSheetContent
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import topmodels.TopModelsState
import upload.UploadImageContent
import upload.UploadImageViewModel

object WatchScreens {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ObdaLiaHeader(details: WatchDetails, modifier: Modifier) {
        Column(modifier = modifier) {
            // Title, subtitle and reference are each drawn only when non-null, so a missing field
            // leaves no empty line; subtitle uses titleMedium, the other two bodyMedium.
            details.title?.let {
                Text(it, style = LocalTypography.current.bodyMedium)
            }
            details.subtitle?.let {
                Text(it, style = LocalTypography.current.titleMedium)
            }
            details.reference?.let {
                Text(it, style = LocalTypography.current.bodyMedium)
            }
            Spacer(modifier = Modifier.height(LocalDimens.current.spacingMedium))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the FlowRow the row's remaining width, so spec items that do
                // not fit wrap onto further lines instead of overflowing.
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)
                ) {
                    // Each label is grouped with its divider so a wrap never leaves a divider
                    // alone at the start of a line. IntrinsicSize.Min sizes the row to the text,
                    // so the divider matches the label's height instead of growing unbounded;
                    // diameter comes last and has no divider after it.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)
                    ) {
                        // The translated template's parameter is replaced with the formatted case
                        // material, so word order follows the translation rather than the code.
                        Text(
                            replaceParam(
                                LocalTranslations.current.translate("common.case.label-with-param"),
                                formatParam(details.caseMaterial)
                            )
                        )
                        AppVerticalDivider(color = LocalColors.current.divider)
                    }
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)
                    ) {
                        Text(
                            replaceParam(
                                LocalTranslations.current.translate("common.dial.label-with-param"),
                                formatParam(details.dial)
                            )
                        )
                        AppVerticalDivider(color = LocalColors.current.divider)
                    }
                    Text(
                        replaceParam(
                            LocalTranslations.current.translate("common.diameter.label-with-param"),
                            formatParam(details.diameter)
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(LocalDimens.current.spacingMedium))
        }
    }

    @Composable
    fun ProvideDependencies(
        dependencies: ComposeDependencies,
        observeViewModels: Boolean = false,
        content: @Composable () -> Unit
    ) {
        // Each collectAsState recomposes the provided content when its flow emits, so a language
        // or currency change reaches every screen below.
        val translations = dependencies.translations.collectAsState()
        val locale = dependencies.locale.collectAsState()
        val countryCode = dependencies.countryCode.collectAsState()
        val currencyCode = dependencies.currencyCode.collectAsState()
        // An empty currency code falls back to USD
        val currency = currencyCode.value.ifEmpty { null }
        // A non-empty currency code must be a valid ISO 4217 code, since Currency.getInstance
        // throws IllegalArgumentException for one it does not know; only the empty string takes
        // the USD path.
        CompositionLocalProvider(
            LocalTranslations provides translations.value,
            LocalLocale provides locale.value,
            LocalCountryCode provides countryCode.value,
            LocalCurrency provides Currency.getInstance(currency ?: "USD"),
            LocalSettings provides dependencies.settings,
            LocalServices provides dependencies.services,
            LocalEnvironment provides dependencies.environment
        ) {
            // observeViewModels is passed straight to AppTheme and is false unless the caller sets
            // it.
            AppTheme(observeViewModels, content)
        }
    }

    @Composable
    fun ObdaLiaSheet(
        details: WatchDetails,
        options: List<Any?>,
        sheetController: SheetController,
        onAction: (Any?) -> Unit
    ) {
        // Keying remember on onAction keeps the same lambda instances across recompositions and
        // rebuilds them only when the callback itself changes. Dismissal reports null through that
        // same callback.
        val onValueChange = remember(onAction) { { value: Any? -> onAction(value) } }
        val onDismiss = remember(onAction) { { onAction(null) } }
        AppBottomSheet(sheetController, onValueChange, onDismiss) {
            WatchDetailsSheetContent(options, onAction, details, sheetController)
        }
    }

    @Composable
    fun UploadImageScreen(viewModel: UploadImageViewModel, onUploadImage: MyChronoActionAdapter) {
        // The Scaffold's inner padding goes to the content so the upload UI is inset by whatever
        // the scaffold reserves.
        Scaffold { padding ->
            UploadImageContent(viewModel, onUploadImage, Modifier.padding(padding))
        }
    }

    @Composable
    fun EmptyState(emptyListInfo: EmptyListInfo, modifier: Modifier, onClick: () -> Unit) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                emptyListInfo.text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            PrimaryButton(emptyListInfo.label, onClick)
        }
    }

    /**
     * Places first in the high 32 bits and second in the low 32, e.g. (1, 2) gives
     * 0x0000000100000002. The mask stops sign extension: second = -1 widens to all ones, and
     * without the mask the OR would overwrite first's bits.
     */
    fun packInts(first: Int, second: Int): Long {
        return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
    }

    /**
     * Character.getType returns an Int while the category constants are Bytes, so each is widened
     * to compare. Only the seven punctuation categories count: '-' or '«' give true, while '$'
     * (currency symbol) or '+' (math symbol) give false.
     */
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
            type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() ||
            type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt()
    }

    /**
     * A null serviceType registers the client without a qualifier; otherwise it is named by the
     * type's key, so one ServiceClient singleton can exist per service type and be resolved by
     * that name.
     */
    fun singleServiceClient(
        module: Module,
        serviceType: ServiceType?,
        definition: Definition<ServiceClient>
    ): KoinDefinition<ServiceClient> {
        return module.single(qualifier = serviceType?.let { named(it.key) }, definition = definition)
    }

    /**
     * The qualifier comes from the variant's key, not the service type, and the ServiceConfig is
     * built from serviceType when Koin first resolves it.
     */
    fun singleServiceConfig(
        module: Module,
        variant: ServiceVariant?,
        serviceType: ServiceType
    ): KoinDefinition<ServiceConfig> {
        return module.single(qualifier = variant?.let { named(it.key) }) {
            ServiceConfig(serviceType)
        }
    }

    /**
     * Wraps any content set on the view in ProvideDependencies, so the composition locals and
     * theme are in place before the content runs.
     */
    fun ComposeView.setComposeContent(
        composeDependenciesProvider: ComposeDependenciesProvider,
        observeViewModels: Boolean,
        content: @Composable () -> Unit
    ) {
        setContent {
            ProvideDependencies(composeDependenciesProvider.dependencies, observeViewModels, content)
        }
    }

    /**
     * Reverses packInts: shr 32 then toInt yields first, and masking then toInt yields second with
     * its sign restored, e.g. a Long packed from (3, -4) hands 3 and -4 to UiHelpers.intOffset,
     * whose result is returned as is.
     */
    fun toOffset(packed: Long): Long {
        return UiHelpers.intOffset((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
    }
}
