/*
 * Supplies composable content bodies for many screens, rows and overlays. caseIndex picks the
 * body, and each body casts the single captured receiver to the type it needs. Every call gets the
 * active ComposerImpl in p1 and an integer of change flags in p2. When those flags show no change
 * and the composer can skip, the body jumps to its group end and emits nothing. Layout bodies
 * build Box, Row and Column nodes by hand: open replaceable groups, resolve a measure policy,
 * create or reuse a node, write its policy, locals and key hash, start content, then close the
 * groups in reverse order. Thin bodies only wrap controller methods as references or callbacks and
 * pass them, with the controller's view model, to a screen composable.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search5

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeights
import badges.CertifiedBadges
import callrefs.TwoArgActionReference
import categoriestab.CategoriesTabCallback
import categoriestab.CategoriesTabComposables
import categoryoverlays.CategoryOverlayShown
import certificate.CertificateComposables
import certificate.CertificateOverlayShown
import com.branerix.mobile.ChronoTabController
import com.branerix.mobile.MainActivity
import com.branerix.mobile.MainViewModel
import com.branerix.mobile.NavigationBarState
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailController
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailViewModel
import com.branerix.mobile.feature.explore.categories.CategoriesTabController
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.explore.youtube.LoadingVideoItem
import com.branerix.mobile.feature.explore.youtube.VideoItemState
import com.branerix.mobile.feature.explore.youtube.VideoKeyLambda
import com.branerix.mobile.feature.explore.youtube.VideosTabCallback
import com.branerix.mobile.feature.explore.youtube.VideosTabComposables
import com.branerix.mobile.feature.explore.youtube.VideosTabController
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.feature.mychrono.NoArgControllerReference
import com.branerix.mobile.feature.mychrono.OneArgControllerReference
import com.branerix.mobile.feature.search.filters.FilterCategoriesController
import com.branerix.mobile.feature.search.filters.FilterGroupController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataController
import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataViewModel
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersController
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsController
import com.branerix.mobile.feature.lorsanex.views.WsHeaderView
import com.branerix.mobile.model.api.response.ExploreHint
import com.branerix.mobile.model.api.response.QuickFilter
import com.branerix.mobile.model.api.response.QuickFilterType
import com.branerix.mobile.model.api.response.SuggestionModel
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.domain.DomainTextUtilsKt
import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.ControllerCallback
import com.branerix.mobile.viewcontroller.TabViewController
import components.CommonComposables
import composeoutlines.ComposeOutlines
import app.store.ComposeUtils
import composeutils.EntryPointScreens
import composeutils.ScreenComposables
import controlleractions.ControllerAction
import customitem.RequiredDataAction
import customitem.RequiredDataViewModel
import errors.ComposeErrors
import filterscreens.FilterCategoryComposables
import forms.FormComposables
import hints.HintItem
import icons.AppIcons
import data.store.ImageLoader
import imaging.ImageComposables
import app.compose.runtime.ComposableLambdas
import layoutpolicies.Arrangements
import layoutpolicies.BoxPolicies
import layoutpolicies.ColumnPolicies
import layoutpolicies.RowPolicies
import locals.AppLocals
import mainscreen.MainScreens
import manufacturers.ManufacturerComposables
import measure.LayoutKt
import mychronorows.MenuRowItem
import navbar.NavBarAnimations
import node.ComposeUiNodeCompanion
import optionaldata.OptionalDataComposables
import overlays.OverlayComposables
import platform.AndroidLocals
import references.OneArgActionReference
import refs.NoArgActionReference
import richtext.HeaderItem
import app.model.shared.HtmlText
import app.model.shared.SearchType
import runtime.Applier
import runtime.ComposerImpl
import runtime.ComposerSupport
import runtime.SkippableUpdater
import scannerheader.WsHeaderContentLambda
import sheets.DialogShown
import sheets.SheetShown
import tabcontent.TabContentLambda
import textdecoration.TextDecorations
import textui.TextComposables
import theme.ColorLocals
import theme.Colors
import theme.ShapeLocals
import app.theme2.Shapes
import theme.Spacing
import theme.Spacings
import theme.Typographies
import app.theme2.Typography
import topbars.TopBars
import transitions.TransitionLambda
import translationoutlines.TranslationOutlines
import ui.Alignments
import ui.ModifierCompanion
import uikit.UiKit
import vector.ImageVector
import videothumbs.VideoThumbnails
import java.text.DateFormat
import java.util.Date

/**
 * Compose content lambdas sharing one class: [caseIndex] selects the body and
 * [receiver] is the captured value it works on. Each body is skipped when the
 * composer reports unchanged inputs.
 */
class ScreenContentLambda(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Draws the receiver, read as a TopBrand, as its name inside a single Box node that uses the
     * centre alignment. The Box measure policy comes from rememberBoxMeasurePolicy through the
     * composer, so it is kept across recompositions while its inputs are unchanged. Two spacing
     * values are read from localSpacing, extraSmall and small, and both go into the modifier
     * passed with the name. The TopBrand cast only runs on the non-skipped path, so a wrong
     * receiver type fails only when the body actually composes.
     */
    private fun renderHeaderText(p1: Any?, p2: Any?) {
        val composer = p1 as ComposerImpl
        // The skip test masks p2 with 0b1011 and skips only when the result is exactly 0b10 and
        // the composer reports skipping. Example: p2 = 2 gives 2 and 11 = 2, so the group is
        // skipped. p2 = 3 sets bit 0 and gives 3, and p2 = 10 gives 10, so both run the body.
        // Every body below repeats this same test before doing any work.
        if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
            val contentAlignment = Alignments.center
            // Group keys given to startReplaceableGroup must stay the same on every composition so
            // the composer can match slots. Here 733328855 wraps the Box and -1323940314 wraps its
            // node setup. Both must stay balanced with the closing call at the end of the body.
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(contentAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNodeCompanion.constructor
            val content = LayoutKt.modifierMaterializerOf(fillMaxSize)
            // The applier is checked before any node is touched, so a composer whose applier is
            // not an Applier is reported through invalidApplier before createNode or useNode runs.
            if (composer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition of this slot, inserting is true and a new node is built
            // from the shared constructor. On later passes useNode takes the existing node, so the
            // node and its attached state persist across recompositions.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and the composition local map are written to the node through
            // setNodeValue on every non-skipped pass.
            ComposerSupport.setNodeValue(boxPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
            ComposerSupport.setNodeValue(localMap, ComposeUiNodeCompanion.setCompositionLocalMap, composer)
            val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
            // The compound key hash is written only when the node is new or the remembered hash
            // differs from the current one. This avoids a node update on ordinary recompositions
            // where the position in the tree is unchanged.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            // Content starts with the materialised modifier under key 2058660585. Everything
            // emitted after this belongs inside the node until the matching close call.
            ComposeOutlines.startContent(0, content, SkippableUpdater<Any>(composer), composer, 2058660585)
            val name = (receiver as TopBrand).name
            val spacingLocal = Spacings.localSpacing
            val vertical = (composer.consume(spacingLocal) as Spacing).small
            android.support.v4.media.session.a_2.q(name,
                    androidx.compose.foundation.layout.a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).extraSmall.value, vertical.value),
                    0L, 0L, null, null, null, 0L, null, 3, 0L, 2, false, 0, 1, null, null, composer, 0, 24624, 112124)
            ComposeOutlines.endLayout(composer, false, true, false, false)
        }
    }

    /**
     * Shows the receiver, read as a TopModel, as a Column holding a remote image above a brand
     * label and a model caption. The image URI comes from Uri.parse on imageUrl. Its description
     * is brandName and modelName joined with no separator, so "Brand" and "Model" give
     * "BrandModel". Loading uses the ImageLoader supplied through AppLocals. The brand uses the
     * label style and the model name the caption style from localTypography, with medium spacing
     * around both. The body closes with composer.end and endNodeGroups instead of endLayout, so
     * that closing pair must change together with the group openings below.
     */
    private fun renderDetailRow(p1: Any?, p2: Any?) {
        val composer = p1 as ComposerImpl
        if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The Column opens group -483455358 and then the shared node-setup group -1323940314.
            // It uses top arrangement and start alignment, so children stack from the top-left.
            composer.startReplaceableGroup(-483455358)
            val modifier = ModifierCompanion.INSTANCE
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNodeCompanion.constructor
            val content = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerSupport.setNodeValue(columnPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
            ComposerSupport.setNodeValue(localMap, ComposeUiNodeCompanion.setCompositionLocalMap, composer)
            val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.startContent(0, content, SkippableUpdater<Any>(composer), composer, 2058660585)
            val model = receiver as TopModel
            // The image reads the ImageLoader from the composition local at call time. A different
            // loader provided higher in the tree therefore changes how every model tile loads its
            // picture.
            ImageComposables.remoteImage(Uri.parse(model.imageUrl), model.brandName + model.modelName,
                    androidx.compose.foundation.layout.d_2.sizeIn(androidx.compose.foundation.layout.d_2.height(androidx.compose.foundation.layout.a_2.aspectRatio(modifier,
                    0.8f, false), 220f), 112f, 0.0f, 0.0f, 0.0f, 14), null, null, null, null,
                    composer.consume(AppLocals.localImageLoader) as ImageLoader, null, composer, 16777608, 376)
            val spacingLocal = Spacings.localSpacing
            // The brand modifier uses the medium spacing value once. The caption modifier at the
            // next step consumes localSpacing three more times, all reading medium.
            val brandModifier = androidx.compose.foundation.layout.a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).medium.value, 0.0f, 2)
            val typographyLocal = Typographies.localTypography
            val brandStyle = (composer.consume(typographyLocal) as Typography).label
            android.support.v4.media.session.a_2.q(model.brandName, brandModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2,
                    false, 0, 1, null, brandStyle, composer, 0, 24624, 47100)
            val nameModifier = androidx.compose.foundation.layout.a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).medium.value, 0.0f,
                    (composer.consume(spacingLocal) as Spacing).medium.value, (composer.consume(spacingLocal) as Spacing).medium.value, 2)
            val nameStyle = (composer.consume(typographyLocal) as Typography).caption
            val modelName = model.modelName
            android.support.v4.media.session.a_2.q(modelName, nameModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false,
                    0, 1, null, nameStyle, composer, 0, 24624, 47100)
            composer.end(false)
            ComposeOutlines.endNodeGroups(composer, true, false, false)
        }
    }

    /**
     * Casts the receiver to AddAdsEntryPointController and gives addAdsEntryPoint two references
     * bound to that controller instance, one to onOpenLorsaNexClick and one to
     * onOpenTextSearchClick. Each reference carries the controller, its class, the method name and
     * its JVM descriptor. The leading 0 matches the empty parameter list in "()V". The name and
     * descriptor strings must be kept in step with the controller methods they describe.
     */
    private fun renderEntryButtons(p1: Any?, p2: Any?) {
        val composer = p1 as ComposerImpl
        if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val controller = receiver as AddAdsEntryPointController
            EntryPointScreens.addAdsEntryPoint(
                    NoArgControllerReference(0, controller, AddAdsEntryPointController::class.java,
                            "onOpenLorsaNexClick", "onOpenLorsaNexClick()V", 0, 7),
                    NoArgControllerReference(0, controller, AddAdsEntryPointController::class.java,
                            "onOpenTextSearchClick", "onOpenTextSearchClick()V", 0, 8), composer, 0)
        }
    }

    /**
     * Passes the ManufacturersController's view model to manufacturersScreen, together with a
     * ControllerCallback and a ControllerAction built on the same controller. The numbers 11 and
     * 28 are handed unchanged to those wrapper constructors.
     */
    private fun renderManufacturerList(p1: Any?, p2: Any?) {
        val composer = p1 as ComposerImpl
        if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val controller = receiver as ManufacturersController
            ManufacturerComposables.manufacturersScreen(controller.viewModel, ControllerCallback(controller, 11),
                    ControllerAction(controller, 28), composer, 8)
        }
    }

    /**
     * Called by the composer with p1 as the ComposerImpl and p2 as the change flags, then
     * dispatches on caseIndex. Indexes 0 to 28 each have a body, and any other value falls through
     * to the CategoryOverlayShown overlay. searchTypeLabel starts empty and only case 1 reassigns
     * it. modifierCompanion and v are shared locals that the cases read. A receiver of the wrong
     * type for its case throws ClassCastException only when that body runs, not when its group is
     * skipped.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        var searchTypeLabel = ""
        val modifierCompanion = ModifierCompanion.INSTANCE
        val v = receiver
        when (caseIndex) {
            // Quick-filter chip content: a Row, centred vertically, holding an optional certified
            // badge followed by a label. The receiver may be a QuickFilter or a plain String.
            0 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val spacingLocal = Spacings.localSpacing
                    val rowModifier = androidx.compose.foundation.layout.a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).small.value, 0.0f, 2)
                    val verticalAlignment = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNodeCompanion.constructor
                    val content = LayoutKt.modifierMaterializerOf(rowModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerSupport.setNodeValue(rowPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
                    ComposerSupport.setNodeValue(localMap, ComposeUiNodeCompanion.setCompositionLocalMap, composer)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(0, content, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // The safe cast makes a String receiver yield null here instead of throwing.
                    // The type is kept only when it equals QuickFilterType.Certified and is reset
                    // to null otherwise, so only certified quick filters get a badge.
                    val quickFilter = v as? QuickFilter
                    var certifiedType = quickFilter?.type
                    if (certifiedType == null || certifiedType != QuickFilterType.Certified) {
                        certifiedType = null
                    }
                    // Group 1585557823 wraps the optional badge and is closed after the if in both
                    // outcomes. This keeps the slot layout before the label the same whether or
                    // not the badge is emitted.
                    composer.startReplaceableGroup(1585557823)
                    if (certifiedType != null) {
                        val badgeModifier = androidx.compose.foundation.layout.a_2.padding(modifier, 0.0f, 0.0f,
                                (composer.consume(spacingLocal) as Spacing).extraSmall.value, 0.0f, 11)
                        composer.startReplaceableGroup(1087748064)
                        // Badge size is the large spacing plus the extraSmall spacing. It is
                        // computed inside its own short group 1087748064, which closes right
                        // after.
                        val badgeSize = (composer.consume(spacingLocal) as Spacing).large + (composer.consume(spacingLocal) as Spacing).extraSmall
                        composer.end(false)
                        CertifiedBadges.certifiedBadge(badgeModifier, badgeSize, composer, 0, 0)
                    }
                    composer.end(false)
                    // When v is not a QuickFilter, or its label is null, the label falls back to
                    // casting v itself to String. A QuickFilter with a null label is therefore not
                    // a String and throws ClassCastException at this cast.
                    val label = (v as? QuickFilter)?.label ?: v as String
                    android.support.v4.media.session.a_2.q(label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070)
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
            }

            // Renders a translated label for the SearchType receiver, chosen by ordinal. Ordinal 0
            // uses the watch key, 1 the accessory key and 2 the accessoryBandStrap key, each read
            // from the Translations in AppLocals. Ordinal 3 opens and closes an empty group and
            // leaves searchTypeLabel at its initial value, which is still drawn by the text call
            // after the when.
            1 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val suggestion: SuggestionModel = SuggestionDefaults.suggestion
                    // The outer group -108004662 closes after the when. Each branch opens its own
                    // differently keyed group, so a change of search type swaps groups instead of
                    // reusing another branch's slots.
                    composer.startReplaceableGroup(-108004662)
                    when ((v as SearchType).ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(2105087618)
                            searchTypeLabel = TranslationOutlines.translateInGroup(composer.consume(AppLocals.localTranslations) as Translations,
                                    "<this>", "searchSuggest.searchType.watch", composer, false)
                        }
                        1 -> {
                            composer.startReplaceableGroup(2105089862)
                            searchTypeLabel = TranslationOutlines.translateInGroup(composer.consume(AppLocals.localTranslations) as Translations,
                                    "<this>", "searchSuggest.searchType.accessory", composer, false)
                        }
                        2 -> {
                            composer.startReplaceableGroup(2105092207)
                            searchTypeLabel = TranslationOutlines.translateInGroup(composer.consume(AppLocals.localTranslations) as Translations,
                                    "<this>", "searchSuggest.searchType.accessoryBandStrap", composer, false)
                        }
                        3 -> {
                            composer.startReplaceableGroup(833419192)
                            composer.end(false)
                        }
                        else -> throw ComposeErrors.noWhenBranchMatched(2105086228, composer, false)
                    }
                    composer.end(false)
                    android.support.v4.media.session.a_2.q(searchTypeLabel, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }

            // Optional-data step of the custom-item flow. The controller's view model goes to
            // optionalDataScreen with a one-argument reference to onNavigate and a no-argument
            // reference to onDone. The leading 1 and 0 match the parameter counts in the two
            // descriptors.
            2 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model: AddNormeVioCustomItemOptionalDataViewModel =
                            (v as AddNormeVioCustomItemOptionalDataController).viewModel
                    val onNavigate = OneArgActionReference(1, v, AddNormeVioCustomItemOptionalDataController::class.java,
                            "onNavigate",
                            "onNavigate(Lcom/branerix/mobile/feature/normevio/add/custom/optionaldata/model/AddNormeVioCustomItemOptionalDataAction\$Navigate;)V",
                            0, 29)
                    OptionalDataComposables.optionalDataScreen(model, onNavigate,
                            NoArgActionReference(0, v, AddNormeVioCustomItemOptionalDataController::class.java,
                                    "onDone", "onDone()V", 0, 28), composer, 8)
                }
            }

            // Collects controller.viewModel.navigationBar as Compose state, so each new
            // NavigationBarState value recomposes this body and feeds animatedContent under the
            // label "navbar_animation". The content for each state is TabContentLambda(controller,
            // 5), wrapped by composableLambda under key -18492359. That key must stay fixed
            // between compositions so the same lambda group is matched again.
            3 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = v as ChronoTabController
                    NavBarAnimations.animatedContent(
                            ComposeUtils.collectAsState(controller.viewModel.navigationBar, composer).value as NavigationBarState,
                            null, TransitionLambda(20), null, "navbar_animation", null,
                            ComposableLambdas.composableLambda(composer, -18492359, TabContentLambda(controller, 5)),
                            composer, 1597824, 42)
                }
            }

            // Reads mainViewModel.value from the MainActivity receiver and casts it to
            // MainViewModel before handing it to mainScreen. A value of any other type fails at
            // this cast.
            4 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MainScreens.mainScreen((v as MainActivity).mainViewModel.value as MainViewModel, composer, 8)
                }
            }

            // Video list item: a Row with large spacing, holding a thumbnail clipped to the medium
            // shape from localShapes, then a Column with a date line above a title. Both nodes
            // share one constructor, one measure-policy setter, one local-map setter and one
            // key-hash setter. They are closed in reverse order at the end.
            5 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val spacingLocal = Spacings.localSpacing
                    val rowModifier = androidx.compose.foundation.layout.a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).large.value)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNodeCompanion.constructor
                    val rowContent = LayoutKt.modifierMaterializerOf(rowModifier)
                    // The applier check result is computed once and reused when the nested Column
                    // is set up, since both nodes are emitted through the same composer.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
                    ComposerSupport.setNodeValue(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap
                    ComposerSupport.setNodeValue(rowLocalMap, setLocalMap, composer)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(0, rowContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    val thumbnailModifier = TextComposables.clip(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 0.4f),
                            (composer.consume(ShapeLocals.localShapes) as Shapes).medium)
                    // The receiver is cast to VideoItemState once and reused for the thumbnail,
                    // the date, the title and the loading flag.
                    val videoState = v as VideoItemState
                    VideoThumbnails.videoThumbnail(videoState, thumbnailModifier, composer, 0)
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(modifier, (composer.consume(spacingLocal) as Spacing).large.value,
                            0.0f, 0.0f, 0.0f, 14)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnContent = LayoutKt.modifierMaterializerOf(columnModifier)
                    if (!hasApplier) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerSupport.setNodeValue(columnPolicy, setMeasurePolicy, composer)
                    ComposerSupport.setNodeValue(columnLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // Date takes publishedAt as epoch milliseconds. When item() returns null or
                    // has no video, both date and dateText stay null, and an empty date label is
                    // drawn.
                    val publishedVideo = videoState.item()?.video
                    val date = if (publishedVideo != null) Date(publishedVideo.publishedAt) else null
                    val dateText: String?
                    if (date == null) {
                        dateText = null
                    } else {
                        val context = composer.consume(AndroidLocals.localContext) as Context
                        val translations = composer.consume(AppLocals.localTranslations) as Translations
                        // Today's date yields the "common.date.today" translation. Adding
                        // 86,400,000 ms (24 hours) and testing isToday catches yesterday: a video
                        // published at 10:00 yesterday plus 24 hours lands at 10:00 today. Every
                        // older date falls to the locale date format.
                        dateText = if (DateUtils.isToday(date.time)) {
                            translations.translate("common.date.today")
                        } else if (DateUtils.isToday(date.time + 86400000L)) {
                            translations.translate("common.date.yesterday")
                        } else {
                            // getDateFormat builds the format from the Context read through
                            // AndroidLocals, so the output follows that context's locale and date
                            // settings.
                            val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(context)
                            dateFormat.format(date)
                        }
                    }
                    val dateLabel = dateText ?: ""
                    // With no video present, the title becomes three newline characters rather
                    // than empty text.
                    val title = videoState.item()?.video?.title ?: "\n\n\n"
                    val typographyLocal = Typographies.localTypography
                    val dateStyle = (composer.consume(typographyLocal) as Typography).label
                    val dateColor = (composer.consume(ColorLocals.localColors) as Colors).textSecondary()
                    val fullWidth = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
                    // isLoading is true only for a LoadingVideoItem state. Both text lines pass it
                    // to the placeholder modifier, so the date and the title switch between
                    // placeholder and real content together.
                    val isLoading = videoState is LoadingVideoItem
                    android.support.v4.media.session.a_2.q(dateLabel, ImageComposables.placeholder(fullWidth, isLoading), dateColor, 0L,
                            null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 65528)
                    val titleStyle = (composer.consume(typographyLocal) as Typography).subtitle
                    // The title modifier adds extraSmall spacing on top of the full-width modifier
                    // before the placeholder is applied. The title uses the subtitle style from
                    // localTypography.
                    android.support.v4.media.session.a_2.q(title,
                            ImageComposables.placeholder(androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier,
                                    1.0f), 0.0f, (composer.consume(spacingLocal) as Spacing).extraSmall.value, 0.0f, 0.0f, 13), isLoading),
                            0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 3, 3, null, titleStyle, composer, 0, 27696, 38908)
                    // The first endLayout closes the Column and the second closes the Row. They
                    // close in the reverse of the order in which the nodes were opened.
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
            }

            // Videos tab: passes the view model, VideoKeyLambda(1) and two VideosTabCallback
            // wrappers on the same controller, with indexes 0 and 1, to videosTab.
            6 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = v as VideosTabController
                    VideosTabComposables.videosTab(controller.viewModel, VideoKeyLambda(1),
                            VideosTabCallback(controller, 0), VideosTabCallback(controller, 1), composer, 56)
                }
            }

            // Menu row for a MenuRowItem receiver. It builds a Column holding a Row of icon,
            // spacer, title, optional subtitle, optional count badge, spacer and chevron, with a
            // divider under the Row. The Column and the Row share one constructor, one set of node
            // setters and one applier check result.
            7 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike cases 0 and 5, this body reads spacing and typography through the
                    // ComposeUtils helpers instead of consuming the locals directly.
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, ComposeUtils.spacing(composer).large, 0.0f, 2)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNodeCompanion.constructor
                    val columnContent = LayoutKt.modifierMaterializerOf(columnModifier)
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
                    ComposerSupport.setNodeValue(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap
                    ComposerSupport.setNodeValue(columnLocalMap, setLocalMap, composer)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    val rowModifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, 0.0f, ComposeUtils.spacing(composer).extraLarge, 1)
                    val verticalAlignment = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowContent = LayoutKt.modifierMaterializerOf(rowModifier)
                    if (!hasApplier) {
                        ComposerSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerSupport.setNodeValue(rowPolicy, setMeasurePolicy, composer)
                    ComposerSupport.setNodeValue(rowLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(0, rowContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    val row = v as MenuRowItem
                    // The leading icon comes from row.icon and is given a null content
                    // description.
                    CommonComposables.icon(row.icon, null, null, 0L, 0.0f, composer, 48, 28)
                    CommonComposables.spacer(androidx.compose.foundation.layout.d_2.width(modifierCompanion, ComposeUtils.spacing(composer).small), composer)
                    val titleStyle = ComposeUtils.typography(composer).title
                    if (!(1.0f > 0.0)) {
                        val message = ComposeErrors.buildMessage("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE)
                    val element = LayoutWeights.weight(weight, true)
                    // The title is drawn with the title style and the weight element built just
                    // above. The optional items after it follow in a fixed order.
                    android.support.v4.media.session.a_2.q(row.title, element, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                            0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
                    // Group -1497959791 wraps the optional subtitle and closes whether or not it
                    // ran. A non-null subtitle gets a small spacer first and is drawn with the
                    // caption style and a line-through decoration.
                    composer.startReplaceableGroup(-1497959791)
                    val subtitle = row.subtitle
                    if (subtitle != null) {
                        CommonComposables.spacer(androidx.compose.foundation.layout.d_2.width(modifierCompanion, ComposeUtils.spacing(composer).small), composer)
                        val subtitleStyle = ComposeUtils.typography(composer).caption
                        android.support.v4.media.session.a_2.q(subtitle, null, 0L, 0L, null, null, null, 0L, TextDecorations.lineThrough, 0,
                                0L, 0, false, 0, 0, null, subtitleStyle, composer, 100663296, 0, 65278)
                    }
                    composer.end(false)
                    // Group -1497949499 wraps the count badge, which is shown only when badgeCount
                    // is above zero. For example, 0 draws nothing and 12 draws "12" in a
                    // countBadge sized by the extraLarge spacing.
                    composer.startReplaceableGroup(-1497949499)
                    val badgeCount = row.badgeCount
                    if (badgeCount > 0) {
                        CommonComposables.spacer(androidx.compose.foundation.layout.d_2.width(modifierCompanion, ComposeUtils.spacing(composer).small), composer)
                        UiKit.countBadge(badgeCount.toString(),
                                androidx.compose.foundation.layout.d_2.size(modifierCompanion, ComposeUtils.spacing(composer).extraLarge),
                                null, composer, 0, 4)
                    }
                    composer.end(false)
                    // A large spacer and the chevron from AppIcons.chevron.value end the Row.
                    CommonComposables.spacer(androidx.compose.foundation.layout.d_2.width(modifierCompanion, ComposeUtils.spacing(composer).large), composer)
                    CommonComposables.icon(AppIcons.chevron.value as ImageVector, null, null, 0L, 0.0f, composer, 48, 28)
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                    // The divider is emitted after the Row's endLayout, so it is a child of the
                    // Column and sits below the row rather than inside it.
                    FormComposables.divider(0.0f, 0, 7, 0L, null, composer)
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                }
            }

            // My-chrono screen: builds five references bound to the MyChronoController. onLogin
            // and onProfileHeaderClick take no arguments. onCategoryItemClick takes a
            // MyChronoCategory, and onTeaserOpenClick and onTeaserCloseClick each take a Teaser.
            // The leading 0 or 1 of each reference matches those parameter counts. All five go to
            // the call below with the view model.
            8 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = (v as MyChronoController).viewModel
                    val onProfileHeaderClick = NoArgControllerReference(0, v, MyChronoController::class.java,
                            "onProfileHeaderClick", "onProfileHeaderClick()V", 0, 0)
                    val onCategoryItemClick = OneArgControllerReference(1, v, MyChronoController::class.java,
                            "onCategoryItemClick",
                            "onCategoryItemClick(Lcom/branerix/mobile/feature/mychrono/model/MyChronoCategory;)V", 0, 0)
                    val onTeaserOpenClick = OneArgControllerReference(1, v, MyChronoController::class.java,
                            "onTeaserOpenClick", "onTeaserOpenClick(Lcom/branerix/mobile/model/api/response/Teaser;)V", 0, 1)
                    val onTeaserCloseClick = OneArgControllerReference(1, v, MyChronoController::class.java,
                            "onTeaserCloseClick", "onTeaserCloseClick(Lcom/branerix/mobile/model/api/response/Teaser;)V", 0, 2)
                    // Arguments are passed in this order: view model, onLogin,
                    // onProfileHeaderClick, onCategoryItemClick, onTeaserOpenClick,
                    // onTeaserCloseClick.
                    android.support.v4.media.session.a_2.F(model,
                            NoArgControllerReference(0, v, MyChronoController::class.java, "onLogin", "onLogin()V", 0, 1),
                            onProfileHeaderClick, onCategoryItemClick, onTeaserOpenClick, onTeaserCloseClick, composer, 8)
                }
            }

            // Filter categories screen: every UI action is routed through one handleUiAction
            // reference that takes a FilterUiAction, so a new action type needs handling in the
            // controller rather than a new callback here.
            9 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = (v as FilterCategoriesController).viewModel
                    FilterCategoryComposables.filterCategoriesScreen(model,
                            OneArgControllerReference(1, v, FilterCategoriesController::class.java, "handleUiAction",
                                    "handleUiAction(Lcom/branerix/mobile/feature/search/filters/model/FilterUiAction;)V", 0, 3),
                            composer, 8)
                }
            }

            // The filter group screen receives only the FilterGroupController's view model and no
            // callbacks.
            10 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CommonComposables.filterGroupScreen((v as FilterGroupController).viewModel, composer, 8)
                }
            }

            // Any TabViewController receiver works here. Its viewModel goes to tabScreen with 0 as
            // the last argument, where most other screen cases pass 8.
            11 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ScreenComposables.tabScreen((v as TabViewController).viewModel, composer, 0)
                }
            }

            // Certificate detail: the openCheckout reference takes a String and a Uri, which is
            // why its leading count is 2.
            12 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model: CertificateDetailViewModel = (v as CertificateDetailController).viewModel
                    CertificateComposables.certificateDetailScreen(model,
                            TwoArgActionReference(2, v, CertificateDetailController::class.java, "openCheckout",
                                    "openCheckout(Ljava/lang/String;Landroid/net/Uri;)V", 0, 5), composer, 8)
                }
            }

            // Shows the overlay held by a CertificateOverlayShown. Cases 21, 22 and the final else
            // branch make the same overlayScreen call with different receiver types.
            13 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    OverlayComposables.overlayScreen((v as CertificateOverlayShown).overlay, null, null, false, composer, 56, 12)
                }
            }

            // Wraps the ExploreHint's content text in HtmlText and renders it through htmlText.
            // Its modifier is full width with the large spacing from localSpacing.
            14 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val hintText = (v as ExploreHint).content.text
                    TextComposables.htmlText(HtmlText(hintText),
                            androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion,
                                    1.0f), (composer.consume(Spacings.localSpacing) as Spacing).large.value), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                            false, 0, null, null, null, composer, 0, 0, 131068)
                }
            }

            // Hint text for a HintItem: textProperty is read with the current Translations as its
            // argument. Group -675211194 wraps that lookup and closes before any drawing.
            15 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textProperty = (v as HintItem).textProperty
                    composer.startReplaceableGroup(-675211194)
                    val hintText: String? = if (textProperty == null) {
                        null
                    } else {
                        textProperty.get(composer.consume(AppLocals.localTranslations) as Translations) as String?
                    }
                    composer.end(false)
                    // A null property, or a property that yields null, draws nothing at all.
                    if (hintText != null) {
                        // formatTags receives the bold open and close HTML tags before the result
                        // is wrapped in HtmlText and rendered.
                        val formatted = DomainTextUtilsKt.formatTags(hintText, "<b>", "</b>")
                        TextComposables.htmlText(HtmlText(formatted), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                                null, null, composer, 0, 0, 131070)
                    }
                }
            }

            // Required-data step of the custom-item flow: onUploadImage takes one Long, matching
            // the "(J)V" descriptor and the leading count of 1. It is passed with
            // ControllerAction(v, 22) to requiredDataScreen.
            16 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = (v as AddNormeVioCustomItemRequiredDataController).viewModel
                    FormComposables.requiredDataScreen(model,
                            OneArgControllerReference(1, v, AddNormeVioCustomItemRequiredDataController::class.java,
                                    "onUploadImage", "onUploadImage(J)V", 0, 4),
                            ControllerAction(v, 22), composer, 8)
                }
            }

            // Unlike the controller cases, this receiver is a RequiredDataViewModel. The closable
            // top bar is titled by customItemTitle from the current Translations, and its close
            // action is RequiredDataAction(model, 3).
            17 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = TranslationStringsKt.customItemTitle(composer.consume(AppLocals.localTranslations) as Translations)
                    val model = v as RequiredDataViewModel
                    TopBars.closableTopBar(0, 10, null, title, RequiredDataAction(model, 3), composer, false)
                }
            }

            // Shows the LorsaNex manufacturers screen for the controller's view model, with
            // ControllerCallback index 7.
            18 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = v as LorsaNexManufacturersController
                    ScreenComposables.lorsaNexManufacturersScreen(controller.viewModel, ControllerCallback(controller, 7),
                            composer, 8)
                }
            }

            // Shows the LorsaNex models screen for the controller's view model through the
            // ComposeUtils helper, with ControllerCallback index 8.
            19 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = v as LorsaNexModelsController
                    ComposeUtils.lorsaNexModelsScreen(controller.viewModel, ControllerCallback(controller, 8), composer, 8)
                }
            }

            // Categories tab: navigation goes through an onNavAction reference taking a
            // CategoriesTabNavAction. CategoriesTabCallback(v, 1) is passed alongside it.
            20 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model: CategoriesTabViewModel = (v as CategoriesTabController).viewModel
                    CategoriesTabComposables.categoriesTab(model,
                            OneArgControllerReference(1, v, CategoriesTabController::class.java, "onNavAction",
                                    "onNavAction(Lcom/branerix/mobile/feature/explore/categories/CategoriesTabNavAction;)V", 0, 6),
                            CategoriesTabCallback(v, 1), composer, 8)
                }
            }

            // Shows the overlay held by a SheetShown receiver.
            21 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    OverlayComposables.overlayScreen((v as SheetShown).overlay, null, null, false, composer, 56, 12)
                }
            }

            // Shows the overlay held by a DialogShown receiver.
            22 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    OverlayComposables.overlayScreen((v as DialogShown).overlay, null, null, false, composer, 56, 12)
                }
            }

            // Rich-text header: the HeaderItem's text is drawn with the body style and the large
            // spacing.
            23 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.a_2.q((v as HeaderItem).text,
                            androidx.compose.foundation.layout.a_2.padding(modifierCompanion, (composer.consume(Spacings.localSpacing) as Spacing).large.value),
                            0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            (composer.consume(Typographies.localTypography) as Typography).body, composer, 0, 0, 65532)
                }
            }

            // Cases 24 to 26 and case 28 delegate to the private helpers above. Each helper
            // repeats the skip test itself.
            24 -> renderHeaderText(p1, p2)
            25 -> renderDetailRow(p1, p2)
            26 -> renderEntryButtons(p1, p2)
            27 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The hint card title comes from the translations that
                    // WsHeaderView.translationsOf returns for this view, not from AppLocals. The
                    // card body is WsHeaderContentLambda(view, 0), registered under key
                    // 1288968984.
                    val view = v as WsHeaderView
                    val translations = WsHeaderView.translationsOf(view)
                    UiKit.hintCard(null, null, null, translations.translate("ws.hint.title"), 0.0f,
                            ComposableLambdas.composableLambda(composer, 1288968984, WsHeaderContentLambda(view, 0)),
                            composer, 196608, 23)
                }
            }

            28 -> renderManufacturerList(p1, p2)
            else -> {
                // Any caseIndex outside 0 to 28 lands here, so the receiver must be a
                // CategoryOverlayShown, or the cast throws when the body runs.
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0b1011) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    OverlayComposables.overlayScreen((v as CategoryOverlayShown).overlay, null, null, false, composer, 56, 12)
                }
            }
        }
    }
}
