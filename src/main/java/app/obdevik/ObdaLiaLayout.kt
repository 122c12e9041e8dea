/*
 * Lays out one row for an ObdaLia: its headline, weighted to take the remaining width, followed by
 * a labelled availability text. That text appears when the primary availability text is missing or
 * empty and a fallback text exists. The function first checks the changed bits to decide whether
 * the whole body can be skipped; otherwise it emits a row node through the composer. Either way,
 * it ends by registering a restart scope built on DetailsSectionRestart.
 */
package app.obdevik

import p0.g
import U0.a0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.details.DetailsSectionRestart
import app.layout.ComposeNodeSetters
import app.outline.OutlinedCalls
import app.ui.common.TranslationLocal
import app.ui.compose7.LabeledSection
import c0.k0_2
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

object ObdaLiaLayout {

    /**
     * Row with the headline of [details] and, when the availability has no primary text,
     * the labelled fallback availability text.
     */
    @JvmStatic
    fun availabilityRow(changed: Int, modifier: Modifier, details: ObdaLia, composer: Composer) {
        composer.startRestartGroup(282206945)
        val resultModifier: Modifier
        // If the low bits are zero, the details check adds 4 (changed) or 2 (same), then 0x30 is
        // added and mask 0x5b applied. For example, changed 0 with the same details gives 0x32 &
        // 0x5b = 18, which skips while the composer is skipping. Changed details give 16, so the
        // body runs. Any changed with bit 0 set never skips.
        if ((((if ((changed and 0xe) == 0) (if (composer.g(details)) 4 else 2) or changed else changed) or 0x30) and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            resultModifier = modifier
        } else {
            val companion = Modifier
            composer.startReplaceableGroup(693286680)
            val measurePolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = W0.i_2.Constructor
            val content = a0_2.materializerOf(companion)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
            p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeNodeSetters.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeNodeSetters.startContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // The weight must be greater than zero, or an IllegalArgumentException with the joined
            // message is thrown; 1.0f always passes.
            if (!(1.0f > 0.0)) {
                val message = OutlinedCalls.join("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // A weighted child with fill true is measured after its unweighted siblings and fills
            // the width they leave, here the space beside the availability text.
            val element = LayoutWeightElement(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true)
            android.support.v4.media.session.a_2.q(details.headline, element, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131068)
            composer.startReplaceableGroup(1480119217)
            val availability = details.availability
            val primaryText: String? = availability?.primary?.text
            // For example, primary text "In stock" adds nothing. A null or empty primary with
            // fallback "On request" shows that text under the translated label
            // obdalia.availability. No availability at all shows nothing.
            if (primaryText == null || primaryText.length == 0) {
                val fallbackText: String? = availability?.fallback?.text
                if (fallbackText != null) {
                    val translations = composer.consume(TranslationLocal.LocalTranslations) as Translations
                    LabeledSection.labeledText(translations.translate("obdalia.availability"), fallbackText, null, composer, 0)
                }
            }
            ComposeNodeSetters.endNodeGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
            resultModifier = companion
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(DetailsSectionRestart(details, resultModifier, changed, 1))
        }
    }
}
