package app.ui.chart

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.shared.ChartFilter

/** One range of the chart's range row: a chip with the range's label; a tap chooses it. */
@Composable
internal fun ChartFilterRowItem(chartFilter: ChartFilter, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(chartFilter.label) },
        enabled = enabled,
    )
}
