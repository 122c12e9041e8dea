/*
 * Packs many click and selection handlers into one zero-argument function object: the case index
 * chosen at construction picks the branch that invoke runs, and the three untyped slots target,
 * callback and extra hold that branch's captured values. Each branch casts the slots back to the
 * types it expects, then updates Compose state, calls the captured callbacks or launches
 * coroutines, mostly in a fixed order. The slot a value lands in differs from case to case, so a
 * caller must pair each index with the exact types and positions its branch reads. Since the class
 * is a () -> Any?, an instance can go wherever a zero-argument callback is expected.
 */
package app.ui.compose2

import app.contact.DownloadInvoice
import app.contact.ExternalBrowser
import app.contact.InfoMessage
import app.browser.target.WebView2
import app.feed.action.PcaWithWatch
import app.messenger.AttachmentColors
import app.messenger.NotTranslatableState
import app.messenger.Translatable
import app.messenger.contracts.WatchItem
import app.model.shared.ChartType
import app.model.shared.ThirdPartyAuthenticationBinding
import app.watch.action.NormeVioItemData
import app.checkout.address.AddressBindingsViewModel as ThirdPartyBindingsViewModel
import app.picker.PickerGroupModel
import com.branerix.mobile.model.api.shared.SearchParameters
import app.bottomsheet.SheetController
import app.ui.components.TextFieldState
import app.ui.compose7.ComposeHelpers
import app.datetime.formatDateWithPattern
import app.ui.util.openNotificationSettings
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.model.api.response.NormeVioItemDto
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionButtonDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionType
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaPriceDto
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.CatalogState
import datepicker.DateInputFormat
import datepicker.DatePickerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.time.YearMonth
import java.util.Locale

/**
 * Function types are erased at runtime, so a wrong lambda type passes its cast and fails only when
 * called. A wrong class type throws ClassCastException at the cast itself.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(val caseIndex: Int,
                   val callback: Any?,
                   val target: Any?,
                   val extra: Any?) : () -> Any? {

    /**
     * The public constructors differ only in parameter order and in which slot carries a function
     * type, which lets overload resolution tell them apart. All three store the same four fields.
     */
    constructor(caseIndex: Int, target: Any?, extra: Any?, callback: Function1<*, *>?) :
            this(caseIndex, callback, target, extra)

    constructor(target: Any?, callback: Any?, extra: Any?, caseIndex: Int) :
            this(caseIndex, callback, target, extra)

    constructor(target: Any?, extra: Function0<*>?, callback: Any?, caseIndex: Int) :
            this(caseIndex, callback, target, extra)

    /**
     * Nothing is remembered between calls, so invoking the same instance twice repeats every side
     * effect, such as launching a second coroutine.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val translationStatus = target as AttachmentColors
                val onTranslateClick = callback as (Any?) -> Unit
                val onTranslateBackClick = extra as () -> Unit
                // NotTranslatableState is matched by equality, not by type. A status that is
                // neither it nor a Translatable triggers no callback.
                when (translationStatus) {
                    is Translatable -> onTranslateClick(translationStatus.translationRequest)
                    NotTranslatableState -> onTranslateBackClick()
                    else -> {}
                }
            }
            1 -> {
                val action = target as NorbeNiaActionButtonDto
                val onAction = callback as (Any?) -> Unit
                val url = extra as Uri
                // Only the Payment type opens the URL in an external browser. Every other action
                // type goes to WebView2 with the same URL.
                when (action.type) {
                    NorbeNiaActionType.Payment -> onAction(ExternalBrowser(url))
                    else -> onAction(WebView2(url))
                }
            }
            2 -> {
                // The message pairs price.label with the info string from extra. The price is used
                // for nothing else.
                val onPriceInfoClick = callback as (InfoMessage) -> Unit
                val price = target as NorbeNiaPriceDto
                val info = extra as String
                onPriceInfoClick(InfoMessage(price.label, info))
            }
            3 -> {
                val onDownloadInvoice = callback as (DownloadInvoice) -> Unit
                val invoiceName = target as String
                val invoiceUrl = extra as Uri
                onDownloadInvoice(DownloadInvoice(invoiceName, invoiceUrl))
            }
            4 -> {
                val onAction = callback as (Any?) -> Unit
                val watch = target as NormeVioItemDto
                val sortedWatches = extra as List<NormeVioItemDto>
                // The action carries the tapped id plus every id from extra in that list's order.
                // For example, with extra holding items 7, 3 and 9, tapping 3 sends WatchItem(3,
                // [7, 3, 9]).
                onAction(WatchItem(watch.normeVioItemId, sortedWatches.map { it.normeVioItemId }))
            }
            5 -> {
                val chartType = target as ChartType
                val onChartTypeSelect = callback as (ChartType) -> Unit
                val selectedChartType = extra as MutableState<ChartType>
                // The local state is written first, so it already holds the new chart type when
                // the callback runs.
                selectedChartType.value = chartType
                onChartTypeSelect(chartType)
            }
            6 -> {
                val onAddItem = callback as (String) -> Unit
                val search = target as String
                val selected = extra as MutableState<Boolean>
                // The flag is set to true before onAddItem runs, and nothing here resets it.
                selected.value = true
                onAddItem(search)
            }
            8 -> {
                val state = target as DatePickerState
                val onYearMonthSelect = callback as (YearMonth) -> Unit
                val showYearMonthPicker = extra as MutableState<Boolean>
                // With no selected year-month the callback is skipped, but the picker is still
                // hidden.
                state.selectedYearMonth?.let(onYearMonthSelect)
                showYearMonthPicker.value = false
            }
            9 -> {
                val state = target as DatePickerState
                val showYearMonthPicker = extra as MutableState<Boolean>
                val yearMonth = callback as YearMonth?
                state.setSelection(yearMonth?.year, yearMonth?.month)
                showYearMonthPicker.value = false
            }
            11 -> {
                val viewModel = target as MessengerOverviewViewModel
                val pca = callback as JalnoRa
                val showPcaSheet = extra as MutableState<Boolean>
                // The sheet is hidden first, then the screen is tracked with the JalnoRa value
                // taken from the callback slot.
                showPcaSheet.value = false
                viewModel.trackScreen(pca)
            }
            12 -> {
                val onFilterSelect = callback as (CatalogState) -> Unit
                val filter = target as CatalogState
                val onClose = extra as () -> Unit
                // onClose is called only after the filter has been handed to onFilterSelect.
                onFilterSelect(filter)
                onClose()
            }
            14 -> {
                val groups = target as List<PickerGroupModel>
                val itemFilter = callback as (Any?, String) -> Boolean
                val search = extra as MutableState<String>
                // The search text is read once, so every item is tested against the same string.
                val value = search.value
                // Keeps only the matching items and drops groups left empty
                val filteredList = if (value.isBlank()) groups
                else {
                    // A blank query, empty or only whitespace, returns the original list
                    // untouched. Otherwise new group objects keep each title. Example: groups A[x,
                    // y] and B[z] with a filter matching only x yield A[x] alone.
                    groups.map { PickerGroupModel(it.title, it.items.filter { item -> itemFilter(item, value) }) }
                        .filter { it.items.isNotEmpty() }
                }
                return filteredList
            }
            16 -> {
                val scope = target as CoroutineScope
                val onResetFiltersClicked = extra as () -> Unit
                val filterPillsScrollState = callback as ScrollState
                // scrollTo suspends, so it runs in the launched coroutine. onResetFiltersClicked
                // is called at once, without waiting for the scroll to reach 0.
                scope.launch {
                    filterPillsScrollState.scrollTo(0)
                }
                onResetFiltersClicked()
            }
            17 -> {
                val viewModel = target as ThirdPartyBindingsViewModel
                val binding = callback as ThirdPartyAuthenticationBinding
                val showDeleteThirdPartyBindingDialog = extra as MutableState<ThirdPartyAuthenticationBinding?>
                // The dialog is dismissed synchronously. The id is read before launch, so the
                // coroutine captures only that value.
                showDeleteThirdPartyBindingDialog.value = null
                val id = binding.id
                // Deletion runs in viewModelScope, so it is cancelled if the view model is
                // cleared. invoke returns before the deletion finishes.
                viewModel.viewModelScope.launch {
                    viewModel.deleteThirdPartyBinding(id)
                }
            }
            18 -> {
                val dateInputFormat = callback as DateInputFormat
                val locale = extra as Locale

                // The cast reuses the name target for the nullable date.
                @Suppress("NAME_SHADOWING")
                val target = target as LocalDate?
                val text = target?.formatDateWithPattern(dateInputFormat.patternWithoutDelimiters, locale) ?: ""
                // A null date yields an empty string, and the cursor sits at offset 0 either way.
                // Each call returns a new state object.
                return mutableStateOf(TextFieldValue(text, TextRange(0, 0)))
            }
            19 -> {
                val context = target as Context
                val sheet = callback as SheetController
                val showCanNotAskForPermissionDialog = extra as MutableState<Boolean>
                // Settings are opened first, then the dialog flag is cleared and the sheet is
                // passed to ComposeHelpers.resetPending.
                context.openNotificationSettings(null)
                showCanNotAskForPermissionDialog.value = false
                ComposeHelpers.resetPending(sheet)
            }
            20 -> {
                val onUserAction = callback as (PcaWithWatch) -> Unit
                val agent = target as JalnoRa
                val watch = extra as ObdaLia

                onUserAction(PcaWithWatch(agent, watch))
            }
            21 -> {
                val coroutineScope = target as CoroutineScope
                val onRegularListingSearchClick = callback as (SearchParameters) -> Unit
                val regularSearchParameters = extra as SearchParameters

                // The callback runs inside the launched coroutine, so invoke returns without
                // waiting for it.
                coroutineScope.launch {
                    onRegularListingSearchClick(regularSearchParameters)
                }
            }
            22 -> {
                val sheet = target as SheetController
                val onEditWatchClick = callback as (itemId: Long) -> Unit
                val data = extra as NormeVioItemData
                // resetPending is called on the sheet before the edit callback receives
                // data.itemId.
                ComposeHelpers.resetPending(sheet)
                onEditWatchClick(data.itemId)
            }
            23 -> {
                val sheet = target as SheetController
                val onDeleteWatchClick = extra as () -> Unit
                val showDeleteItemDialog = callback as MutableState<Boolean>
                // The order is sheet reset, then the delete callback, then the delete dialog flag
                // set to true. That flag comes from the callback slot, not from extra.
                ComposeHelpers.resetPending(sheet)
                onDeleteWatchClick()
                showDeleteItemDialog.value = true
            }
            24 -> {
                // Here the function sits in target and both strings in the other slots. The URL
                // string goes through Uri.parse before the call.
                val onCheckoutIdClick = target as (String, Uri) -> Unit
                val checkoutId = callback as String
                val checkoutPageUrl = extra as String
                onCheckoutIdClick(checkoutId, Uri.parse(checkoutPageUrl))
            }
            else -> {
                // Every index without its own branch ends up here, so it must supply a
                // TextFieldState, a YearOfManufactureDto and a SheetController in these slots.
                val formInputScope = target as TextFieldState
                val value = callback as YearOfManufactureDto
                val showSelectBottomSheetInput = extra as SheetController
                (formInputScope.onValueChange as (YearOfManufactureDto) -> Unit)(value)
                // The field's onValueChange, cast to take the year value, has already been called
                // by this point. Only then is the sheet reset.
                ComposeHelpers.resetPending(showSelectBottomSheetInput)
            }
        }
        // Side-effect cases return Unit; only cases 14 and 18 (and 15, in ActionLambdaUnused.kt) return early with a value.
        return Unit
    }
}
