/*
 * Composable lambda body with three variants, chosen by an integer fixed at construction. Variants
 * 0 and 1 translate every onboarding step or new-feature entry in a list and measure each text
 * within the BoxWithConstraintsScope constraints to find the largest line count. They then render
 * the description for the element at index together with that count. Variant 2 draws a CheckboxRow
 * for one HtmlText item, reading its checked state and enabled flag from an EventAction. The
 * caller must pass arguments of the types each variant casts to, or a ClassCastException follows.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.lambdas.OnboardingFeature
import app.model.shared.HtmlText
import app.theme2.LocalProvider
import app.ui.jalnora.StringResolver
import app.ui.common.WindowSizePresets
import app.ui.gestures.ComposeIllegalStateBuilder
import app.ui.input.EventAction
import app.ui.input.OptInInputController
import app.ui.sidesheet.CheckboxRow
import app.ui.text.TextMeasurers
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.functions.Function3

/**
 * items holds a List of OnboardingStep for variant 0, a List of OnboardingFeature for variant 1,
 * or an HtmlText for variant 2; index names the current list element, or the key into
 * checkedStates in variant 2.
 */
class OnboardingDescriptionContent(
    private val items: Any,
    private val index: Int,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Shortcut for variant 2 that stores the HtmlText as items.
     */
    constructor(index: Int, text: HtmlText) : this(text, index, 2)

    /**
     * p0 is the receiver scope, p1 the Composer and p2 the changed-flags number; variant 2 ignores
     * p2.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ) {
        when (variant) {
            0 -> {
                val scope = p0 as BoxWithConstraintsScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When bits 0xe of changed are all clear, composer.changed(scope) decides: 4 is
                // or-ed in if the scope differs from the last composition, and 2 if it is the
                // same. Example: changed 16 with the same scope gives dirty 18, and with a new
                // scope gives 20.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skipping needs the masked bits to equal exactly 18. Dirty 18 gives 18 & 0x5b =
                // 18 and skips while the composer allows it, but 20 & 0x5b = 16 does not skip.
                // Changed 0 yields dirty 2 or 4, which never skips.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onBoardingSteps = items as List<*>
                    val textMeasurer = TextMeasurers.remember(onBoardingSteps.size, 0, composer)
                    // Every measurement below uses the one TextStyle read from
                    // LocalProvider.local.
                    val textStyle = composer.consume(LocalProvider.local) as TextStyle
                    val descriptions = mutableListOf<String>()
                    // Every element is translated, not only the current one, so line counts can be
                    // compared across all of them.
                    for (item in onBoardingSteps) {
                        // Any element that is not an OnboardingStep throws ClassCastException.
                        val onBoardingStep = item as OnboardingStep
                        // Ordinal 0, 1 or 2 chooses a fixed group key and a numbered translation
                        // key, looked up in the Translations read from WindowSizePresets.local;
                        // any other ordinal throws the exception built by
                        // ComposeIllegalStateBuilder.
                        composer.startReplaceableGroup(-829909199)
                        val description = when (onBoardingStep.ordinal) {
                            0 -> {
                                composer.startReplaceableGroup(-508933726)
                                StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.item-details.on-boarding.description.1", composer, false)
                            }
                            1 -> {
                                composer.startReplaceableGroup(-508930014)
                                StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.item-details.on-boarding.description.2", composer, false)
                            }
                            2 -> {
                                composer.startReplaceableGroup(-508926302)
                                StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.item-details.on-boarding.description.3", composer, false)
                            }
                            else -> throw ComposeIllegalStateBuilder.create(-508936088, composer, false)
                        }
                        composer.endReplaceableGroup()
                        // descriptions keeps the list's order and its duplicates, one string per
                        // element.
                        descriptions.add(description)
                    }
                    // Largest line count over all step descriptions
                    var maxLineCount = textMeasurer.measure(descriptions.first(), textStyle, constraints = scope.constraints).multiParagraph.lineCount
                    for (description in descriptions.drop(1)) {
                        val previous = maxLineCount
                        maxLineCount = textMeasurer.measure(description, textStyle, constraints = scope.constraints).multiParagraph.lineCount
                        // Keeps the larger count. Example: counts 3, 5, 2 give 3, then 5 since 3 <
                        // 5, then 5 again since 5 >= 2.
                        if (previous >= maxLineCount) {
                            maxLineCount = previous
                        }
                    }
                    // index must lie within the list, or IndexOutOfBoundsException is thrown; the
                    // element's ordinal is mapped to text by the same groups and keys as the loop.
                    val currentStep = onBoardingSteps[index] as OnboardingStep
                    composer.startReplaceableGroup(-829909199)
                    val currentDescription: String = when (currentStep.ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(-508933726)
                            StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.item-details.on-boarding.description.1", composer, false)
                        }
                        1 -> {
                            composer.startReplaceableGroup(-508930014)
                            StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.item-details.on-boarding.description.2", composer, false)
                        }
                        2 -> {
                            composer.startReplaceableGroup(-508926302)
                            StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.item-details.on-boarding.description.3", composer, false)
                        }
                        else -> throw ComposeIllegalStateBuilder.create(-508936088, composer, false)
                    }
                    composer.endReplaceableGroup()
                    // The current text goes out with maxLineCount, which depends on all elements
                    // and not on index, so it stays the same as index moves across the list.
                    android.support.v4.media.session.a_2.q(
                        currentDescription,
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
                        maxLineCount,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        122878
                    )
                }
            }
            // Same flow as variant 0, but with OnboardingFeature elements, their own group keys
            // and the new-functions translation keys; an empty list or an out-of-range index fails
            // the same way.
            1 -> {
                val scope = p0 as BoxWithConstraintsScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val newFeatures = items as List<*>
                    val textMeasurer = TextMeasurers.remember(newFeatures.size, 0, composer)
                    val textStyle = composer.consume(LocalProvider.local) as TextStyle
                    val stringList = mutableListOf<String>()
                    for (item in newFeatures) {
                        // Any element that is not an OnboardingFeature throws ClassCastException.
                        val newFeature = item as OnboardingFeature
                        composer.startReplaceableGroup(1969968936)
                        // Ordinals beyond 2 throw, as in variant 0.
                        val description = when (newFeature.ordinal) {
                            0 -> {
                                composer.startReplaceableGroup(-1850637796)
                                StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.onboarding.new-functions.description.1", composer, false)
                            }
                            1 -> {
                                composer.startReplaceableGroup(-1850633892)
                                StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.onboarding.new-functions.description.2", composer, false)
                            }
                            2 -> {
                                composer.startReplaceableGroup(-1850630020)
                                StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.onboarding.new-functions.description.3", composer, false)
                            }
                            else -> throw ComposeIllegalStateBuilder.create(-1850640236, composer, false)
                        }
                        composer.endReplaceableGroup()
                        stringList.add(description)
                    }
                    // Largest line count over all feature descriptions
                    var maxLineCount = textMeasurer.measure(stringList.first(), textStyle, constraints = scope.constraints).multiParagraph.lineCount
                    for (description in stringList.drop(1)) {
                        val previous = maxLineCount
                        maxLineCount = textMeasurer.measure(description, textStyle, constraints = scope.constraints).multiParagraph.lineCount
                        // Running maximum, as in variant 0: counts 2, 2, 4 end at 4.
                        if (previous >= maxLineCount) {
                            maxLineCount = previous
                        }
                    }
                    val onboardingFeature = newFeatures[index] as OnboardingFeature
                    composer.startReplaceableGroup(1969968936)
                    val currentDescription: String = when (onboardingFeature.ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(-1850637796)
                            StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.onboarding.new-functions.description.1", composer, false)
                        }
                        1 -> {
                            composer.startReplaceableGroup(-1850633892)
                            StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.onboarding.new-functions.description.2", composer, false)
                        }
                        2 -> {
                            composer.startReplaceableGroup(-1850630020)
                            StringResolver.translate(composer.consume(WindowSizePresets.local) as Translations, "<this>", "watch-collection.onboarding.new-functions.description.3", composer, false)
                        }
                        else -> throw ComposeIllegalStateBuilder.create(-1850640236, composer, false)
                    }
                    composer.endReplaceableGroup()
                    // maxLineCount travels with the current feature's text, as in variant 0.
                    android.support.v4.media.session.a_2.q(
                        currentDescription,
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
                        maxLineCount,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        122878
                    )
                }
            }
            else -> {
                // Variant 2 casts p0 to EventAction rather than a box scope, and it does no skip
                // check of its own.
                val scope = p0 as EventAction
                val composer = p1 as Composer
                // checkedStates is cast to a map keyed by index; a missing key and a null value
                // both count as unchecked.
                val checkedState = (scope.checkedStates as Map<Int, Boolean?>)[index]
                val isChecked = checkedState ?: false
                // The row is enabled exactly when the action is not disabled.
                val enabled = !scope.isDisabled
                // items must be the HtmlText given to the secondary constructor; the row also
                // receives index, the OptInInputController and scope.validation.
                CheckboxRow(
                    isChecked,
                    scope.controller as OptInInputController,
                    index,
                    items as HtmlText,
                    null,
                    0f,
                    enabled,
                    scope.validation,
                    null,
                    null,
                    composer,
                    0
                )
            }
        }
    }
}
