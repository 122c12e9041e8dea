package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.inputgroup.InputGroupScope
import app.ui.selector.SelectorField
import com.branerix.mobile.model.api.response.SelectionItem

/** Input group content showing [label] in a full-width selector field. */
fun labelSelectorContent(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean,
    isError: Boolean,
): @Composable InputGroupScope.(Shape) -> Unit = { shape ->
    SelectorField(
        text = label,
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        isError = isError,
    )
}

/** Input group content showing the name of [item], or an empty text with a "-" placeholder. */
fun itemSelectorContent(
    item: SelectionItem?,
    onClick: () -> Unit,
    enabled: Boolean,
    isError: Boolean,
): @Composable InputGroupScope.(Shape) -> Unit = { shape ->
    SelectorField(
        text = item?.name ?: "",
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        isError = isError,
        placeholder = "-",
    )
}
