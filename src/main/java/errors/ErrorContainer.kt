package errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.branerix.mobile.model.domain.globalUnknownError
import localization.LocalTranslations
import theme.LocalDimens

/** The full-width, centred column that an error state is shown in. */
@Composable
fun ErrorContainer(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(LocalDimens.current.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
        content = content,
    )
}

/** The message of a failed load that carries no text of its own: the translated unknown error. */
@Composable
fun ErrorMessage(error: Any?) {
    Text(
        LocalTranslations.current.globalUnknownError(),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}
