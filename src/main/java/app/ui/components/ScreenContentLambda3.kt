/*
 * Restarts one of eight composables with the arguments stored by its constructor, choosing the
 * target by caseIndex. The stored change flags, OR'd with 1 and passed through updateChangedFlags,
 * are used instead of invoke's changed argument. Six constructors fill the same six slots in
 * different layouts. Each case casts the slots back to the types its target needs, so a slot
 * layout must match the case that reads it. Cases 0 to 6 map to fixed targets, and any other index
 * falls through to OutlinedButtonWithContent.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.consentToggle
import app.defaults.estimatedWorthCard
import app.filter.ui.QuickSelectButton
import app.filter.ui.renderItem
import app.filter.ui.renderRow
import app.result.FilterGroupItem2
import app.result.ImageFilterValue
import app.result.ImageType
import app.result.QuickSelectFilterValue
import app.ui.buttons.OutlinedButtonWithContent
import app.ui.sheet.AnimatedCtaSheet
import app.ui.toggle.ToggleState
import com.branerix.mobile.model.domain.InputType
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest

/**
 * Restart lambda shared by several composables; [caseIndex] selects which one is re-invoked
 * with the captured arguments and updated change flags.
 */
class ScreenContentLambda3 : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored; for example, captured6 of 6 becomes 6 or 1 = 7 before
     * updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // CheckboxContent takes the two booleans first, then the state, the modifier and the
            // FilterGroup stored by the last constructor.
            0 -> {
                val restart: @Composable () -> Unit = {
                    CheckboxContent(
                        captured3,
                        captured4,
                        captured2 as ToggleState,
                        captured1 as Modifier,
                        captured5 as FilterGroup
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }
            // consentToggle reads the consent constructor's layout, where captured1 is the label
            // and captured5 must be a (Boolean) -> Unit.
            1 -> {
                val restart: @Composable () -> Unit = {
                    consentToggle(
                        captured3,
                        captured2 as InputType,
                        captured1 as String,
                        captured4,
                        captured5 as (Boolean) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }
            // renderRow accepts a null modifier but needs captured2 to be a FilterGroupItem2.
            2 -> {
                val restart: @Composable () -> Unit = {
                    renderRow(
                        captured1 as Modifier?,
                        captured2 as FilterGroupItem2,
                        captured3,
                        captured4,
                        captured5 as Function1<*, *>
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }
            // renderItem reads the image constructor's layout, where captured1 holds the ImageType
            // rather than a modifier.
            3 -> {
                val restart: @Composable () -> Unit = {
                    renderItem(
                        captured2 as ImageFilterValue,
                        captured1 as ImageType,
                        captured3,
                        captured4,
                        captured5 as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }
            // QuickSelectButton casts captured1 to a non-null Modifier, so the generic constructor
            // must receive one for this case.
            4 -> {
                val restart: @Composable () -> Unit = {
                    QuickSelectButton(
                        captured1 as Modifier,
                        captured2 as QuickSelectFilterValue,
                        captured3,
                        captured4,
                        captured5 as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }
            // The boolean order differs here: captured3 goes second and captured4 last, after the
            // info-click callback.
            5 -> {
                val restart: @Composable () -> Unit = {
                    estimatedWorthCard(
                        captured1 as Modifier?,
                        captured3,
                        captured2 as NormeVioAddItemFormRequest.PriceRange?,
                        captured5 as () -> Unit,
                        captured4
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }
            // AnimatedCtaSheet reads its click callback from captured2, where the onClick
            // constructor stores it.
            6 -> {
                val restart: @Composable () -> Unit = {
                    AnimatedCtaSheet(
                        captured1 as Modifier?,
                        captured3,
                        captured4,
                        captured2 as () -> Unit,
                        captured5 as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }
            else -> {
                // Any index other than 0 to 6 lands here, and captured5 must be a
                // ComposableLambda.
                val restart: @Composable () -> Unit = {
                    OutlinedButtonWithContent(
                        captured1 as Modifier,
                        captured3,
                        captured4,
                        captured2 as () -> Unit,
                        captured5 as ComposableLambda
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(captured6 or 1))
            }

        }
    }

    /**
     * Chosen by the caller in the generic and onClick constructors, fixed by the others.
     */
    private var caseIndex: Int = 0

    /**
     * Modifier in most cases; the label in case 1 and the ImageType in case 3.
     */
    private var captured1: Any? = null

    /**
     * Holds the case-specific item: toggle state, input type, filter row, image value,
     * quick-select value, price range or click callback.
     */
    private var captured2: Any? = null

    /**
     * First boolean; its meaning depends on the case, such as checked, or loading in case 3.
     */
    private var captured3: Boolean = false

    /**
     * Second boolean, such as enabled, or the rendering flag in case 3.
     */
    private var captured4: Boolean = false

    /**
     * Callback or content object, cast per case.
     */
    private var captured5: Any? = null

    /**
     * Change flags saved at construction, used in place of invoke's changed argument.
     */
    private var captured6: Int = 0

    /**
     * Stores item in captured2 and callback in captured5 and accepts any caseIndex. A case whose
     * casts do not fit these values throws ClassCastException on restart.
     */
    constructor(
        modifier: Modifier?,
        item: Any?,
        isChecked: Boolean,
        isEnabled: Boolean,
        callback: Function<*>?,
        changedA: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        captured1 = modifier
        captured2 = item
        captured3 = isChecked
        captured4 = isEnabled
        captured5 = callback
        captured6 = changedA
    }

    /**
     * Always selects case 5, storing the price range in captured2 and enabled in captured4.
     */
    constructor(
        modifier: Modifier?,
        isChecked: Boolean,
        checkboxContent: NormeVioAddItemFormRequest.PriceRange?,
        onEstimatedValueInfoClick: () -> Unit,
        enabled: Boolean,
        changedA: Int
    ) {
        caseIndex = 5
        captured1 = modifier
        captured3 = isChecked
        captured2 = checkboxContent
        captured5 = onEstimatedValueInfoClick
        captured4 = enabled
        captured6 = changedA
    }

    /**
     * Stores onClick in captured2, which case 6 and the fallback case read as their click
     * callback; the caller chooses caseIndex.
     */
    constructor(
        modifier: Modifier?,
        isChecked: Boolean,
        isEnabled: Boolean,
        onClick: (() -> Unit)?,
        callback: Function<*>?,
        changedA: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        captured1 = modifier
        captured3 = isChecked
        captured4 = isEnabled
        captured2 = onClick
        captured5 = callback
        captured6 = changedA
    }

    /**
     * Always selects case 3.
     */
    constructor(
        filterValue: ImageFilterValue,
        imageType: ImageType,
        isLoading: Boolean,
        enableRendering: Boolean,
        onClick: () -> Unit,
        changedA: Int
    ) {
        caseIndex = 3
        captured2 = filterValue
        captured1 = imageType
        captured3 = isLoading
        captured4 = enableRendering
        captured5 = onClick
        captured6 = changedA
    }

    /**
     * Always selects case 1; the label goes to captured1 and the toggle callback to captured5.
     */
    constructor(
        isChecked: Boolean,
        inputType: InputType,
        label: String,
        loading: Boolean,
        onToggleConsent: Function1<*, *>,
        changedA: Int
    ) {
        caseIndex = 1
        captured3 = isChecked
        captured2 = inputType
        captured1 = label
        captured4 = loading
        captured5 = onToggleConsent
        captured6 = changedA
    }

    /**
     * Always selects case 0; colors is stored as the FilterGroup that CheckboxContent receives
     * last.
     */
    constructor(
        check: Boolean,
        enabled: Boolean,
        state: ToggleState,
        modifier: Modifier,
        colors: FilterGroup,
        changedA: Int
    ) {
        caseIndex = 0
        captured3 = check
        captured4 = enabled
        captured2 = state
        captured1 = modifier
        captured5 = colors
        captured6 = changedA
    }

}
