/*
 * Builds the estimated-worth card. estimatedWorthCard picks a loading row, a no-data message or
 * the price section, and each of these renders through labeledInfoRow, which wraps
 * EstimatedWorthLambda in a full-width card surface.
 */
package app.defaults

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.currency.formatCurrencyComposable
import app.favorite.ui.EstimatedWorthLambda
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import localization.LocalTranslations
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest.PriceRange

internal object EstimatedWorthSections {

    /**
     * Shown when [priceRange] is available. Without a mean value the range (`max - min`) is the
     * title above a generic label; with one, the mean is the title and the range its caption.
     */
    @Composable
    fun estimatedWorthSection(
        priceRange: PriceRange,
        onEstimatedValueInfoClick: () -> Unit
    ) {
        // The max comes first, so the text reads from the upper bound down to the lower one.
        val headline = "${
            formatCurrencyComposable(
                priceRange.max,
                shared = true
            )
        } - ${formatCurrencyComposable(priceRange.min, shared = true)}"
        val mean = priceRange.mean
        // Without a mean the row has no click handler, so the info action is offered only when a
        // mean exists.
        if (mean == null) {
            labeledInfoRow(
                description = LocalTranslations.current.translate("watch-collection.estimated-worth-without-condition.label"),
                title = headline,
                onClick = null
            )
        } else {
            labeledInfoRow(
                description = headline,
                title = formatCurrencyComposable(mean, shared = true),
                onClick = onEstimatedValueInfoClick
            )
        }
    }

    /**
     * Empty-state copy shown when no estimate is available; [forCondition] selects the
     * condition-specific description instead of the generic one.
     */
    @Composable
    fun noEstimationMessage(
        forCondition: Boolean
    ) {
        val description = if (forCondition) {
            LocalTranslations.current.translate("watch-collection.add-item.detail.estimation.no-data.for-condition.description")
        } else {
            LocalTranslations.current.translate("watch-collection.add-item.detail.estimation.no-data.description")
        }
        labeledInfoRow(
            description = description,
            title = LocalTranslations.current.translate("watch-collection.add-item.detail.estimation.no-data.headline")
        )
    }

    /**
     * Content is handed to EstimatedWorthLambda, which receives isLoading, description, title and
     * onClick in that order. onClick defaults to null, which is what the no-data message relies
     * on.
     */
    @Composable
    fun labeledInfoRow(
        title: String,
        description: String,
        onClick: (() -> Unit)? = null,
        isLoading: Boolean = false
    ) = Surface(
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.cardBackground,
        shape = LocalAppShapes.current.card
    ) {
        EstimatedWorthLambda(isLoading, description, title, onClick).invoke()
    }

    /**
     * Shows a loading placeholder, the no-data message or the estimated worth, depending on
     * [isEstimatedWorthIsLoading] and [estimatedWorthLabel].
     */
    @Composable
    fun estimatedWorthCard(
        modifier: Modifier,
        forCondition: Boolean,
        estimatedWorthLabel: PriceRange?,
        onEstimatedValueInfoClick: () -> Unit,
        isEstimatedWorthIsLoading: Boolean
    ) {
        // The Box only applies the caller's modifier and pins the chosen content to the top start.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Loading is checked before the label, so while isEstimatedWorthIsLoading is true any
            // estimatedWorthLabel, null or not, is replaced by the loading row with an empty title
            // and description.
            when {
                isEstimatedWorthIsLoading -> labeledInfoRow(
                    description = "",
                    title = "",
                    isLoading = true
                )

                // A null label after loading has finished shows the no-data copy, whose wording
                // depends on forCondition.
                estimatedWorthLabel == null -> noEstimationMessage(forCondition)
                else -> estimatedWorthSection(
                    priceRange = estimatedWorthLabel,
                    onEstimatedValueInfoClick = onEstimatedValueInfoClick
                )
            }
        }
    }
}
