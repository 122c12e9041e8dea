/*
 * Renders a watch's attribute groups as Compose rows. ObdaLiaContent walks the groups,
 * AttributeGroup draws a title and one AttributeItem per attribute, and each item picks a cell
 * style from the attribute's details, key and value. ObdaLiaContent owns one saveable flag,
 * showSheet. The onClick that sets it is passed down through each group to the items, and
 * InfoSheet is shown while it is true. Deeplink taps pass the attribute's key and label up to the
 * caller.
 */
package app.galsaza.attribute

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.ui.InfoSheet
import app.ui.labelText
import app.ui.divider
import com.branerix.mobile.model.api.response.ObdaLia
import app.theme2.SpacingLocal
import app.theme2.PaletteHolder

// Keys whose values are rendered as selectable text instead of a plain text.
val InlineAttributeKeys: List<String> = listOf(
    "braceletMaterial",
    "caseMaterial",
    "chrono24Id",
    "condition",
    "gender",
    "locationCountry",
    "manufacturerName",
    "modelName",
    "movementType",
    "referenceNumber",
    "scopeOfDelivery",
    "sourceId",
    "year",
)

/**
 * Draws one attribute row with a divider under it. An optional cell shows attribute.value at half
 * width, and a main cell shows attribute.label. When isClickable is true, a trailing labelText for
 * the key is added after them.
 */
@Composable
internal fun AttributeItem(
    attribute: ObdaLia.Attribute,
    isFirst: Boolean,
    showLabel: Boolean,
    onDeeplinkClick: (String, String) -> Unit,
    isClickable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    ) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        Row {
            val cellModifier = Modifier.padding(vertical = SpacingLocal.current.small)
            val value = attribute.value
            // A null value still draws an empty half-width cell, so every row in the group keeps
            // the same column.
            if (showLabel) {
                val text = value ?: ""
                Text(
                    text = text,
                    modifier = cellModifier.fillMaxWidth(0.5f),
                    style = PaletteHolder.current.label,
                )
            }

            val key = attribute.key
            // Branches are checked in order, so an attribute with details is always a deeplink,
            // even when its key is "condition" or is listed in InlineAttributeKeys.
            when {
                attribute.details != null -> {
                    SelectionContainer(modifier = Modifier.align(Alignment.CenterVertically)) {
                        Text(
                            text = attribute.label,
                            modifier = Modifier.clickable { onDeeplinkClick(attribute.key, attribute.label) },
                        )
                    }
                    // The weighted spacer takes the leftover width, which pushes any trailing
                    // label to the row's end.
                    Spacer(modifier = Modifier.weight(1f, fill = true))
                }

                // Only this branch wires onClick, so the info sheet opens only from a condition
                // row with a non-blank value. A blank condition falls through to the inline
                // branch, because "condition" is listed.
                key == "condition" && !value.isNullOrBlank() -> {
                    SelectionContainer(modifier = Modifier.align(Alignment.CenterVertically)) {
                        Text(
                            text = attribute.label,
                            modifier = cellModifier.clickable(onClick = onClick),
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f, fill = true))
                }

                key in InlineAttributeKeys -> {
                    // Weight 1 gives the text the width left between the value cell and any
                    // trailing label.
                    SelectionContainer(modifier = cellModifier.weight(1f, fill = true)) {
                        Text(text = attribute.label)
                    }
                }

                else -> {
                    Text(
                        text = attribute.label,
                        modifier = cellModifier.weight(1f, fill = true),
                    )
                }
            }

            if (isClickable) {
                labelText(key, modifier = Modifier.align(Alignment.CenterVertically))
            }
        }
        // Rows that AttributeGroup flags as isFirst get a half-width divider.
        divider(modifier = Modifier.fillMaxWidth(if (isFirst) 0.5f else 1f))
    }
}

/**
 * Emits the group title, then one item per attribute with the same modifier. Two group-wide flags
 * are computed once, before the loop.
 */
@Composable
internal fun AttributeGroup(
    modifier: Modifier = Modifier,
    group: ObdaLia.Group,
    isBracelet: Boolean?,
    onClick: () -> Unit,
    onDeeplinkClick: (String, String) -> Unit,
) {
    SectionTitle(title = group.title, modifier = modifier)

    group.attributes?.let { list ->
        val hasBlankFirst = !list.firstOrNull()?.value.isNullOrBlank()
        // If any value is non-blank, every row shows the value cell; otherwise none do.
        val anyHasValue = list.any { !it.value.isNullOrBlank() }

        list.forEachIndexed { index, attribute ->
            val isClickable = if (attribute.key == "braceletMaterial") {
                isBracelet == true
            } else {
                attribute.key == "scopeOfDelivery"
            }
            // The following attribute, or this one when it is the last.
            val next = index.takeIf { it < list.lastIndex }?.let { list[it + 1] } ?: attribute
            // Values ["A", "", "B"] give isFirst true at index 0, because the next value is blank
            // and the first is not. Index 1 gives false because its next value is "B", and index 2
            // is last, so it compares with itself.
            AttributeItem(
                attribute = attribute,
                isFirst = next.value.isNullOrBlank() && hasBlankFirst,
                showLabel = anyHasValue,
                onDeeplinkClick = onDeeplinkClick,
                isClickable = isClickable,
                onClick = onClick,
                modifier = modifier,
            )
        }
    }
}

/**
 * Holds showSheet in rememberSaveable so an open sheet survives activity recreation. Null groups
 * draw no rows.
 */
@Composable
internal fun ObdaLiaContent(
    modifier: Modifier,
    obdaLia: ObdaLia,
    onDeeplinkClick: (String, String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // A fresh interaction source with no indication gives a ripple-free tap target that clears
    // focus.
    Column(
        modifier = modifier
            .padding(horizontal = SpacingLocal.current.medium)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { focusManager.clearFocus() },
    ) {
        var showSheet by rememberSaveable { mutableStateOf(false) }

        // Groups get the default Modifier, not this column's modifier.
        obdaLia.groups?.forEach { group ->
            AttributeGroup(
                group = group,
                isBracelet = obdaLia.isBracelet,
                onClick = { showSheet = true },
                onDeeplinkClick = onDeeplinkClick,
            )
        }

        // This is read from the current obdaLia, so a later change to
        // obdaLia.title reaches the sheet.
        val title = obdaLia.title
        // onDismiss resets the flag, so the sheet closes until another condition tap.
        if (showSheet) {
            InfoSheet(
                title = title,
                onDismiss = { showSheet = false },
            )
        }
    }
}

/**
 * Caller's modifier comes first, then large top and medium bottom padding.
 */
@Composable
internal fun SectionTitle(
    title: String,
    modifier: Modifier,
    ) {
    Text(
        text = title,
        modifier = modifier.padding(
            top = SpacingLocal.current.large,
            bottom = SpacingLocal.current.medium,
        ),
        style = PaletteHolder.current.title,
    )
}
