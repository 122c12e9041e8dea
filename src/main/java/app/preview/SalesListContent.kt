/*
 * Renders a sales price summary as Compose content: an outer padded column spaced by 10, then an
 * optional nested column with one row per price item, then an optional title coloured by sale
 * status, then an optional download-invoice link. Each layout node is emitted in the same order:
 * open groups, build the measure policy, create or reuse the node, set the policy and composition
 * locals, update the key hash, and materialize the modifier before the children are emitted. Every
 * group opened must be closed in reverse order. Each optional section sits in its own replaceable
 * group, so showing or hiding it does not shift the slots of the others.
 */
package app.preview

import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import app.di.ToStringHelper
import app.favorite.ui.ButtonContainer
import app.store.ComposeUtils
import app.theme2.C24ColorScheme
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.ui.ScreenHelpers
import app.ui.common.WindowSizePresets
import app.ui.compose2.ActionLambda
import app.ui.gestures.ComposeIllegalStateBuilder
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaPriceDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleStatus
import com.branerix.mobile.model.domain.Translations
import com.google.crypto.tink.shaded.protobuf.P_2
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import U0.a0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * All content comes from these constructor values. invoke takes the Composer and an integer of
 * change flags, and its result is always Unit.
 */
class SalesListContent(
    val items: List<NorbeNiaPriceDto>,
    val title: String?,
    val invoiceUri: Uri?,
    val onItemClick: Function1<Any?, Unit>,
    val sellerType: NorbeNiaSaleStatus,
    val onInvoiceClick: Function1<Any?, Unit>,
    val invoiceId: String?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The masked bits of o1 are compared with 2; only when they match and composer.skipping is true
        // is all the content below skipped.
        if ((o1 as Number).toInt() and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The plain Modifier is the base for the outer padding and for the testTag modifiers
            // of the info button and the invoice link.
            val dVar = Modifier
            val dimens = composer.consume(SpacingLocal.localDimens) as Dimens
            val modifierA = androidx.compose.foundation.layout.a_2.padding(dVar, dimens.contentPadding)
            val verticalArrangementG = c0.m_2.spacedBy(10)
            // The group keys are fixed integers. Each start call here is closed by the matching
            // end calls at the bottom of this else branch, so removing one side unbalances the
            // composer.
            composer.startReplaceableGroup(-483455358)
            val columnPolicyA = c0.z_2.columnMeasurePolicy(verticalArrangementG, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val currentPosition = composer.currentCompositionLocalMap
            val function0 = W0.i_2.Constructor
            val modifierI = a0_2.materializerOf(modifierA)

            // This is computed once and reused before every nested node. If the applier is not an
            // Applier, invalidApplier throws before a node is started.
            val composerImpl = composer.applier is Applier<*>
            if (!composerImpl) invalidApplier()
            composer.startReusableNode()
            // On first composition a new node is built with the constructor factory. On
            // recomposition the existing node is reused.
            if (composer.inserting) composer.createNode(function0)
            else composer.useNode()
            
            p_2.set(columnPolicyA, W0.i_2.SetMeasurePolicy, composer)
            p_2.set(currentPosition, W0.i_2.SetResolvedCompositionLocals, composer)
            val function2 = W0.i_2.SetCompositeKeyHash
            // The hash update runs when composer.inserting is set or when the stored hash differs from the
            // one captured above. The same check repeats for each nested layout.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                // Storing the compound hash on the node lets later compositions detect whether the
                // key has changed.
                ToStringHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, function2)
            }
            ToStringHelper.materialize(0, modifierI, SkippableUpdater<Any?>(composer), composer, 2058660585)
            composer.startReplaceableGroup(-977047723)
            
            // With an empty list no nested column is emitted at all, so only the title and invoice
            // sections can appear.
            if (!items.isEmpty()) {
                val dimens2 = composer.consume(SpacingLocal.localDimens) as Dimens
                // Rows inside the nested column are spaced by the theme's itemSpacing rather than
                // the fixed 10 of the outer column.
                val columnPolicyI = P_2.e(dimens2.itemSpacing, composer, -483455358, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash2 = composer.compoundKeyHash
                val currentPosition4 = composer.currentCompositionLocalMap
                val modifierJ = a0_2.materializerOf(dVar)
                
                if (!composerImpl) invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(function0)
                else composer.useNode()

                p_2.set(columnPolicyI, W0.i_2.SetMeasurePolicy, composer)
                p_2.set(currentPosition4, W0.i_2.SetResolvedCompositionLocals, composer)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                    ToStringHelper.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, function2)
                }
                ToStringHelper.materialize(0, modifierJ, SkippableUpdater<Any?>(composer), composer, 2058660585)
                
                composer.startReplaceableGroup(752461794)
                // Each item becomes an outer row holding two children: a weighted inner row with
                // the label and the optional info button, then the formatted price.
                items.forEachIndexed { index, item ->
                    // The last row is shown with a different font weight
                    val weight = if (index == items.lastIndex) j1.y_2.Y else j1.y_2.w
                    composer.startReplaceableGroup(693286680)
                    
                    val startMv = Arrangement.Start
                    val alignmentN0 = Alignment.Top
                    val rowPolicyA = c0.k0_2.rowMeasurePolicy(startMv, alignmentN0, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash3 = composer.compoundKeyHash
                    val currentPosition5 = composer.currentCompositionLocalMap
                    val modifierK = a0_2.materializerOf(dVar)
                    
                    if (!composerImpl) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(function0)
                    else composer.useNode()
                    
                    p_2.set(rowPolicyA, W0.i_2.SetMeasurePolicy, composer)
                    p_2.set(currentPosition5, W0.i_2.SetResolvedCompositionLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash3) {
                        ToStringHelper.updateCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, function2)
                    }
                    ToStringHelper.materialize(0, modifierK, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    
                    // A weight of 1.0 with fill set to true makes the inner row take all width the
                    // price text leaves free, which keeps the price at the row's end.
                    require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                    val weightResult = kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE)
                    val layoutWeight = LayoutWeightElement(weightResult, true)
                    val aligmentN0b = Alignment.CenterVertically
                    // The inner row centres the label and button vertically and spaces them by
                    // itemSpacing.
                    val arrangementA = c0.m_2.spacedBy((composer.consume(SpacingLocal.localDimens) as Dimens).itemSpacing)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicyB = c0.k0_2.rowMeasurePolicy(arrangementA, aligmentN0b, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash4 = composer.compoundKeyHash
                    val currentPosition6 = composer.currentCompositionLocalMap
                    val modifierL = a0_2.materializerOf(layoutWeight)
                    
                    if (!composerImpl) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(function0)
                    else composer.useNode()

                    p_2.set(rowPolicyB, W0.i_2.SetMeasurePolicy, composer)
                    p_2.set(currentPosition6, W0.i_2.SetResolvedCompositionLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash4) {
                        ToStringHelper.updateCompositeKeyHash(compositeKeyHash4, composer, compositeKeyHash4, function2)
                    }
                    ToStringHelper.materialize(0, modifierL, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    
                    val labelText = item.label
                    val paletteLocal = PaletteHolder.palette
                    val typography = composer.consume(paletteLocal) as Typography
                    // The label uses the weight chosen above, so the last row differs from the
                    // others.
                    android.support.v4.media.session.a_2.q(labelText, null, 0L, 0L, null, weight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, typography.smRegular, composer, 0, 0, 65502)
                    
                    // This group wraps only the optional button, so a null info on one composition
                    // and a value on the next keeps the slots of the price text aligned.
                    composer.startReplaceableGroup(-1114941059)
                    val infoText = item.info
                    // The button appears only when item.info is non-null. It is tagged "info" and
                    // sized 16.
                    if (infoText != null) {
                        val modifierQ = ComposeUtils.testTag(dVar, "info")
                        val paddingVal = 16
                        val infoModifier = androidx.compose.foundation.layout.d_2.size(modifierQ, paddingVal)
                        
                        // The click action is built from case 2 with the item, its info text and
                        // onItemClick.
                        val fn = ActionLambda(2, item, infoText, onItemClick)

                        val pr = PreviewHolder.previewContent
                        ButtonContainer.ActionButton(fn, infoModifier, false, null, null, pr, composer, 196656, 28)
                    }
                    
                    // This closes the inner row and the groups opened for it, and then the
                    // button's group.
                    ToStringHelper.endGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    
                    // The price uses the same weight as the label, so on the last row both texts
                    // change together.
                    val formattedPrice = ScreenHelpers.formatCurrencyComposable(item.value, false, composer, 8, 1)
                    android.support.v4.media.session.a_2.q(formattedPrice, null, 0L, 0L, null, weight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(paletteLocal) as Typography).smRegular, composer, 0, 0, 65502)
                    
                    // This closes the outer row of the current item before the next iteration
                    // opens another.
                    ToStringHelper.endGroups(composer, false, true, false, false)
                }
                // After the loop this closes the nested column node and its groups, and then the
                // items group.
                ToStringHelper.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // The title section gets its own replaceable group, whether or not the title is shown.
            composer.startReplaceableGroup(-976973738)
            
            // The title is shown only when non-null, in smRegular with no weight override.
            if (title != null) {
                val paletteLocal2 = PaletteHolder.palette
                val typography2 = composer.consume(paletteLocal2) as Typography
                val fontStyle = typography2.smRegular
                
                // Text color depends on the sale status
                val colorVal: Long
                // Ordinal 0 uses the accent colour, 1 the secondary colour and 2 the tertiary
                // colour. Each has its own group key. Any other ordinal throws the exception built
                // by noBranchMatched.
                when (sellerType.ordinal) {
                    0 -> {
                        composer.startReplaceableGroup(752537998)
                        val themeLocal = C24Themes.schemeLocal
                        val scheme = composer.consume(themeLocal) as C24ColorScheme
                        colorVal = scheme.accentColor()
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(752540332)
                        val themeLocal2 = C24Themes.schemeLocal
                        val scheme2 = composer.consume(themeLocal2) as C24ColorScheme
                        colorVal = scheme2.secondaryColor()
                        composer.endReplaceableGroup()
                    }
                    2 -> {
                        composer.startReplaceableGroup(752542736)
                        val themeLocal3 = C24Themes.schemeLocal
                        val scheme3 = composer.consume(themeLocal3) as C24ColorScheme
                        colorVal = scheme3.tertiaryColor()
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        throw ComposeIllegalStateBuilder.noBranchMatched(752535593, composer, false)
                    }
                }
                // Only the colour and the style are set here, so every other text parameter keeps
                // its default.
                android.support.v4.media.session.a_2.q(title, null, colorVal, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, fontStyle, composer, 0, 0, 65530)
            }
            
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-976959064)
            
            // The link appears only when invoiceUri is non-null. invoiceId may still be null and
            // is passed as it is.
            if (invoiceUri != null) {
                val translationsLocal = WindowSizePresets.extraSmall
                val translations = composer.consume(translationsLocal) as Translations
                // The link text comes from the translations found in the composition local, using
                // the download-invoice key.
                val textVal = translations.translate("PS.sales.cell.download-invoice")
                
                val paletteLocal3 = PaletteHolder.palette
                val typography3 = composer.consume(paletteLocal3) as Typography
                val styleVal = typography3.smRegular
                
                val decorationVal = p1.h_2.c
                val modifierInvoice = ComposeUtils.testTag(dVar, "download_invoice")
                
                // The click action is built from case 3 with the invoice id, the URI and
                // onInvoiceClick.
                val actionInvoke = ActionLambda(3, invoiceId, invoiceUri, onInvoiceClick)
                
                // The clickable modifier is chained onto the "download_invoice" test tag, so the
                // tag and the click share the same text element.
                val clickModifier = androidx.compose.foundation.a_2.clickable(modifierInvoice, false, null, actionInvoke, 7)
                
                android.support.v4.media.session.a_2.q(textVal, clickModifier, 0L, 0L, null, null, null, 0L, decorationVal, 0, 0L, 0, false, 0, 0, null, styleVal, composer, 100663296, 0, 65276)
            }
            
            // These calls close the outer column node and the groups opened before it, ending the
            // structure that was started with the first group keys.
            ToStringHelper.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
        // Both the skipped path and the composed path return Unit.
        return Unit
    }
}
