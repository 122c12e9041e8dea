package title

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.titlebar.TitleEditViewModel
import app.titlebar.TitleErrorResult
import errors.ErrorMessage

/** The failed load of a listing's title: its messages, or the unknown error when it has none. */
@Composable
fun TitleEditErrorContent(state: TitleErrorResult, viewModel: TitleEditViewModel) {
    val messages = state.errorData.global
    if (messages.isEmpty()) ErrorMessage(state) else messages.forEach { Text(it.htmlText.html) }
}
