/*
 * Packs the arguments of one of two composable screens into one Function2<Composer, Int, Unit>
 * object so the call can be replayed later with a composer. Each constructor writes its arguments
 * into the same set of loosely typed slots and sets variant. invoke switches on variant and casts
 * the slots back to the parameter types of WatchListScreen (variant 0) or PersonalDataForm (any
 * other value). Every field is read-only, so one instance always repeats the same call.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components3.PersonalDataForm

class ComposeScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * 0 selects WatchListScreen in invoke; every other value selects PersonalDataForm.
     */
    val variant: Int
    /**
     * Holds a Set for variant 0 and a FormState for variant 1, and invoke casts it back to match.
     */
    val state: Any
    val flag: Boolean
    val items: List<Any?>
    val onItemAction: (Any?) -> Unit
    val onAction: () -> Unit
    val onSecondaryAction: (Any?) -> Unit
    /**
     * A String? for variant 0 but a (Any?) -> Unit for variant 1, so the cast in invoke is only
     * valid for the constructor that actually ran.
     */
    val extra: Any?
    val onExtraAction: (() -> Unit)?
    val layoutParam: Any?
    val currentCompoundKeyHash: Int
    /**
     * Passed through unchanged as the last argument of either screen call.
     */
    val changedFlags: Int

    constructor(
        deviceQuery: Boolean,
        watchListFilter: List<Any?>,
        watchItems: Set<Any?>,
        quickAccessItems: (Any?) -> Unit,
        deferredImports: (Any?) -> Unit,
        watchCData: () -> Unit,
        columns: String?,
        propertyInit: (() -> Unit)?,
        drawable: PaddingValues?,
        currentCompoundKeyHash: Int,
        changedFlags: Int
    ) {
        // Parameter names do not match the slots they fill; what counts is the slot order
        // WatchListScreen reads in invoke, where for example watchItems arrives third through
        // state.
        variant = 0
        flag = deviceQuery
        items = watchListFilter
        state = watchItems
        onItemAction = quickAccessItems
        onSecondaryAction = deferredImports
        onAction = watchCData
        extra = columns
        onExtraAction = propertyInit
        layoutParam = drawable
        this.currentCompoundKeyHash = currentCompoundKeyHash
        this.changedFlags = changedFlags
    }

    constructor(
        form: FormState,
        showError: Boolean,
        buttonTextColor: List<Any?>,
        word: (Any?) -> Unit,
        textColor: () -> Unit,
        color: (Any?) -> Unit,
        containerColor: (Any?) -> Unit,
        onBackClick: () -> Unit,
        modifier: Modifier?,
        currentCompoundKeyHash: Int,
        changedFlags: Int
    ) {
        // onBackClick has a non-null type here, which is what makes the !! on onExtraAction in the
        // PersonalDataForm branch hold.
        variant = 1
        state = form
        flag = showError
        items = buttonTextColor
        onItemAction = word
        onAction = textColor
        onSecondaryAction = color
        extra = containerColor
        onExtraAction = onBackClick
        layoutParam = modifier
        this.currentCompoundKeyHash = currentCompoundKeyHash
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored: both branches set bit 0 of currentCompoundKeyHash, pass
        // the result through updateChangedFlags, and add changedFlags as the final argument.
        when (variant) {
            // WatchListScreen
            0 -> WatchListScreens.WatchListScreen(
                flag,
                items,
                state as Set<Any?>,
                onItemAction,
                onSecondaryAction,
                onAction,
                extra as String?,
                onExtraAction,
                layoutParam as PaddingValues?,
                composer,
                updateChangedFlags(currentCompoundKeyHash or 0b0001),
                changedFlags
            )
            // PersonalDataForm
            else -> PersonalDataForm(
                state as FormState,
                flag,
                items,
                onItemAction,
                onAction,
                onSecondaryAction,
                extra as (Any?) -> Unit,
                onExtraAction!!,
                layoutParam as Modifier?,
                composer,
                updateChangedFlags(currentCompoundKeyHash or 0b0001),
                changedFlags
            )
        }
    }
}
