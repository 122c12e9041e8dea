/*
 * Composables for watch screens: a ranked top-models list fed by a view model's state flow, and
 * the option cards shown after a wrong scan result. TopModels collects the view model's state and
 * picks the list, an error container or a loading placeholder. TopModelsList numbers each model
 * from 1 and sends every row's click to the same handler. Colors, spacing, typography and shapes
 * come from the theme composition locals, and texts come from the translations local or from the
 * given text configuration. dpToPx and pairOf are plain helpers that use no compose state.
 */
package app.ui.screens

import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.explore.categories.modules.topmodels.TopModelsViewModel
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.util.ViewActionHandler
import dividers.AppHorizontalDivider
import errors.ErrorContainer
import errors.ErrorMessage
import helpers.UiHelpers
import icons.ChevronRight
import images.RemoteImage
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography
import topmodels.TopModelsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import buttons.PrimaryButton
import localization.LocalTranslations
import painters.Painters
import app.scan.LorsaNexTextConfiguration
import theme.LocalShapes

object WatchScreens {

    /**
     * The spinner is centered across the full width; the box's height just wraps the indicator.
     */
    @Composable
    fun LoadingIndicator() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    fun TopModelsList(models: List<Model>, onModelClick: ViewActionHandler) {
        Surface(color = LocalColors.current.background) {
            Column {
                // Positions are 1-based: the first model gets index 1 and is shown as "1. name".
                models.forEachIndexed { index, model ->
                    WatchListItem(model, index + 1, onModelClick)
                }
            }
        }
    }

    @Composable
    fun WatchListItem(model: Model, index: Int, onViewAction: ViewActionHandler) {
        // clickable comes before fillMaxWidth, so the whole full-width column, divider included,
        // reacts to a tap and passes the model to onViewAction.
        Column(
            modifier = Modifier
                .clickable { onViewAction(model) }
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(LocalDimens.current.spacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is drawn only when thumbnailList is non-null; the spacer after it is
                // drawn either way.
                model.thumbnailList?.let {
                    RemoteImage(Uri.parse(it), "")
                }
                Spacer(modifier = Modifier.width(LocalDimens.current.spacingMedium))
                // weight(1f) gives the name column all the width left after the image, offer
                // count, spacer and chevron, which pushes those to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        index.toString() + ". " + model.name,
                        color = LocalColors.current.textSecondary
                    )
                    Text(model.manufacturerName, style = LocalTypography.current.bodyMedium)
                }
                Text(
                    model.offersCount.toString(),
                    color = LocalColors.current.textSecondary
                )
                Spacer(modifier = Modifier.width(LocalDimens.current.spacingLarge))
                Icon(imageVector = ChevronRight, contentDescription = "")
            }
            AppHorizontalDivider(
                modifier = Modifier.padding(horizontal = LocalDimens.current.spacingMedium)
            )
        }
    }

    @Composable
    fun TopModels(viewModel: TopModelsViewModel, onModelClick: ViewActionHandler) {
        // collectAsState recomposes this function on each new state. Loaded shows the list, Error
        // shows the message in an error container, and Loading shows the shared placeholder.
        when (val state = viewModel.topModelsState.collectAsState().value) {
            is TopModelsState.Loaded -> TopModelsList(state.models, onModelClick)
            is TopModelsState.Error -> ErrorContainer {
                ErrorMessage(state)
            }
            is TopModelsState.Loading -> UiHelpers.LoadingPlaceholder()
        }
    }

    /**
     * Uses the system display metrics rather than a context's, and toInt truncates. For example,
     * 10 dp at density 2.625 gives 26.25, which is returned as 26.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    // The options after a wrong scan result.

    @Composable
    fun OptionCard(icon: Painter, title: String, description: String, onClick: () -> Unit) {
        // Passing onClick to Surface makes the whole card one click target with the medium shape
        // from the theme.
        Surface(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = LocalShapes.current.medium
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null content description, so accessibility services read only the
                // title and description.
                Icon(painter = icon, contentDescription = null)
                Column {
                    Text(title)
                    Text(description)
                }
            }
        }
    }

    @Composable
    fun IncorrectWatchOptions(
        textConfig: LorsaNexTextConfiguration,
        onScanAgain: () -> Unit,
        onSearch: () -> Unit,
        onBackToPreviousScreenClick: () -> Unit,
        horizontalPadding: Dp,
        modifier: Modifier = Modifier
    ) {
        // The outer column separates the option group from the button by spacingLarge; the inner
        // one separates the headline and the cards by spacingMedium.
        Column(
            modifier = modifier.padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingLarge)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium)) {
                Text(
                    LocalTranslations.current.translate("watch-scanner.incorrect-watch.how-to-continue.headline"),
                    style = LocalTypography.current.headlineSmall
                )
                OptionCard(
                    Painters.scanAgain(),
                    LocalTranslations.current.translate("watch-scanner.scan-again.headline"),
                    LocalTranslations.current.translate("watch-scanner.scan-again.description"),
                    onScanAgain
                )
                // The manual-search card takes its title from textConfig but its description from
                // the translations local.
                OptionCard(
                    Painters.dataInput(),
                    textConfig.searchWatchManuallyTitle,
                    LocalTranslations.current.translate("wc.add.start.data-input.text"),
                    onSearch
                )
            }
            // The back button sits below the option group and spans the padded width.
            PrimaryButton(
                textConfig.backToPreviousScreenButtonText,
                onBackToPreviousScreenClick,
                Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * The result swaps the argument order: key comes first and value second. For example,
     * pairOf(3, "a") gives ("a", 3).
     */
    @JvmStatic
    fun pairOf(value: Int?, key: String): Pair<String, Int?> {
        return Pair(key, value)
    }
}
