package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimens

/** The rows of the plain lists. */
object ListItems {

    /** A row that shows [label] and takes the click, over a divider. */
    @Composable
    fun item(label: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Text(label, Modifier.padding(horizontal = LocalDimens.current.medium, vertical = LocalDimens.current.small))
            HorizontalDivider()
        }
    }
}
