/*
 * Three composables draw the filter screens and send every user choice out as a FilterAction
 * through onUiAction; the only state they hold is the text of the price fields. The categories
 * screen renders a mixed list: FilterItem entries as headers, FilterGroupItem2 entries as tappable
 * group rows, and anything else as an empty padded text. The group screen chooses its layout from
 * the FilterGroupMapper. A failure shows errors and a retry and stops there, a FilterMapper
 * supplies the quick selects and options, and a searchable ContentState adds the search field.
 * PriceInputs keeps local text, so an empty input can show while only whole numbers are sent.
 */
package com.branerix.mobile.feature.search.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.result.ContentState
import app.result.CountFilterItem
import app.result.FilterAction
import app.result.FilterGroupItem2
import app.result.FilterGroupMapper
import app.result.FilterItem
import app.result.FilterItemUpdater
import app.result.FilterMapper
import app.result.HasItem
import app.result.Header
import app.result.NoContentFailureState
import app.result.ReloadGroup
import app.result.SearchTermInput
import app.result.SelectGroup
import app.result.ToggleQuickSelect
import app.result.ToggleSelectable
import app.result.UpdatePriceFilter
import app.result.UpdatePriceInputValue
import localization.LocalTranslations
import theme.LocalSpacing

/**
 * The filter categories: a header per category and a row per filter group with the labels of its
 * selected values; a tap on a group opens it. Placeholders stand in while the filters load.
 */
@Composable
internal fun FilterCategoriesScreenContent(
    groupItems: List<*>,
    isSearchStarting: Boolean,
    onUiAction: (FilterAction) -> Unit,
) {
    val spacing = LocalSpacing.current
    Column(Modifier.fillMaxSize()) {
        // The progress bar sits above the list and the list stays shown, so rows remain tappable
        // while a search starts.
        if (isSearchStarting) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn(Modifier.fillMaxSize()) {
            // groupItems is untyped, so each entry is matched by its type; any other type draws an
            // empty text with padding.
            items(groupItems) { entry ->
                when (entry) {
                    is FilterItem -> Text(
                        entry.label,
                        Modifier.padding(horizontal = spacing.horizontalPadding, vertical = spacing.verticalPadding),
                    )
                    is FilterGroupItem2 -> Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onUiAction(SelectGroup(entry)) }
                            .padding(horizontal = spacing.horizontalPadding, vertical = spacing.medium),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(entry.groupShort.label)
                        // The description is limited to one line, so a long list of selected
                        // labels is cut off.
                        Text(entry.description, maxLines = 1)
                    }
                    else -> Text("", Modifier.padding(spacing.medium))
                }
            }
        }
    }
}

/**
 * One filter group: its quick selects, a search field when the group is searchable, and its
 * values (checkbox rows, letter headers, or the price inputs); a failed load offers a retry.
 */
@Composable
internal fun FilterGroupScreenContent(
    filterGroupItem: FilterGroupItem2,
    selectedValues: FilterGroupMapper?,
    onUiAction: (FilterAction) -> Unit,
) {
    val spacing = LocalSpacing.current
    val translations = LocalTranslations.current
    Column(Modifier.fillMaxSize()) {
        // On failure only the errors and a retry button show; the retry reloads the group by its
        // filterGroupId.
        if (selectedValues is NoContentFailureState) {
            Column(
                Modifier.fillMaxWidth().padding(spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                selectedValues.errorData.global.forEach { Text(it.htmlText.html) }
                TextButton(onClick = { onUiAction(ReloadGroup(filterGroupItem.groupShort.filterGroupId)) }) {
                    Text(translations.translate("global.retry"))
                }
            }
            // Leaves the Column's content early, so no quick selects, search field or options are
            // drawn after a failure.
            return@Column
        }
        // Any mapper that is not a FilterMapper, including null, yields no quick selects and no
        // options.
        val lists = selectedValues as? FilterMapper
        val quickSelects = lists?.quickSelects.orEmpty()
        // The row is left out when there are no quick selects, so no empty strip takes space.
        if (quickSelects.isNotEmpty()) {
            LazyRow(
                Modifier.fillMaxWidth().padding(vertical = spacing.small),
                horizontalArrangement = Arrangement.spacedBy(spacing.small),
            ) {
                items(quickSelects) { quickSelect ->
                    if (quickSelect is CountFilterItem) {
                        // A chip that is also HasItem is disabled. With label X and count 12, the
                        // chip reads "X (12)".
                        FilterChip(
                            selected = quickSelect.item.selected,
                            onClick = { onUiAction(ToggleQuickSelect(quickSelect)) },
                            label = { Text("${quickSelect.item.label} (${quickSelect.item.count})") },
                            enabled = quickSelect !is HasItem,
                        )
                    } else {
                        // A quick select of any other type draws a disabled, unselected chip with
                        // empty text.
                        FilterChip(selected = false, onClick = {}, label = { Text("") }, enabled = false)
                    }
                }
            }
        }
        // The field shows only for loaded content of a searchable group. Each keystroke sends
        // SearchTermInput, and the field's text comes back from the state's searchTerm, with null
        // shown as empty.
        if (selectedValues is ContentState && selectedValues.groupInfo.searchable) {
            OutlinedTextField(
                value = selectedValues.searchTerm.orEmpty(),
                onValueChange = { onUiAction(SearchTermInput(it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.horizontalPadding),
                singleLine = true,
            )
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // With no FilterMapper the list is empty. Options are matched by type: checkbox rows,
            // price inputs, letter headers, or an empty padded text for anything else.
            items(lists?.options.orEmpty()) { option ->
                when (option) {
                    is app.result.FilterGroupItem -> Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable(enabled = option !is HasItem) { onUiAction(ToggleSelectable(option)) }
                            .padding(horizontal = spacing.horizontalPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With onCheckedChange null the checkbox only displays; the row's click
                        // does the toggling, and that click is off for options that are HasItem.
                        Checkbox(checked = option.item.selected, onCheckedChange = null)
                        Text(option.item.label, Modifier.weight(1f))
                        Text(option.item.count.toString())
                    }
                    is FilterItemUpdater -> PriceInputs(option, onUiAction)
                    is Header -> Text(
                        option.title,
                        Modifier.padding(horizontal = spacing.horizontalPadding, vertical = spacing.small),
                    )
                    else -> Text("", Modifier.padding(spacing.medium))
                }
            }
        }
    }
}

/**
 * The typed price bounds; typing changes only the inputs, and the keyboard's done applies them.
 */
@Composable
private fun PriceInputs(price: FilterItemUpdater, onUiAction: (FilterAction) -> Unit) {
    val spacing = LocalSpacing.current
    val value = price.item
    // Done on either field sends the bounds held in the item, not the field text. The applied
    // values are therefore the last ones the state took from UpdatePriceInputValue.
    val apply = KeyboardActions(onDone = { onUiAction(UpdatePriceFilter(value.inputMin, value.inputMax)) })
    val number = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    // The text is remembered per bound value, so it resets to the state's number whenever that
    // bound changes and otherwise keeps what the user typed, such as an empty field.
    var minText by remember(value.inputMin) { mutableStateOf(value.inputMin.toString()) }
    var maxText by remember(value.inputMax) { mutableStateOf(value.inputMax.toString()) }
    Row(
        Modifier.fillMaxWidth().padding(spacing.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        OutlinedTextField(
            value = minText,
            onValueChange = { text ->
                if (text.isEmpty()) {
                    // An empty field is kept as text but sends nothing, so the state keeps its
                    // last minimum.
                    minText = text
                } else {
                    // Text that does not parse as an Int, such as non-digits or a number beyond
                    // Int range, is dropped and the field keeps its old text: typing "12a" after
                    // "12" leaves "12". Typing "150" sends a minimum of 150 with the item's
                    // current maximum.
                    text.toIntOrNull()?.let {
                        minText = text
                        // Only the minimum changes; the maximum is passed on as the item holds it.
                        onUiAction(UpdatePriceInputValue(it, value.inputMax))
                    }
                }
            },
            modifier = Modifier.weight(1f),
            singleLine = true,
            keyboardOptions = number,
            keyboardActions = apply,
        )
        OutlinedTextField(
            value = maxText,
            onValueChange = { text ->
                if (text.isEmpty()) {
                    // An empty field is kept as text but sends nothing, so the state keeps its
                    // last maximum.
                    maxText = text
                } else {
                    // As for the minimum: text that is not an Int is dropped and the field keeps
                    // its old text.
                    text.toIntOrNull()?.let {
                        maxText = text
                        // Only the maximum changes; the minimum is passed on as the item holds it.
                        onUiAction(UpdatePriceInputValue(value.inputMin, it))
                    }
                }
            },
            modifier = Modifier.weight(1f),
            singleLine = true,
            keyboardOptions = number,
            keyboardActions = apply,
        )
    }
}
