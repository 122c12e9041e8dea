package app.chrono.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.manufacturers.state.FailureNoContent
import app.manufacturers.state.ItemEntry
import app.manufacturers.state.PreviewDefaults
import app.ui.compose6.HtmlText
import common.ListItems
import errors.ErrorMessage
import localization.LocalTranslations
import manufacturers.AllModelsClickHandler
import manufacturers.ModelClickHandler

/**
 * The rows of a manufacturer's models list: the entry for all its models, a row per loaded model,
 * and an empty row for each placeholder while the models load.
 */
@Composable
fun ModelList(items: List<Any?>, onAllModelsClick: AllModelsClickHandler, onModelClick: ModelClickHandler) {
    val translations = LocalTranslations.current
    LazyColumn(Modifier.fillMaxSize()) {
        items(items) { item ->
            when {
                item === PreviewDefaults.INSTANCE -> ListItems.item(translations.translate("startPage.all.models"), onAllModelsClick)
                item is ItemEntry -> ListItems.item(item.data.name) { onModelClick(item.data) }
                else -> Box(Modifier.fillMaxWidth().height(48.dp))
            }
        }
    }
}

/** The messages of a failed load of the models, or the unknown error when it brings none. */
@Composable
internal fun FailureMessage(state: FailureNoContent) {
    val messages = state.errorData.global
    if (messages.isEmpty()) {
        ErrorMessage(state)
    } else {
        messages.forEach { message -> HtmlText(message.htmlText) }
    }
}
