// Cases of ChartLambda that nothing in the code constructs; kept out of the build.
package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.bottomsheet.SheetAnimationLambda
import app.bottomsheet.SheetController
import app.checkout.address.DispatchLambda
import app.filter.FilterGroup
import app.filter.SalesListBuilder
import localization.LocalTranslations
import app.marker.SearchResultInfo
import app.model.shared.MoneyDto
import app.model.shared.SearchSettings
import app.pointer.lambda.ZoomState
import app.prefs.UiCallback
import app.ui4.ScreenActionHandler
import app.search.PopularModelsSection
import app.search5.TopModelClickAction
import app.text.SpanMapper
import app.text.translate
import app.theme.LocalDimens
import app.theme.LocalTypography
import app.ui.actions.MarkerBuilder
import app.ui.common.divider
import app.ui.common.formatPrice
import app.ui.components.LabeledSwitch
import navigation.NavBarItem
import app.ui.components.TabItem
import app.ui.components.SelectableItem
import app.ui.components.TextFieldState
import app.ui.components.showLabel
import app.ui.details.ProductDetailsInfo
import app.ui.gallery.GalleryPage
import app.ui.label.LabelState
import app.ui.semantics.HandleSemantics
import com.branerix.mobile.model.domain.SearchSummary
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one of eight composable contents chosen by kind. Each case reads its inputs from dataA
 * to dataD and casts them to the types it needs; a value of another type throws
 * ClassCastException. Each case first checks p2 masked with 0xb against 2, together with the
 * composer's skipping flag. When both hold, it skips to the end of the group instead of rendering.
 * A kind outside 0 to 7 matches no branch and draws nothing at all.
 */
private class ChartLambdaUnused(val kind: Int) {
    fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        Column(
                            Modifier.padding(
                                horizontal = LocalDimens.current.spacingL,
                                vertical = LocalDimens.current.spacingS
                            )
                        ) {
                            // Because this when is an expression, it must cover every IdleState
                            // value, so CURRENT and MIN_MAX are all of them; dataA picks the
                            // current-worth label or the min-max label.
                            val text = when (dataA as IdleState) {
                                IdleState.CURRENT -> LocalTranslations.current.translate("chart.estimated-worth.current.label")
                                IdleState.MIN_MAX -> LocalTranslations.current.translate("chart.estimated-worth.min-max.label")
                            }
                            Text(text)
                            Spacer(Modifier.height(LocalDimens.current.spacingS))
                            // CURRENT shows the single price in dataB. MIN_MAX joins dataC and
                            // dataD with " - ", so if formatPrice gives "100" and "200", the
                            // headline reads "100 - 200".
                            val text2 = when (dataA as IdleState) {
                                IdleState.CURRENT -> formatPrice(dataB as MoneyDto, true)
                                IdleState.MIN_MAX -> "${formatPrice(dataC as MoneyDto, true)} - ${formatPrice(dataD as MoneyDto, true)}"
                            }
                            Text(text2, style = LocalTypography.current.headline)
                        }
                    }
                }
            }
            1 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        // Passes dataA to dataD straight to showLabel as a LabelState, a
                        // MutableState<Boolean>, a Modifier and a one-argument composable.
                        showLabel(
                            dataA as LabelState,
                            dataB as MutableState<Boolean>,
                            dataC as Modifier,
                            dataD as @Composable (Any?) -> Unit
                        )
                    }
                }
            }
            2 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        // Draws one switch per item of dataA, in list order. An item is selected
                        // when it equals the TextFieldState's value and checked when dataD
                        // contains it, so the two flags can differ. dataC turns the item into the
                        // switch's text.
                        for (item in dataA as List<*>) {
                            val state = dataB as TextFieldState
                            val selected = item == state.value
                            // UiCallback is built anew on every composition from the state and the
                            // item.
                            val content = UiCallback(state, 4, item)
                            LabeledSwitch(
                                selected,
                                content,
                                (dataC as @Composable (Any?) -> String).invoke(item),
                                checked = (dataD as List<*>).contains(item)
                            )
                        }
                    }
                }
            }
            3 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        Row(Modifier.fillMaxWidth()) {
                            // Every item gets weight 1f, so the row splits evenly; five items each
                            // take a fifth of the width.
                            for (item in dataA as List<NavBarItem>) {
                                val modifier = Modifier.weight(1f)
                                val type = item.tabId
                                // The item is selected when its tabId equals the TabItem in dataB.
                                val selected = dataB as TabItem == type
                                // A tab missing from the badge map counts as 0.
                                val badgeCount = (dataC as Map<TabItem, Int>).getOrDefault(type, 0)
                                val dispatch = dataD as DispatchLambda
                                // The callback is remembered per dispatch and item, so the same
                                // click callback survives recompositions until either of them
                                // changes.
                                val onClick = remember(dispatch, item) { UiCallback(dispatch, 7, item) }
                                SelectableItem(modifier, item, selected, badgeCount, onClick)
                            }
                        }
                    }
                }
            }
            4 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        // The column is padded only by the bottom system-bar inset, so the sheet's
                        // content stays clear of the bottom system bar.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
                        ) {
                            val function = dataA as (@Composable () -> Unit)?
                            val animation = dataB as SheetAnimationLambda
                            // The handle is drawn only when dataA holds one. It is centred, and
                            // its descendants are merged into one semantics node carrying
                            // HandleSemantics.
                            if (function != null) {
                                val handleSemantics = remember(animation) { HandleSemantics(animation, 7) }
                                Box(
                                    Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .semantics(mergeDescendants = true, properties = handleSemantics)
                                ) {
                                    function()
                                }
                            }
                            // remember has no key, so the controller made from the first
                            // composition's scope and animation is kept for as long as this
                            // content stays composed. The optional dataC content and then dataD
                            // receive this same controller, in that order.
                            val controller = remember { SheetController(this, animation) }
                            (dataC as (@Composable (SheetController) -> Unit)?)?.invoke(controller)
                            (dataD as @Composable (SheetController) -> Unit).invoke(controller)
                        }
                    }
                }
            }
            5 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        val zoomState = dataA as ZoomState
                        // Paging works only at a scale of exactly 1.0f; at 1.5f or 2.0f, swipes no
                        // longer move the pager.
                        val scrollEnabled = zoomState.currentScale == 1.0f
                        val images = dataC as List<*>
                        val scope = dataD as CoroutineScope
                        // Each page gets the whole image list and its own index, together with the
                        // shared zoom state and scope.
                        HorizontalPager(
                            state = dataB as PagerState,
                            modifier = Modifier.fillMaxSize(),
                            userScrollEnabled = scrollEnabled
                        ) { page ->
                            GalleryPage(images, page, zoomState, scope)
                        }
                    }
                }
            }
            6 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        val contentModifier = Modifier.padding(
                            start = LocalDimens.current.spacingL,
                            top = LocalDimens.current.spacingXs,
                            end = LocalDimens.current.spacingL,
                            bottom = LocalDimens.current.spacingM
                        )
                        Column {
                            // A null dataA means results are still loading: loading becomes true,
                            // total stays null and the popular-models section is skipped.
                            val metadata = dataA as SearchResultInfo?
                            val info = metadata?.brandAndModelPageInfo
                            // dataD must be a ScreenActionHandler; it backs every click and
                            // value-change callback in this case.
                            val handler = dataD as ScreenActionHandler
                            if (info != null) {
                                val sectionModifier = Modifier.padding(bottom = LocalDimens.current.spacingXxl)
                                // These two click actions are created anew on each composition,
                                // unlike the remembered callbacks, which are keyed only on
                                // handler.
                                val onModelClick = TopModelClickAction(handler, info, 0)
                                val onModelAction = TopModelClickAction(handler, info, 1)
                                val onSectionClick = remember(handler) { MarkerBuilder(handler, 13) }
                                // The section gets info.topModels with the two click actions and
                                // the remembered section click; its last two arguments are null.
                                PopularModelsSection(
                                    sectionModifier,
                                    info.topModels,
                                    onModelClick,
                                    onModelAction,
                                    onSectionClick,
                                    null,
                                    null
                                )
                            }
                            val total = metadata?.total
                            val loading = metadata == null
                            // These callbacks are keyed on handler only, so a new handler gives
                            // new callbacks; otherwise they persist across recompositions.
                            val onPrimaryClick = remember(handler) { MarkerBuilder(handler, 14) }
                            val onSecondaryClick = remember(handler) { MarkerBuilder(handler, 15) }
                            val onValueChange = remember(handler) { SpanMapper(handler, 25) }
                            // Gets the summary from dataB and the settings from dataC, alongside
                            // the derived total and the loading flag.
                            ProductDetailsInfo(
                                dataB as SearchSummary,
                                total,
                                dataC as SearchSettings,
                                onPrimaryClick,
                                onSecondaryClick,
                                onValueChange,
                                loading,
                                contentModifier
                            )
                        }
                    }
                }
            }
            7 -> {
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    render(p1) {
                        // dataA becomes the list and dataB the trailing no-argument callback.
                        // dataC and dataD feed a SalesListBuilder that is rebuilt on every
                        // composition.
                        divider(
                            dataA as List<*>,
                            SalesListBuilder(dataC as (String) -> Unit, dataD as List<FilterGroup>, 8),
                            null,
                            null,
                            dataB as () -> Unit
                        )
                    }
                }
            }
        }
    }
}
