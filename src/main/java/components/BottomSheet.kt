package components

import androidx.compose.runtime.Composable

/** A modal bottom sheet headed by [title] ([BottomSheetDialog] under the name that the price screens call it by). */
@Composable
fun BottomSheet(onDismissRequest: () -> Unit, title: String, content: @Composable () -> Unit) =
    BottomSheetDialog(onDismissRequest, title, content = content)
