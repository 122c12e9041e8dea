package app.ui.errors

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.domain.ErrorMessage

/** The given messages, one under another in the error colour; nothing when there are none. */
@Composable
fun renderErrorList(elements: List<ErrorMessage>, modifier: Modifier = Modifier) {
    if (elements.isEmpty()) return
    Column(modifier = modifier) {
        elements.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
    }
}
