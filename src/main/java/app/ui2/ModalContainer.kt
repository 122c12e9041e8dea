package app.ui2

import androidx.compose.runtime.Composable
import components.BottomSheetDialog

/** A modal bottom sheet headed by [title] ([BottomSheetDialog] under the name that the reserve-notification form calls it by). */
@Composable
fun ModalContainer(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) =
    BottomSheetDialog(onDismiss, title, content = content)
