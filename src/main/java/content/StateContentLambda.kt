package content

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.lorsanex.ModelsError
import app.ui.compose6.HtmlText

/**
 * The content of a failed models load: the global messages of its error, one text each.
 * [kind] is the index of this content among the compiled composable lambdas and picks nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun StateContentLambda(state: ModelsError, kind: Int): @Composable () -> Unit = {
    Column {
        state.error.global.forEach { message -> HtmlText(message.htmlText) }
    }
}
