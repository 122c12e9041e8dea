@file:JvmName("FeedScreens")

package app.lanlaza

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.FeedViewModel
import app.chrono.ui.HintCard
import app.persistence.FeedStore
import app.questionnaire.SurveyAction
import app.questionnaire.SurveyPlacement
import app.theme2.LocalDimens
import app.ui.compose6.HtmlText
import app.ui.components.CompositeActionLambda
import buttons.PrimaryButton
import com.branerix.mobile.model.api.response.FeedItem
import com.branerix.mobile.model.domain.ErrorData
import localization.LocalTranslations
import survey.SurveySection

/**
 * The feed: the hint first and the survey after the first watch when the loaded feed offers them, a
 * row per watch (a click opens it through [onItemClick]) and a placeholder row per watch still
 * loading; the failure's messages;
 * while no feed is asked for, the login request whose button calls [onLogin].
 */
@Composable
fun FeedScreen(viewModel: ListingViewModel, onItemClick: (FeedItem) -> Unit, onLogin: () -> Unit) {
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val spacing = LocalDimens.current
    when {
        state === FeedIdleState -> {
            val translations = LocalTranslations.current
            Column(
                Modifier.fillMaxWidth().padding(spacing.medium),
                verticalArrangement = Arrangement.spacedBy(spacing.medium),
            ) {
                Text(translations.translate("login.pleaseLoginHead"), fontWeight = FontWeight.Bold)
                Text(translations.translate("login.pleaseLoginInfo"))
                PrimaryButton(
                    text = translations.translate("login.loginButton.label"),
                    onClick = onLogin,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        state is FeedFailedState -> FeedErrorMessages(state.errorData)
        else -> LazyColumn(Modifier.fillMaxSize()) {
            // The feed's list builder puts the hint first and the survey after the first row of watches (its index is
            // the column count: one here).
            val content = state as? FeedContentState
            val entries = state.page?.let { page ->
                CompositeActionLambda(page, content?.survey, content?.hint, mutableStateOf(1), 6)() as List<*>
            }.orEmpty()
            items(entries, key = { (it as FeedListItem).key() }) { item ->
                when (item) {
                    is FeedHintItem -> HintCard(
                        visible = item.hasPlayed,
                        onHintClose = { feedStore(viewModel).showHint.value = false },
                        onAnimationPlayed = { viewModel.hasPlayedHint = it },
                    )
                    is FeedSurveyItem -> SurveySection(Modifier, item, { action ->
                        viewModel.surveyController.onSurveyAction(action as SurveyAction)
                    }, SurveyPlacement.Feed)
                    is WatchItem -> FeedWatchRow(item.entry) { onItemClick(item.entry) }
                    is LoadingItem -> Box(
                        Modifier.fillMaxWidth().height(72.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
            if (state is FeedErrorState) {
                item { FeedErrorMessages(state.errorData) }
            }
        }
    }
}

/** The feed's settings store, whose hint flag the hint's close button clears. */
private fun feedStore(viewModel: ListingViewModel) = (viewModel.feedRepository as FeedViewModel).feedDatasource as FeedStore

/** The global messages of a failed feed load. */
@Composable
private fun FeedErrorMessages(errorData: ErrorData) {
    Column(Modifier.fillMaxWidth().padding(LocalDimens.current.medium)) {
        errorData.global.forEach { HtmlText(it.htmlText) }
    }
}

/** One watch of the feed: its title and its price. */
@Composable
private fun FeedWatchRow(entry: FeedItem, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(horizontal = LocalDimens.current.medium, vertical = LocalDimens.current.small)) {
            Text(entry.watch.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            entry.watch.price?.let { Text(it, fontWeight = FontWeight.Bold) }
        }
        HorizontalDivider()
    }
}
