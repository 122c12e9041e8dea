/*
 * Renders a manufacturer's models as a lazy list of full-width rows, and the error text for when
 * they fail to load. ModelList decides for each item, by identity or by type, whether its row
 * opens all models, opens one model or only holds space. FailureMessage lists the general messages
 * of a failed load in the theme's error color.
 */
package app.chrono.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.manufacturers.state.FailureNoContent
import app.manufacturers.state.ItemEntry
import app.manufacturers.state.PreviewDefaults
import app.theme2.SpacingLocal
import localization.LocalTranslations
import manufacturers.AllModelsClickHandler
import manufacturers.ModelClickHandler

/**
 * The rows of a manufacturer's models: the entry for all models, each loaded model, and an empty
 * row for each placeholder while the models load.
 */
@Composable
internal fun ModelList(
    manufacturers: List<Any?>,
    onAllModelsClick: AllModelsClickHandler,
    onModelClick: ModelClickHandler,
) {
    val spacing = SpacingLocal.current
    val translations = LocalTranslations.current
    LazyColumn {
        items(manufacturers) { item ->
            val rowModifier = Modifier.fillMaxWidth()
            // The all-models marker is checked by identity before the type check. Any other value,
            // null included, falls to a blank row whose padding keeps it as tall as a filled row.
            when {
                item === PreviewDefaults.INSTANCE -> Text(
                    translations.translate("startPage.all.models"),
                    rowModifier.clickable { onAllModelsClick() }.padding(spacing.medium),
                )
                // The click passes the entry's data, not the list item, to the model handler.
                item is ItemEntry -> Text(
                    item.data.name,
                    rowModifier.clickable { onModelClick(item.data) }.padding(spacing.medium),
                )
                else -> Text("", rowModifier.padding(spacing.medium))
            }
        }
    }
}

/** The general messages of the error that kept the models from loading. */
@Composable
internal fun FailureMessage(state: FailureNoContent) {
    // Each message is shown as its html text string, unparsed. An empty global list shows nothing.
    state.errorData.global.forEach { message ->
        Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
    }
}
