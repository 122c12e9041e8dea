/*
 * Restarts one of five composables from a single class. Each constructor stores a fixed classId
 * and spreads its arguments over nine shared fields, and invoke casts those fields back and calls
 * the composable named by that classId with the given Composer. A field holds different things for
 * different constructors, so the assignments in a constructor and the casts in the matching invoke
 * branch must change together, or the restart throws ClassCastException. Change flags pass through
 * updateChangedFlags with the lowest bit set, while defaults masks pass unchanged.
 */
package app.ui.compose

import app.callbacks.FormStateUpdater
import app.explore.PurchaseInfoForm
import app.calvonor.WatchValueChart
import app.model.shared.ChartType
import app.model.shared.MoneyDto
import app.registration.OptInsProperty
import app.ui.components.FormFieldRenderer
import app.ui.components.FormState
import app.ui.screens2.ModuleFactory
import app.ui.style.SearchFieldStyle
import ui.composables.SearchBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/**
 * Restart lambda shared by several screen composables; [classId] selects the composable
 * and how the captured values are read.
 */
class ScreenContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 chart, 1 form field, 2 search bar, 3 last-viewed section, 4
     * purchase form; the constructor for 4 comes before the one for 3, and the else branch of
     * invoke handles 4.
     */
    val classId: Int
    /**
     * Holds the modifier for ids 0, 1, 2 and 4 but the watches list for id 3.
     */
    val modifierOrWatches: Any?
    val subject: Any?
    val amountOrCallback: Any?
    val minOrCallback: Any?
    val maxOrState: Any?
    val rangeOrOptions: Any?
    val actionOrContent: Any?
    val changedOrValue: Int
    /**
     * Defaults mask for ids 0, 2, 3 and 4, passed on unchanged; for id 1 it holds the change flags
     * instead.
     */
    val defaultsOrChanged: Int

    constructor(
        modifier: Modifier,
        chartType: ChartType,
        amount: MoneyDto,
        min: MoneyDto,
        max: MoneyDto,
        range: c0.w0_2?,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        classId = 0
        modifierOrWatches = modifier
        subject = chartType
        amountOrCallback = amount
        minOrCallback = min
        maxOrState = max
        rangeOrOptions = range
        actionOrContent = onClick
        changedOrValue = changed
        defaultsOrChanged = defaults
    }

    constructor(
        renderer: FormFieldRenderer,
        value: Int,
        onModelUpdate: FormStateUpdater,
        modifier: Modifier?,
        padding: PaddingValues?,
        attachedComponents: List<*>?,
        content: x0.a_2,
        changed: Int,
    ) {
        // The form-field variant swaps the roles of the two Int fields and keeps no defaults mask.
        classId = 1
        subject = renderer
        amountOrCallback = OptInsProperty
        changedOrValue = value
        minOrCallback = onModelUpdate
        modifierOrWatches = modifier
        maxOrState = padding
        rangeOrOptions = attachedComponents
        actionOrContent = content
        defaultsOrChanged = changed
    }

    constructor(
        searchTerm: String,
        onSearchTermChange: (Any?) -> Unit,
        modifier: Modifier?,
        fieldStyle: SearchFieldStyle?,
        label: String?,
        keyboardOptions: k0.T_2?,
        keyboardActions: k0.S_2?,
        changed: Int,
        defaults: Int,
    ) {
        // The label goes to maxOrState, and the keyboard options and actions go to rangeOrOptions
        // and actionOrContent; invoke reads each back from the same field.
        classId = 2
        subject = searchTerm
        amountOrCallback = onSearchTermChange
        modifierOrWatches = modifier
        minOrCallback = fieldStyle
        maxOrState = label
        rangeOrOptions = keyboardOptions
        actionOrContent = keyboardActions
        changedOrValue = changed
        defaultsOrChanged = defaults
    }

    constructor(
        availableCurrencies: List<*>,
        scopeOfDeliveryOptions: List<*>,
        placeOfPurchaseOptions: List<*>,
        formState: FormState,
        onFormUpdate: (Any?) -> Unit,
        onFormSubmit: () -> Unit,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
    ) {
        // Id 4 keeps the modifier in modifierOrWatches, and PurchaseInfoForm gets it as the
        // seventh argument, after the form callbacks.
        classId = 4
        subject = availableCurrencies
        amountOrCallback = scopeOfDeliveryOptions
        minOrCallback = placeOfPurchaseOptions
        maxOrState = formState
        rangeOrOptions = onFormUpdate
        actionOrContent = onFormSubmit
        modifierOrWatches = modifier
        changedOrValue = changed
        defaultsOrChanged = defaults
    }

    constructor(
        watches: List<*>,
        favorites: Set<*>,
        onLastViewedItemClick: (Any?) -> Unit,
        onLastViewedFavouriteClick: (Any?) -> Unit,
        onLastViewedSwipe: () -> Unit,
        onCtaButtonClick: () -> Unit,
        contentPadding: PaddingValues?,
        changed: Int,
        defaults: Int,
    ) {
        // onLastViewedSwipe goes to actionOrContent and onCtaButtonClick to maxOrState; invoke
        // reads them in that same crossed order, so the section still gets the swipe callback
        // fifth and the CTA callback sixth.
        classId = 3
        modifierOrWatches = watches
        subject = favorites
        amountOrCallback = onLastViewedItemClick
        minOrCallback = onLastViewedFavouriteClick
        actionOrContent = onLastViewedSwipe
        maxOrState = onCtaButtonClick
        rangeOrOptions = contentPadding
        changedOrValue = changed
        defaultsOrChanged = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        when (classId) {
            // A stored changed of 0 reaches WatchValueChart as updateChangedFlags(1), and
            // defaultsOrChanged passes through as given.
            0 -> WatchValueChart(
                modifierOrWatches as Modifier,
                subject as ChartType,
                amountOrCallback as MoneyDto,
                minOrCallback as MoneyDto,
                maxOrState as MoneyDto,
                rangeOrOptions as c0.w0_2?,
                actionOrContent as () -> Unit,
                composer,
                updateChangedFlags(changedOrValue or 1),
                defaultsOrChanged,
            )
            // Here defaultsOrChanged is the value that gets the lowest bit set, and changedOrValue
            // goes unmodified to render as its first argument.
            1 -> (subject as FormFieldRenderer).render(
                changedOrValue,
                minOrCallback as FormStateUpdater,
                modifierOrWatches as Modifier?,
                maxOrState as PaddingValues?,
                rangeOrOptions as List<*>?,
                actionOrContent as x0.a_2,
                composer,
                updateChangedFlags(defaultsOrChanged or 1),
            )
            2 -> SearchBar(
                subject as String,
                amountOrCallback as (Any?) -> Unit,
                modifierOrWatches as Modifier?,
                minOrCallback as SearchFieldStyle?,
                maxOrState as String?,
                rangeOrOptions as k0.T_2?,
                actionOrContent as k0.S_2?,
                composer,
                updateChangedFlags(changedOrValue or 1),
                defaultsOrChanged,
            )
            3 -> ModuleFactory.LastViewedSection(
                modifierOrWatches as List<*>,
                subject as Set<*>,
                amountOrCallback as (Any?) -> Unit,
                minOrCallback as (Any?) -> Unit,
                actionOrContent as () -> Unit,
                maxOrState as () -> Unit,
                rangeOrOptions as PaddingValues?,
                composer,
                updateChangedFlags(changedOrValue or 1),
                defaultsOrChanged,
            )
            else -> PurchaseInfoForm(
                subject as List<*>,
                amountOrCallback as List<*>,
                minOrCallback as List<*>,
                maxOrState as FormState,
                rangeOrOptions as (Any?) -> Unit,
                actionOrContent as () -> Unit,
                modifierOrWatches as Modifier?,
                composer,
                updateChangedFlags(changedOrValue or 1),
                defaultsOrChanged,
            )
        }
        return Unit
    }
}
