package datepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import dialog.BasicDialog
import kotlinx.datetime.LocalDate
import theme.LocalShapes

/**
 * End and bottom inset for the dialog's button row.
 */
val dialogPadding = PaddingValues(end = 6.dp, bottom = 8.dp)

/**
 * A basic wrapper around the date picker component to display it in a dialog.
 *
 * @param state state of the date picker
 * @param onConfirm called when the user confirmed the dialog
 * @param onCancel called when the user dismisses the dialog
 * @param onDateSelected passed to the date picker shown in the dialog
 */

@Composable
fun datePickerDialog(
    state: DatePickerState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDateSelected: ((LocalDate) -> Unit)?,
)
{
    // onCancel handles both a dismiss request from outside the dialog and the dismiss button.
    alertDialog(
        onDismissRequest = onCancel,
        confirmButton = { DialogTextButton(onClick = onConfirm) },
        dismissButton = { DialogTextButton(onClick = onCancel) },
        content = {
            DatePicker(
                state = state,
                onDateSelected = onDateSelected
            )
        }
    )
}

/**
 * A dialog that shows a date picker or a date input together with its buttons.
 *
 * @param onDismissRequest called when the user dismisses the dialog
 * @param confirmButton a slot for a button with a confirm action
 * @param modifier the [Modifier] to be applied to this dialog's content
 * @param dismissButton a slot for a button with a dismiss action
 * @param shape defines the shape of this dialog's container
 * @param colors [PickerColors] that will be used to resolve the colors of this dialog
 * @param properties the [DialogProperties] of this dialog
 * @param content the content of this dialog
 */

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    shape: Shape = LocalShapes.current.extraLarge,
    colors: PickerColors = DatePickerHeader.colors(),
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable () -> Unit
) = BasicDialog(
    onDismissRequest = onDismissRequest,
    modifier = modifier.wrapContentHeight(),
    properties = properties,
) {
    // colors defaults to DatePickerHeader.colors(), so it is read from the current theme during
    // composition.
    Surface(shape = shape, color = colors.containerColor) {
        Column {
            content()
            // The row is end-aligned. Dismiss is placed before confirm, so confirm comes last. A
            // null dismissButton leaves only confirm.
            Row(modifier = Modifier.align(Alignment.End).padding(dialogPadding)) {
                dismissButton?.invoke()
                confirmButton()
            }
        }
    }
}
