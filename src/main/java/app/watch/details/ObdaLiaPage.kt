/*
 * Lays out the watch details screen as one column: a translated chart title, a details card built
 * from state.details, then a section chosen by the chart state. A loaded chart shows a filter
 * section that sends filter changes to onUserAction. A loading chart shows only an empty box. An
 * empty chart shows an animated call-to-action sheet whose open flag is held locally. One
 * horizontal padding modifier is shared by the title, the card and the chart areas so their side
 * insets match.
 */
package app.watch.details

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.chart.ChartFilterSection
import common.HSpace
import components.WatchDetailsCard
import detailsstate.BrandAndModelPageInfo
import detailsstate.ChartEmpty
import detailsstate.ChartLoaded
import detailsstate.ChartLoading
import localization.LocalTranslations
import q1.g_2
import sidesheet.AnimatedCtaSheet
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.quavador.ObdaLiaActionHandler

@Composable
fun DetailsContent(
    modifier: Modifier = Modifier,
    padding: Dp,
    state: BrandAndModelPageInfo,
    size: g_2,
    isCtaVisible: Boolean,
    onUserAction: ObdaLiaActionHandler,
) {
    val padOnSides = Modifier.padding(horizontal = padding)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HSpace(Modifier.height(SpacingLocal.current.sectionSpacing))

        Text(
            text = LocalTranslations.current.translate("details.chart.title"),
            modifier = padOnSides,
            style = PaletteHolder.palette.current.h3,
        )

        HSpace(Modifier.height(SpacingLocal.current.titleSpacing))

        val details = state.details
        // Only imageUrl is nullable here and becomes a null Uri when absent; both link hrefs are
        // parsed as they are.
        WatchDetailsCard(
            padOnSides,
            details.id,
            details.imageUrl?.let { Uri.parse(it) },
            details.brand,
            details.reference,
            details.family,
            details.urlWorld.text,
            Uri.parse(details.urlWorld.href),
            details.urlGermany.text,
            Uri.parse(details.urlGermany.href),
            details.description,
            state.badges,
            onUserAction,
        )

        // ChartEmpty is matched as a value, while the other two states are matched by type.
        when (val chart = state.chart) {
            is ChartLoaded -> {
                HSpace(Modifier.height(SpacingLocal.current.sectionSpacing))

                val chartContainerModifier = padOnSides.fillMaxWidth()

                // Gets the chart items and the current filter; filter changes are forwarded to the
                // handler's onChartFilterChanged.
                ChartFilterSection(
                    null,
                    Unit,
                    false,
                    size,
                    chart.items,
                    chart.filter,
                    onUserAction::onChartFilterChanged,
                    chartContainerModifier,
                )
            }

            is ChartLoading -> {
                // Placeholder while the chart loads; no section spacing is added, so the column
                // ends at the card.
                Box(Modifier)
            }

            ChartEmpty -> {
                // The sheet starts closed and keeps its flag across recompositions, but the flag
                // resets if this branch leaves composition.
                val visibilityState = remember { mutableStateOf(false) }

                HSpace(Modifier.height(SpacingLocal.current.sectionSpacing))

                val isVisible = visibilityState.value
                // Remembered so the sheet gets the same lambda on every recomposition; each call
                // flips the stored flag, so the first call turns false into true.
                val toggle = remember { { visibilityState.value = !visibilityState.value } }

                val chartContainerModifier = padOnSides.fillMaxWidth()

                // Keyed on onUserAction, so a new handler gives a new emit reference and the old
                // one is not kept.
                val publish = remember(onUserAction) { onUserAction::invoke }

                AnimatedCtaSheet(
                    modifier = chartContainerModifier,
                    ctaVisible = isCtaVisible,
                    visible = isVisible,
                    toggle = toggle,
                    emit = publish,
                )
            }
        }
    }
}
