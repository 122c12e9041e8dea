/*
 * Lays out the picker's header area and a padded item list. The header row places optional
 * headline and body slots, tints the headline through a composition local, and adds a divider
 * below when any slot is supplied. The list section passes its item id, data maps and selection
 * callback straight to ItemList.
 */
package datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import model.Item
import model.ItemListData
import theme.LocalContentColor
import theme.LocalSpacing
import ui.ItemList

@Composable
internal fun DatePickerSection(
    headlineContent: (@Composable () -> Unit)?,
    bodyContent: (@Composable () -> Unit)?,
    yearPicker: (@Composable () -> Unit)?,
    colorSource: PickerColors,
    enabled: Boolean,
): Unit = Column(Modifier.fillMaxWidth()) {
    // With both slots they sit at opposite edges; a lone headline goes to the start; a lone body,
    // or neither, goes to the end.
    val horizontalArrangement = when {
        headlineContent != null && bodyContent != null -> Arrangement.SpaceBetween
        headlineContent != null -> Arrangement.Start
        else -> Arrangement.End
    }
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (headlineContent != null) {
            // The color reaches the headline through LocalContentColor rather than a parameter, so
            // headline content that reads that local picks it up.
            val contentColor = colorSource.headlineContentColor(!enabled)
            CompositionLocalProvider(LocalContentColor provides contentColor.value) {
                headlineContent()
            }
        }
        bodyContent?.invoke()
    }
    // The year picker slot is not drawn here, but it still counts toward showing the divider.
    if (yearPicker != null || headlineContent != null || bodyContent != null) {
        HorizontalDivider()
    }
}

@Composable
internal fun ItemListSection(
    item: Item,
    data: ItemListData,
    enabled: Boolean,
    onItemSelected: (Any?) -> Unit,
    height: State<Dp>,
) {
    val itemId = item.id
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = LocalSpacing.current.horizontalPadding)
    // Reading height.value here means this section recomposes whenever the height state changes.
    ItemList(
        null,
        itemId,
        enabled,
        height.value,
        data.items,
        data.itemMap,
        onItemSelected,
        modifier,
    )
}
