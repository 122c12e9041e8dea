/*
 * Holds composables written against an explicit Composer and changed flags, plus an email check.
 * PaddedContainer skips work when no parameter changed and otherwise remembers a measure lambda
 * built from content and padding for SubcomposeLayout. HeadlineWithButton builds a column node
 * holding a translated headline and a full-width box of teaser content bound to onClick. Both
 * register a restart lambda so that the composer can run them again with the same arguments.
 */
package app.chrono.ui

import p0.g
import android.util.Patterns
import androidx.compose.runtime.Composer
import U0.a0_2
import androidx.compose.ui.Alignment
import c0.z_2
import com.branerix.mobile.model.domain.Translations
import composeoutlines.LayoutOutlines
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import texts.HeadlineText
import localization.LocalTranslations
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement

fun PaddedContainer(modifier: Modifier, padding: Float, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1575727482)
    // When the low bits of changed are zero, the modifier's flag is found here: 4 when the
    // composer check is true, else 2.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // 146 is 2+16+128, the flags for an unchanged modifier, padding and content. Only then, and
    // only while the composer is skipping, does the body skip.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-12277300)
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var rememberedMeasure = composer.rememberedValue()
        // The measure lambda is rebuilt when content or padding changed, or on first composition
        // when nothing is remembered.
        if (invalid || rememberedMeasure === Composer.Empty) {
            rememberedMeasure = q3.PaddedContentMeasure(content, padding)
            composer.updateRememberedValue(rememberedMeasure)
        }
        val measure = rememberedMeasure as Function2<*, *, *>
        composer.endReplaceableGroup()
        // Only the modifier's flag bits are passed on.
        a0_2.SubcomposeLayout(modifier, measure, composer, dirty and 0xe, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(I4.PaddedContainerRestart(modifier, padding, content, changed))
    }
}

fun isValidEmail(email: String?): Boolean {
    // Null and empty input return false without running the pattern. Other input must match
    // Patterns.EMAIL_ADDRESS in full.
    if (email != null && email.length != 0) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    return false
}

fun HeadlineWithButton(onClick: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(183189487)
    // 0xb keeps onClick's flag bits; 2 means unchanged, so the body is skipped only then and only
    // while skipping.
    if (((if ((changed and 0xe) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed) and 0xb) == 2 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier
        val measurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = W0.i_2.Constructor
        val materializer = a0_2.materializerOf(modifier)
        // Without an Applier the call reports an invalid applier and throws.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new layout node is created on insertion; otherwise the existing one is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
        p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val translations = composer.consume(LocalTranslations) as Translations
        HeadlineText(384, 10, translations.translate("watchfinder.headline"), null, null, composer, false)
        // The box fills the width, and its content lambda carries onClick.
        za.m0_2.BoxWithConstraints(
            androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), null, false,
            x0.f_2.composableLambda(composer, 1252771515, A5.WatchFinderTeaserContent(7, onClick)), composer, 3078, 6
        )
        // Closes the groups opened above, in the order the node setup needs.
        LayoutOutlines.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A5.HeadlineWithButtonRestart(changed, 11, onClick))
    }
}
