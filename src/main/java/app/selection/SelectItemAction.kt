package app.selection

import com.branerix.mobile.model.api.response.SurveyKey
import com.google.android.gms.internal.measurement.J1_2
import app.questionnaire.Pending

fun selectItemAction(
    viewModel: J1_2,
    onSelected: () -> Unit
): suspend (SurveyKey) -> Unit = { surveyKey ->
    val pending = viewModel.e.value as? Pending
    if (pending != null) {
        val questionCatalog = pending.questionCatalog
        // Only the catalog that is currently shown reacts to the selected key.
        if (questionCatalog.funnelKey == surveyKey.value) {
            viewModel.x(questionCatalog, onSelected)
        }
    }
}
