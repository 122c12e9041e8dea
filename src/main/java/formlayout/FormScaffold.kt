package formlayout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.FormState
import localization.LocalTranslations
import theme.LocalSpacing

/**
 * A form page: its fields scroll above a next button. [updateForm] is the fields' way to change
 * the request; the button is disabled while the form is submitting.
 */
@Composable
fun <T> FormScaffold(
    form: FormState,
    updateForm: (T) -> Unit,
    onNextClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val spacing = LocalSpacing.current
    Column(Modifier.fillMaxSize().padding(spacing.medium)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), content = content)
        Button(
            onClick = onNextClicked,
            enabled = !form.isSubmitting,
            modifier = Modifier.fillMaxWidth().padding(top = spacing.medium),
        ) {
            if (form.isSubmitting) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(LocalTranslations.current.translate("common.next"))
            }
        }
    }
}
