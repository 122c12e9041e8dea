/*
 * Builds one of six composable bodies from a flag and one data value, and caseIndex picks which
 * body runs each time the composer invokes the object as a (Composer, Int) function. Most cases
 * hand flag and data to a shared widget. Case 1 lays out an item card by hand: it starts a layout
 * node for each row, column and box and closes each one through ComposeGroups. Each case first
 * checks changed and composer.skipping, and calls composer.skipToGroupEnd instead of emitting when
 * it may skip. Remembered values are built only when their slot still holds Composer.Empty, so
 * each remember step must run in the same group order on every pass.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import android.net.Uri
import androidx.compose.foundation.layout.WithAlignmentLineBlockElement
import datepicker.VisibilityToggleAction
import app.favorite.ui.ButtonContainer
import app.ui.common.CommonUi
import app.ui.compose.ComposeGroups
import app.ui.design.AppTheme
import app.ui5.ScreenComponents
import app.ui.format.PriceFormatting
import app.ui.icons.AppIcons
import app.ui.indicators.Indicators
import app.ui.items.ItemContentLambda
import localization.LocalTranslations
import app.ui.primitives.Primitives
import app.ui.settings.SettingsSection
import app.ui.sheets.SheetContentLambda
import app.ui.state.StateCallback
import app.ui.theme.AppShapes
import app.ui.theme.AppTypography
import app.theme2.Dimens
import app.ui.theme.ShapesLocal
import app.theme2.SpacingLocal
import app.ui.theme.TypographyLocal
import app.ui.normevio.BaselineAlignment
import app.ui.normevio.ChangePercentageContent
import app.lambdas.ConsentWidgets
import app.ui.normevio.NameContent
import app.ui.normevio.StoredBaselineAlignment
import com.branerix.mobile.model.api.response.VisitorCategory
import com.branerix.mobile.model.api.response.NormeVioItemDto
import com.branerix.mobile.model.domain.ImageVariant
import com.branerix.mobile.model.domain.Translations
import p0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * caseIndex picks both the content and the type data must have. The types are 0 Function1<Boolean,
 * Unit>, 1 NormeVioItemDto, 2 String, 3 MutableState and 4 VisitorCategory; any other index needs
 * x0.a_2. Data of another class throws at the cast, and null fails every one of these casts.
 */
class NormeVioLambda(
    private val flag: Boolean,
    private val data: Any?,
    private val caseIndex: Int) : Function2<Composer, Int, Unit> {

    /**
     * Stores the same three fields as the primary constructor with the first two arguments
     * swapped, and caseIndex keeps its meaning.
     */
    constructor(data: Any?, flag: Boolean, caseIndex: Int) : this(flag, data, caseIndex)

    override fun invoke(composer: Composer, changed: Int) {
        // Slot values are compared with this by identity. A match means nothing is stored yet, so
        // a new object is built and passed to composer.updateRememberedValue.
        val empty = Composer.Empty
        // Modifier is the empty starting point for every modifier chain built below, so each chain
        // starts without inherited modifiers.
        val modifierCompanion = Modifier
        // The lambdas built in the branches capture these locals, so they hold the values read at
        // the start of this call.
        val flagLocal = flag
        val dataLocal = data
        when (caseIndex) {
            // Case 0 passes flag and the data cast to Function1<Boolean, Unit> as the first two
            // Checkbox arguments, with a height modifier taken from the large spacing in
            // SpacingLocal.
            0 -> {
                // Skips only when nothing changed and the composer allows skipping.
                if ((changed and 11) != 2 || !composer.skipping) {
                    val consumed = composer.consume(SpacingLocal) as Dimens
                    // The height comes from whatever Dimens SpacingLocal holds at this point in
                    // the tree, so a different provider above changes the checkbox height.
                    val cm = androidx.compose.foundation.layout.d_2.height(modifierCompanion, consumed.large)
                    Checkbox(flag, dataLocal as Function1<Boolean, Unit>, cm, false, false, null, null, composer, 0, 120)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Case 1 builds an outer row of selectable content and a details column. The
                // column holds an optional certified badge, an optional name row and then either
                // the worth row or a no-data label.
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Outer row: selection content followed by the details column.
                    val rowArrangement = c0.m_2.spacedBy(AppTheme.dimens(composer).large)
                    val centerVertically = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    // The outer row spaces its children by the large dimen and centers them
                    // vertically; the badge row below reuses the same vertical alignment.
                    val rowPolicy = c0.k0_2.rowMeasurePolicy(rowArrangement, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and the composition locals are read before the node starts, so
                    // they describe the position where this row is placed.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val rowContent = U0.a0_2.materializerOf(modifierCompanion)
                    // The applier check runs once, and every later node in case 1 reuses its
                    // result because they all go through the same composer.
                    val hasApplier = composer.applier is Applier<*>
                    // When the check fails, invalidApplier is called and the branch throws before
                    // any node is started.
                    if (!hasApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created from nodeFactory only while inserting. On later passes
                    // the node already in this slot is reused, so the start-node calls must come
                    // in the same order every pass.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = W0.i_2.SetMeasurePolicy
                    p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = W0.i_2.SetResolvedCompositionLocals
                    p0.p_2.set(rowLocals, setLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so an unchanged position causes no update.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeGroups.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    // Passes rowContent, the materialized modifier, to ComposeGroups.startContent
                    // with a SkippableUpdater over this composer before any child of the row is
                    // emitted.
                    val restart: @Composable () -> Unit = {
                        ComposeGroups.startContent(0, rowContent, SkippableUpdater<Any?>(composer))
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
                    val rowScope = c0.m0_2.RowScopeInstance
                    // The data is cast only after the outer row node has started, so data of
                    // another type throws inside the open row.
                    val item = dataLocal as NormeVioItemDto
                    // The selectable content gets flagLocal and an ItemContentLambda over the
                    // item, which composableLambda wraps under a fixed key so the same slot is
                    // found on every pass.
                    val selectRestart: @Composable () -> Unit = {
                        ConsentWidgets.SelectableContent(flagLocal,
                            x0.f_2.composableLambda(composer, 2115485132, ItemContentLambda(item, 6)))
                    }
                    (selectRestart as (Composer?, Int) -> Unit)(composer, 48)

                    // Details column.
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.d_2.q(rowScope.a(modifierCompanion, 1.0f, true), null, false, 3),
                        AppTheme.dimens(composer).large)
                    // The details column spaces its children by the small dimen and aligns them to
                    // the start. Its node goes through the same start, set and key hash steps as
                    // the outer row.
                    val columnArrangement = c0.m_2.spacedBy(AppTheme.dimens(composer).small)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(columnArrangement, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = U0.a0_2.materializerOf(columnModifier)
                    if (!hasApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
                    p0.p_2.set(columnLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeGroups.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val columnRestart: @Composable () -> Unit = {
                        ComposeGroups.startContent(0, columnContent, SkippableUpdater<Any?>(composer))
                    }
                    (columnRestart as (Composer?, Int) -> Unit)(composer, 2058660585)
                    // Opened before the certified check and paired with composer.endReplaceableGroup() after
                    // it, so certified and uncertified items go through the same call pair.
                    composer.startReplaceableGroup(-42582197)
                    // The badge is emitted only for certified items. The replaceable group around
                    // it keeps the name row and worth row in the same slots whichever way this
                    // check goes.
                    if (item.certified) {
                        // Badge box with icon and label.
                        val badgeModifier = androidx.compose.foundation.a_2.background(
                            androidx.compose.foundation.layout.a_2.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, AppTheme.dimens(composer).small, 7),
                            AppTheme.colors(composer).badgeBackground, AppTheme.shapes(composer).badge)
                        // The badge is a box with the badge background and shape. A row inside the
                        // box holds the icon and label, spaced and padded by the small and tiny
                        // dimens.
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxContent = U0.a0_2.materializerOf(badgeModifier)
                        if (!hasApplier) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.p_2.set(boxPolicy, setMeasurePolicy, composer)
                        p0.p_2.set(boxLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeGroups.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        val restart: @Composable () -> Unit = {
                            ComposeGroups.startContent(0, boxContent, SkippableUpdater<Any?>(composer))
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
                        val badgeArrangement = c0.m_2.spacedBy(AppTheme.dimens(composer).small)
                        val badgePadding = androidx.compose.foundation.layout.a_2.padding(modifierCompanion,
                            AppTheme.dimens(composer).small, AppTheme.dimens(composer).tiny)
                        composer.startReplaceableGroup(693286680)
                        val badgeRowPolicy = c0.k0_2.rowMeasurePolicy(badgeArrangement, centerVertically, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val badgeRowKeyHash = composer.compoundKeyHash
                        val badgeRowLocals = composer.currentCompositionLocalMap
                        val badgeRowContent = U0.a0_2.materializerOf(badgePadding)
                        if (!hasApplier) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.p_2.set(badgeRowPolicy, setMeasurePolicy, composer)
                        p0.p_2.set(badgeRowLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != badgeRowKeyHash) {
                            ComposeGroups.applyKeyHash(badgeRowKeyHash, composer, badgeRowKeyHash, setKeyHash)
                        }
                        val restart: @Composable () -> Unit = {
                            ComposeGroups.startContent(0, badgeRowContent, SkippableUpdater<Any?>(composer))
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
                        // The icon and the label both go through CommonUi.placeholder with
                        // flagLocal and both use the onBadge color, so they change state together.
                        val icon: ImageVector = AppIcons.collectionBadge.value
                        val iconSize = AppTheme.dimens(composer).large
                        val iconTint = AppTheme.colors(composer).onBadge
                        Primitives.SizedIcon(icon, null, CommonUi.placeholder(modifierCompanion, flagLocal), iconTint, iconSize,
                            composer, 48, 0)
                        val translations = composer.consume(LocalTranslations) as Translations
                        // The label text is looked up by key in the Translations that
                        // LocalTranslations provides at this point, and is shown in the caption
                        // style.
                        val lbl = translations.translate("watch-collection.badge.label")
                        val labelColor = AppTheme.colors(composer).onBadge
                        android.support.v4.media.session.a_2.q(lbl, CommonUi.placeholder(modifierCompanion, flagLocal), labelColor,
                            0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).caption,
                            composer, 0, 0, 65528)
                        // These two calls close, innermost first, the badge row and then the badge
                        // box that were opened above.
                        ComposeGroups.endGroups(composer, false, true, false, false)
                        ComposeGroups.endGroups(composer, false, true, false, false)
                    }
                    composer.endReplaceableGroup()

                    // A null or blank name skips the whole name row. For example, a name of only
                    // spaces counts as blank and shows nothing.
                    val name = item.name
                    composer.startReplaceableGroup(-42536578)
                    if (name != null && !name.isBlank()) {
                        // Name row, aligned by baseline with the optional indicator.
                        val nameArrangement = c0.m_2.spacedBy(AppTheme.dimens(composer).small)
                        composer.startReplaceableGroup(693286680)
                        val nameRowPolicy = c0.k0_2.rowMeasurePolicy(nameArrangement, Alignment.Top, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val nameRowKeyHash = composer.compoundKeyHash
                        val nameRowLocals = composer.currentCompositionLocalMap
                        val nameRowContent = U0.a0_2.materializerOf(modifierCompanion)
                        if (!hasApplier) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.p_2.set(nameRowPolicy, setMeasurePolicy, composer)
                        p0.p_2.set(nameRowLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != nameRowKeyHash) {
                            ComposeGroups.applyKeyHash(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash)
                        }
                        val restart: @Composable () -> Unit = {
                            ComposeGroups.startContent(0, nameRowContent, SkippableUpdater<Any?>(composer))
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
                        composer.startReplaceableGroup(-298227562)
                        // A MutableIntState starting at 1 is created only on the first pass, and
                        // later passes get the same object back from the slot.
                        var lineCountSlot = composer.rememberedValue()
                        if (lineCountSlot === empty) {
                            lineCountSlot = mutableIntStateOf(1)
                            composer.updateRememberedValue(lineCountSlot)
                        }
                        val lineCount = lineCountSlot as MutableIntState
                        composer.endReplaceableGroup()
                        // Certified items get 1 line because the badge sits above the name, and
                        // other items get 2. For example, certified = true gives maxLines 1.
                        val maxLines = if (item.certified) 1 else 2
                        val nameModifier = rowScope.a(CommonUi.placeholder(modifierCompanion, flagLocal), 1.0f, false)
                        composer.startReplaceableGroup(-298216598)
                        // The alignment block is built once over lineCount. Because lineCount is
                        // also remembered, the block and NameContent always share one state
                        // object.
                        var alignmentSlot = composer.rememberedValue()
                        if (alignmentSlot === empty) {
                            alignmentSlot = StoredBaselineAlignment(lineCount, 0)
                            composer.updateRememberedValue(alignmentSlot)
                        }
                        // The remembered block is cast to Function1<Any?, Int> and used as the
                        // alignment line block of the name box.
                        val alignmentBlock = alignmentSlot as Function1<Any?, Int>
                        composer.endReplaceableGroup()
                        // The name box combines the weighted placeholder modifier with the
                        // alignment block. NameContent receives maxLines, the name and the shared
                        // lineCount.
                        za.m0_2.BoxWithConstraints(nameModifier.t(WithAlignmentLineBlockElement(alignmentBlock)), null, false,
                            x0.f_2.composableLambda(composer, 1758297842, NameContent(maxLines, name, lineCount)), composer, 3072, 6)
                        composer.startReplaceableGroup(-298194442)
                        // The status indicator is shown only for highlighted items. It is aligned
                        // through BaselineAlignment(0) and sized by the large spacing, so it lines
                        // up with the name text.
                        if (item.highlighted) {
                            val indicatorBase = CommonUi.placeholder(modifierCompanion, flagLocal)
                            val baselineAlignment = BaselineAlignment(0)
                            val indicatorModifier = indicatorBase.t(WithAlignmentLineBlockElement(baselineAlignment))
                            composer.startReplaceableGroup(-1131499918)
                            val indicatorSize = (composer.consume(SpacingLocal) as Dimens).large
                            composer.endReplaceableGroup()
                            Indicators.StatusIndicator(indicatorModifier, indicatorSize, composer, 0, 0)
                        }
                        // Closes the name row. The endReplaceableGroup calls that follow close the
                        // name row's outer group and the name check group opened before the null
                        // check.
                        ComposeGroups.endGroups(composer, false, false, true, false)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()

                    val valObj = item.value
                    // A null value shows only the translated no-data label in the caption style.
                    // The worth row and the percentage chip are then not emitted at all.
                    if (valObj == null) {
                        composer.startReplaceableGroup(-1317006292)
                        val translations = composer.consume(LocalTranslations) as Translations
                        val na = translations.translate("common.estimated-worth.no-data.label")
                        val captionStyle = AppTheme.typography(composer).caption
                        android.support.v4.media.session.a_2.q(na, CommonUi.placeholder(modifierCompanion, flagLocal), 0L, 0L,
                            null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65532)
                        composer.endReplaceableGroup()
                    } else {
                        // Worth row: formatted value and the change percentage.
                        composer.startReplaceableGroup(-42474763)
                        // The worth row packs its children at the start and centers them
                        // vertically, with the formatted value first and the optional change chip
                        // after it.
                        composer.startReplaceableGroup(693286680)
                        val worthRowPolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val worthRowKeyHash = composer.compoundKeyHash
                        val worthRowLocals = composer.currentCompositionLocalMap
                        val worthRowContent = U0.a0_2.materializerOf(modifierCompanion)
                        if (!hasApplier) {
                            invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.p_2.set(worthRowPolicy, setMeasurePolicy, composer)
                        p0.p_2.set(worthRowLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != worthRowKeyHash) {
                            ComposeGroups.applyKeyHash(worthRowKeyHash, composer, worthRowKeyHash, setKeyHash)
                        }
                        val restart: @Composable () -> Unit = {
                            ComposeGroups.startContent(0, worthRowContent, SkippableUpdater<Any?>(composer))
                        }
                        (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
                        // The price is formatted by PriceFormatting.formatPrice and shown in the
                        // title style. Its modifier comes from rowScope.a with 1.0f and true.
                        val vs = PriceFormatting.formatPrice(valObj, true, composer, 56, 0)
                        val titleStyle = AppTheme.typography(composer).title
                        android.support.v4.media.session.a_2.q(vs,
                            CommonUi.placeholder(rowScope.a(modifierCompanion, 1.0f, true), flagLocal), 0L, 0L, null,
                            null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
                        // The chip sits in its own group, so its presence or absence is tracked as
                        // one unit within the worth row.
                        composer.startReplaceableGroup(1161719567)
                        val pct = item.valueChangePercentage
                        if (pct != null) {
                            // The color is chosen by sign: 2.5 gives positive, -1.0 gives negative
                            // and 0.0 gives neutral. NaN fails both comparisons, so it also gets
                            // neutral.
                            val fval = pct.toDouble()
                            val colorKey: Long
                            if (fval > 0.0) {
                                // Each color branch has its own replaceable group key, so the
                                // composer can tell which branch ran on the previous pass.
                                composer.startReplaceableGroup(-298151844)
                                colorKey = AppTheme.colors(composer).positive
                                composer.endReplaceableGroup()
                            } else if (fval < 0.0) {
                                composer.startReplaceableGroup(-298149382)
                                colorKey = AppTheme.colors(composer).negative
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(-298147652)
                                colorKey = AppTheme.colors(composer).neutral
                                composer.endReplaceableGroup()
                            }
                            // The chip uses the chip shape and the chosen color, and
                            // ChangePercentageContent gets the same fval and colorKey so that the
                            // text matches its background.
                            Primitives.ShapedSurface(CommonUi.placeholder(modifierCompanion, flagLocal), AppTheme.shapes(composer).chip,
                                colorKey, 0L, 0.0f, 0L, null,
                                x0.f_2.composableLambda(composer, -220211220, ChangePercentageContent(fval, colorKey)), composer, 12582912, 120)
                        }
                        // Closes the worth row. The two composer.endReplaceableGroup() calls that follow pair
                        // with the two composer.startReplaceableGroup calls opened for this branch.
                        ComposeGroups.endGroups(composer, false, false, true, false)
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                    // Close, innermost first, the details column and then the outer row, ending
                    // case 1.
                    ComposeGroups.endGroups(composer, false, true, false, false)
                    ComposeGroups.endGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // The String cast happens inside the lambda when it runs right away with 0, so
                    // non-String data throws at that point.
                    val restart: @Composable () -> Unit = {
                        SettingsSection.SectionTitle(dataLocal as String, flagLocal)
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // The click callback is a StateCallback over the MutableState. It is created
                    // only when its slot is empty, so later passes keep the state object from the
                    // first pass even if data becomes another MutableState.
                    composer.startReplaceableGroup(-542755700)
                    var callbackSlot = composer.rememberedValue()
                    val stateObj = dataLocal as MutableState
                    if (callbackSlot === empty) {
                        callbackSlot = StateCallback(stateObj, 23)
                        composer.updateRememberedValue(callbackSlot)
                    }
                    val onClick = callbackSlot as Function0<Unit>
                    composer.endReplaceableGroup()
                    // Unlike the callback, the button content is built again on each pass over the
                    // current stateObj, under a fixed composableLambda key.
                    val content = x0.f_2.composableLambda(composer, 938794185, VisibilityToggleAction(stateObj, 5))
                    // ActionButton receives the remembered callback, flagLocal and the content
                    // lambda.
                    ButtonContainer.ActionButton(
                        onClick,
                        null, flagLocal, null, null, content, composer, 196614, 26
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Case 4 is a column with a remote image above a caption title, both going
                    // through CommonUi.placeholder with flagLocal.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val columnContent = U0.a0_2.materializerOf(modifierCompanion)
                    // Case 4 checks the applier directly here because it does not reach the
                    // hasApplier value computed in case 1.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeGroups.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val restart: @Composable () -> Unit = {
                        ComposeGroups.startContent(0, columnContent, SkippableUpdater<Any?>(composer))
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
                    val item = dataLocal as VisitorCategory
                    // The image URI comes from Uri.parse on item.imagePath, and the title is used
                    // as the image's second argument.
                    val uri = Uri.parse(item.imagePath)
                    // The image is 110 high with aspect ratio 1.3333334f, so its width is about
                    // 146.7. The image shape from ShapesLocal is passed to a.a_2.M with that
                    // modifier.
                    val imageModifier = CommonUi.placeholder(
                        a.a_2.M(
                            androidx.compose.foundation.layout.a_2.aspectRatio(
                                androidx.compose.foundation.layout.d_2.height(modifierCompanion, 110), 1.3333334f, true),
                            (composer.consume(ShapesLocal) as AppShapes).image),
                        flagLocal)
                    val contentScale = U0.i_2.a
                    val variant = ImageVariant.Placeholder
                    // RemoteImage gets ImageVariant.Placeholder and the contentScale value taken
                    // from U0.i_2.a.
                    CommonUi.RemoteImage(uri, item.title, imageModifier, null, contentScale, null, variant, null, null,
                        composer, 1597448, 424)
                    // The title fills the full width and is padded by the medium spacing from
                    // SpacingLocal before the placeholder modifier is applied.
                    val titleModifier = CommonUi.placeholder(
                        androidx.compose.foundation.layout.a_2.padding(
                            androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f), 0.0f,
                            (composer.consume(SpacingLocal) as Dimens).medium, 1),
                        flagLocal)
                    val titleStyle = (composer.consume(TypographyLocal) as AppTypography).caption
                    android.support.v4.media.session.a_2.q(item.title, titleModifier, 0L, 0L, null, null, null, 0L, null, 5,
                        0L, 2, false, 2, 2, null, titleStyle, composer, 0, 27696, 38396)
                    // Closes the column node opened for case 4.
                    ComposeGroups.endGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any other caseIndex needs x0.a_2 data. It is wrapped in SheetContentLambda and
                // passed, with flagLocal, to ScreenComponents.showChartSheet under a fixed
                // composableLambda key.
                if ((changed and 11) != 2 || !composer.skipping) {
                    val slot = SheetContentLambda(dataLocal as x0.a_2, 6)
                    val restart: @Composable () -> Unit = {
                        ScreenComponents.showChartSheet(flagLocal, x0.f_2.composableLambda(composer, -1505166003, slot))
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
