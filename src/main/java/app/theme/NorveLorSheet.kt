/*
 * Builds the security promise column and the benefits sheet. NorveLorContent emits a column layout
 * node holding a full-width card whose body renders the support data, then registers a binder so
 * the composer can restart it. BenefitsSheet works out which callbacks changed and resolves
 * SupportViewModel through Koin. It then collects the view model's state and hands it to a sheet
 * scaffold whose content renders with the translations and context.
 */
package app.theme

import android.content.Context
import android.net.Uri
import column.Arrangements
import column.ColumnLayout
import com.branerix.mobile.model.api.response.PhoneNumber
import com.branerix.mobile.model.domain.Translations
import app.compose.runtime.ComposableLambdas
import app.lifecycle.ContentRenderer
import flowstate.FlowStates
import app.di.ToStringHelper
import koincontext.GlobalKoin
import localization.TranslationsLocal
import measure.LayoutNodeFactory
import modifier.Alignments
import modifier.Modifier2
import modifier.ModifierCompanion
import node.NodeOperations
import platform.LocalContextKey
import promisecontent.NorveLorContentKt
import restart.RestartLambda
import runtime.Applier
import runtime.ComposeBlock
import runtime.Composer
import runtime.ComposerKt
import app.ui.compose.SellFormLambda
import sheet.Sheets
import app.support2.SupportContent
import app.support2.SupportViewModel
import app.ui.components.MultiLambda
import viewmodelaction.ViewModelLambda
import viewmodelextras.ViewModelExtras
import viewmodelowner.ViewModelStoreOwners
import viewmodels.ViewModelResolver
import obdalia.BenefitItem
import obdalia.BenefitType
import app.feed.action.ObdaLiaNorveLorConfig
import p0.end

/** Sample content built from the default benefit lists; it is not read anywhere. */
private val sampleContent = SupportContent(
    ObdaLiaNorveLorConfig.dealer.benefits,
    ObdaLiaNorveLorConfig.norbeNia.benefits,
    PhoneNumber("+00 000 00000-000"),
    Uri.EMPTY,
    BenefitItem(BenefitType.SafeDelivery, NorveLorHeadlineProperty.instance, null),
)

/**
 * Security promise content laid out in a column that fills the width.
 */
public fun NorveLorContent(
    data: SupportContent,
    onUserAction: MultiLambda,
    modifier: Modifier2,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-122307425)
    val emptyModifier = ModifierCompanion.instance
    composer.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap()
    val nodeFactory = NodeOperations.nodeFactory
    // The caller's modifier goes to the node materializer, while the card below gets its own
    // full-width modifier built from the empty companion.
    val materializer = LayoutNodeFactory.materializerOf(modifier)
    // A composer whose applier is not an Applier stops here: invalidApplier runs and a
    // NullPointerException is thrown, so no node is created.
    if (composer.applier !is Applier<*>) {
        ComposerKt.invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    // While inserting, a new node is built with the factory; otherwise the existing node is
    // reused.
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    ComposerKt.updateValue(measurePolicy, NodeOperations.setMeasurePolicy, composer)
    ComposerKt.updateValue(localMap, NodeOperations.setCompositionLocalMap, composer)
    val setKeyHash = NodeOperations.setCompositeKeyHash
    // The key hash is written only on insert or when the remembered value differs, so it is not
    // rewritten on every recomposition.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        ToStringHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
    }
    ToStringHelper.invokeMaterializer(0, materializer, ComposeBlock(composer), composer, 2058660585)
    NorveLorContentKt.NorveLorCard(
        androidx.compose.foundation.layout.d_2.fillMaxWidth(emptyModifier, 1.0f),
        ComposableLambdas.rememberLambda(composer, -81992533, ContentRenderer(data, 6, onUserAction)),
        composer,
        54,
    )
    val scope = ToStringHelper.endLayoutNode(composer, false, true, false, false)
    if (scope != null) {
        // Id 0 makes a restart call NorveLorContent again with the same data and action
        // handler.
        scope.block = NorveLorScreenBinder(data, onUserAction, modifier, changed, 0)
    }
}

/**
 * Public sheet composable / modal for the Security Promise feature.
 */
public fun BenefitsSheet(
    onClose: () -> Unit,
    onContactSupportClick: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1651984471)
    // When the caller's bits 0xe are 0, onClose is compared: 4 marks it changed, 2 unchanged;
    // otherwise the caller's bits are kept.
    val dirty0 = if ((changed and 0xe) == 0) {
        (if (composer.changed(onClose)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) {
        dirty0 or (if (composer.changed(onContactSupportClick)) 32 else 16)
    } else {
        dirty0
    }
    // With changed 0, both callbacks unchanged give 2 or 16 = 18 and 18 and 0x5b = 18, so the body
    // can skip; onClose changed gives 4 or 16 = 20, masked to 16, so it recomposes.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val strings = composer.consume(TranslationsLocal.local) as Translations
        val context = composer.consume(LocalContextKey.local) as Context
        composer.startReplaceableGroup(-497773790)
        // Throws IllegalStateException when no ViewModelStoreOwner is provided in the composition.
        val owner = ViewModelStoreOwners.current(composer)
            ?: throw IllegalStateException("LocalViewModelStore was not set")
        val viewModelStore = owner.viewModelStore
        val extras = ViewModelExtras(0)
        val key = ToStringHelper.concat("", SupportViewModel::class)
        // Resolution needs a started Koin application, otherwise it throws; the view model is then
        // resolved from Koin's root scope.
        val application = GlobalKoin.application
            ?: throw IllegalStateException("KoinApplication has not been started")
        val rootScope = application.koin.rootScope
        val supportViewModel = ViewModelResolver.resolve(
            SupportViewModel::class,
            viewModelStore,
            key,
            extras,
            null,
            rootScope,
            null,
        ) as SupportViewModel
        // Closes the replaceable group opened before the view model lookup.
        composer.end(false)
        supportViewModel.initActions.add(ViewModelLambda(supportViewModel, 19))
        // Passed to the sheet content lambda together with the context, strings and contact
        // callback.
        val sharedState = FlowStates.collectAsState(supportViewModel.state, composer)
        val headline = strings.get("startPage.benefits.headline")
        // The flags passed on keep onClose's bits from dirty and add 0x30: dirty 20 gives 20 and
        // 0xe = 4, so 4 or 0x30 = 52.
        Sheets.SheetScaffold(
            onClose,
            androidx.compose.foundation.layout.d_2.b,
            headline,
            false,
            false,
            null,
            0L,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            ComposableLambdas.rememberLambda(
                composer,
                919689834,
                SellFormLambda(sharedState, context, strings, onContactSupportClick, 12),
            ),
            composer,
            (dirty and 0xe) or 0x30,
            3072,
            8184,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original changed flags, not dirty, together with both
        // callbacks.
        scope.block = RestartLambda(changed, 16, onClose, onContactSupportClick)
    }
}
