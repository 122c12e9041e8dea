/*
 * Packs several unrelated composable bodies into one four-argument lambda class and picks the body
 * by kind, casting payload, p1 and p2 to whatever that body expects. Kinds 0 to 6 each have their
 * own branch, and any other kind draws a grouped selection list. A payload or argument of the
 * wrong type for its kind therefore fails with a ClassCastException at the cast. Branches that
 * receive Compose arguments check them against the composer and fold the result into the changed
 * bits before deciding whether to skip. Several branches keep values in remembered slots inside
 * replaceable groups, so those values are rebuilt only when their inputs change.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.engine.WatchHelpers
import app.messenger.TranslateScreenAction
import app.messenger.outgoing.OutgoingMessageBubble
import app.messenger.theme.ColorsHolder
import app.messenger.ui.SubtitleText
import app.model.shared.PriceChartData
import app.model.shared.PriceChartDataPoint
import app.theme2.LocalShapes
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import localization.LocalTranslations
import app.ui.catalog.CatalogStateOptions
import app.ui.catalog.date
import app.ui.chart.ChartValueAxisType
import app.ui.chart.PriceChartHeader
import app.ui.chart.formatRange
import app.ui.components.SurfaceCard
import app.ui.components.VerticalSpacer
import app.ui.grouped.GroupedListScope
import app.ui.inputs.InputGroupText
import app.ui.inquiry.model.InquiryFormScreenDeclaration
import app.ui.inquiry.model.InquiryFormScreenState
import app.ui.inquiry.showScreenByType
import app.ui.layout.LayoutOutlines
import app.ui.priceconfig.PentestSessionStatus
import app.ui.priceconfig.PriceConfig
import app.ui.selection.SelectionGroupLambdas
import app.ui.selection.SelectionItemLambdas
import app.ui.spacing.ColumnOutlines
import app.ui.state.rememberText
import app.util.ListHelpers
import com.branerix.mobile.BuyerPentest
import com.branerix.mobile.ChronoTabController
import com.branerix.mobile.Messages
import com.branerix.mobile.TabItem
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.CatalogState
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.formatText
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KProperty1

class ScreenLambda(
    val payload: Any,
    val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                val colors = p2 as ColorsHolder
                var flags = changed
                // This uses the same flag scheme as the other branches: 4 or 2 in bits 1–3 for
                // scope, and 32 or 16 in bits 4–6 for colors. The composer is queried only when
                // the caller left that field zero.
                if (changed and 14 == 0) {
                    flags = flags or if (composer.changed(value = scope)) 4 else 2
                }
                if (changed and 112 == 0) {
                    flags = flags or if (composer.changed(value = colors)) 32 else 16
                }
                // 146 is 2 + 16 + 128, meaning both arguments are unchanged plus bit 128; bit 128
                // is never set here and must arrive in changed.
                if (flags and 731 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val obj = payload as TranslateScreenAction
                    val uuid = obj.id
                    // The subtitle shows the action's id, placed on the same side as the bubble
                    // drawn below it.
                    SubtitleText(scope, uuid, obj.side, null, composer, flags and 14, 4)
                    // The colors field moves from bits 4–6 to bits 10–12, the slot of the fourth
                    // argument: 32 shifted left by 6 gives 2048, which lies inside mask 7168.
                    OutgoingMessageBubble(
                        scope,
                        obj.timestamp,
                        obj.message,
                        colors,
                        obj.side,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        flags and 14 or 64 or (flags shl 6 and 7168),
                        240,
                    )
                }
            }

            // Only p2 is checked here; p1 is ignored, so bits 1–3 of changed stay as the caller
            // passed them.
            1 -> {
                val shape = p2 as Shape
                var flags = changed
                if (flags and 112 == 0) {
                    flags = flags or if (composer.changed(value = shape)) 32 else 16
                }
                // Mask 721 leaves out bits 2, 4 and 8, so the ignored p1 field cannot block a
                // skip. 144 is 16 for an unchanged shape plus bit 128 from the caller.
                if (flags and 721 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the shape field is forwarded, still in bits 4–6 and matching the
                    // shape's second position, because the text comes from payload rather than
                    // from a parameter.
                    InputGroupText(payload as String, shape, composer, flags and 112)
                }
            }

            // Draws one dropdown menu entry for each CatalogState in CatalogStateOptions.all.
            // Payload receives the chosen state, and the p2 callback runs after every selection.
            2 -> {
                val json2 = p2 as () -> Unit
                var flags = changed
                if (changed and 112 == 0) {
                    flags = flags or if (composer.changedInstance(json2)) 32 else 16
                }
                if (flags and 721 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = CatalogStateOptions.all
                    var i = 0
                    while (i < list.size) {
                        val tabItem = list[i] as CatalogState
                        // Each entry gets its own composable lambda that renders that state
                        // through date.
                        val rowScope = composableLambda(composer, 1490632430, true) { _: Any?, itemComposer: Composer, _: Int ->
                            date(
                                menuItem = tabItem,
                                composer = itemComposer,
                                changed = 0,
                            )
                        }
                        composer.startReplaceableGroup(1908195283)
                        val function0 = payload as (CatalogState) -> Unit
                        // The click handler is rebuilt when payload, the current state or the p2
                        // callback has changed. The test flags and 112 == 32 reuses the p2 result
                        // computed above instead of asking the composer again.
                        val invalid = composer.changed(function0) or composer.changed(tabItem) or (flags and 112 == 32)
                        var onClick = composer.rememberedValue()
                        // Composer.Empty marks a slot that has never been written, so the first
                        // composition always creates the handler. The handler delivers the state
                        // first and calls p2 second.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = {
                                function0.invoke(tabItem)
                                json2.invoke()
                            }
                            composer.updateRememberedValue(onClick)
                        }
                        val onItemClick = onClick as () -> Unit
                        composer.endReplaceableGroup()
                        PriceConfig.dropDownMenu(rowScope, onItemClick, null, null, null, false, null, null, composer, 6)
                        i++
                    }
                }
            }

            // Builds a summary column for a price chart: a card holding the chart header, a small
            // spacer, then a caption that joins an axis-scale label with the formatted range.
            3 -> {
                val function2 = p2 as ChartValueAxisType
                var flags = changed
                if (flags and 112 == 0) {
                    flags = flags or if (composer.changed(value = function2)) 32 else 16
                }
                if (flags and 721 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val chartData = payload as PriceChartData
                    val list = chartData.dataPoints
                    composer.startReplaceableGroup(-1180270159)
                    // The first and last data points are each remembered in their own group and
                    // recomputed only when composer.changed reports a different list.
                    val firstChanged = composer.changed(list)
                    var first = composer.rememberedValue()
                    if (firstChanged || first === Composer.Empty) {
                        first = ListHelpers.first(list)
                        composer.updateRememberedValue(first)
                    }
                    val firstPoint = first as PriceChartDataPoint
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1180265070)
                    val lastChanged = composer.changed(list)
                    var last = composer.rememberedValue()
                    if (lastChanged || last === Composer.Empty) {
                        last = ListHelpers.last(list)
                        composer.updateRememberedValue(last)
                    }
                    val lastPoint = last as PriceChartDataPoint
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1180259581)
                    // The label depends only on the axis type, so the p2 flag computed above
                    // serves as the invalidation test.
                    val axisChanged = flags and 112 == 32
                    var axisLabel = composer.rememberedValue()
                    if (axisChanged || axisLabel === Composer.Empty) {
                        // Axis label translation depends on the value magnitude
                        axisLabel = when (function2.ordinal) {
                            // The ordinal selects a Translations property rather than a string, so
                            // the text is resolved later against the current translations. For
                            // example, ordinal 2 stores chartValueAxisMillion, and an ordinal
                            // above 3 throws.
                            0 -> Translations::chartValueAxisDefault
                            1 -> Translations::chartValueAxisThousand
                            2 -> Translations::chartValueAxisMillion
                            3 -> Translations::chartValueAxisBillion
                            else -> throw NoWhenBranchMatchedException()
                        }
                        composer.updateRememberedValue(axisLabel)
                    }
                    val property = axisLabel as KProperty1<Translations, String>
                    composer.endReplaceableGroup()
                    // rememberText receives chartData.range as its only key and formatRange on the
                    // chart data as the producer.
                    val rangeText = rememberText(
                        arrayOf(chartData.range),
                        null,
                        null,
                        { formatRange(chartData) },
                        composer,
                        6,
                    ) as String

                    // Column layout
                    composer.startReplaceableGroup(-483455358)
                    // From here a column layout node is opened by hand: the measure policy is
                    // Top/Start, and the node is created on first insertion and reused afterwards.
                    val modifier = Modifier
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    // A layout node needs an Applier-backed composer; for any other composer,
                    // invalidApplier is called before any node work.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written to the node when the node is new, or when
                    // the remembered hash differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutOutlines.materializeModifier(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    // The card uses the medium shape from LocalShapes and hosts PriceChartHeader.
                    // It passes the last point, then the first point, then the whole chart data.
                    SurfaceCard(
                        null,
                        composer.consume(LocalShapes).medium,
                        0L,
                        0L,
                        0.0f,
                        0L,
                        null,
                        composableLambda(composer, 1914557427, true) { headerComposer: Composer, headerChanged: Int ->
                            PriceChartHeader(lastPoint, firstPoint, chartData, headerComposer, headerChanged)
                        },
                        composer,
                        12582912,
                        125,
                    )
                    VerticalSpacer(modifier.height(composer.consume(LocalSpacing).spacingS), composer)
                    // The caption is the chosen translation property, read from LocalTranslations
                    // and passed to formatText together with the range text.
                    Text(
                        formatText(property.get(composer.consume(LocalTranslations)), rangeText),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(LocalTypography).caption,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // Ends the column with spacingM. The two group ends that follow close the
                    // groups opened before the node, in reverse order.
                    ColumnOutlines.spacerAndEndNode(modifier, composer.consume(LocalSpacing).spacingM, composer, false, true)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }

            4 -> {
                val obj5 = p2 as Int
                // When p2 is 1, the payload composable runs with changed 0; any other value fills
                // the space with an empty full-size Spacer. Each sits in its own keyed group, so
                // switching between them replaces the content.
                if (obj5 == 1) {
                    composer.startReplaceableGroup(1700347729)
                    (payload as (Composer, Int) -> Unit).invoke(composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1700387316)
                    Spacer(Modifier.fillMaxSize(), composer, 6)
                    composer.endReplaceableGroup()
                }
            }

            5 -> {
                val obj4 = p2 as TabItem
                // For Messages, this draws the bottom navigation, driven by the controller's view
                // model and its onTab. BuyerPentest draws nothing, and any other TabItem throws
                // NoWhenBranchMatchedException.
                if (obj4 is Messages) {
                    val obj3 = payload as ChronoTabController
                    WatchHelpers.bottomNavigation(
                        obj3.getViewModel(),
                        obj3::onTab,
                        composer,
                        8,
                    )
                } else if (obj4 !is BuyerPentest) {
                    throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                val screenDeclaration = p2 as InquiryFormScreenDeclaration
                // The declaration's field moves from bits 4–6 down to bits 1–3. For example,
                // changed 48 shifted right by 3 is 6, and 6 and 14 is 6.
                showScreenByType(
                    screenDeclaration,
                    payload as InquiryFormScreenState,
                    composer,
                    changed shr 3 and 14,
                )
            }

            else -> {
                // Every kind not handled above lands here. It draws a grouped list whose current
                // value is obj.selectedValue, shows each item's label, and routes each pick to
                // listScope.select with the session status and the picked value.
                val listScope = p1 as GroupedListScope
                val list = p2 as List<*>
                val obj =
                    payload as PentestSessionStatus
                // The list scope's field in bits 1–3 passes through unchanged, while the rest of
                // the changed value is fixed apart from the shifted LabeledValueDto stability.
                WatchHelpers.groupedSelectionList(
                    listScope,
                    obj.selectedValue,
                    { value: LabeledValueDto -> listScope.select(obj, value) },
                    list,
                    SelectionItemLambdas.item,
                    { value: LabeledValueDto -> value.label },
                    SelectionGroupLambdas.header,
                    null,
                    composer,
                    changed and 14 or 225280 or (LabeledValueDto.`$stable` shl 3),
                    64,
                )
            }
        }
    }
}
