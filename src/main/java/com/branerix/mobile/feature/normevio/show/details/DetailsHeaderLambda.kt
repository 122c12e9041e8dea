/*
 * Captures the purchase info arguments and a changed mask so PurchaseInfoSection can be run again
 * with a given composer.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.Composable
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.datetime.LocalDate
import app.model.shared.MoneyDto
import app.watch.action.PricePerformanceData

// Re-runs PurchaseInfoSection with the captured arguments on recomposition.
internal class DetailsHeaderLambda(
    val isBoosted: Boolean,
    val title: String,
    val imageUri: Uri?,
    val isMyWatch: Boolean,
    val isModalContext: Boolean,
    val priceSummary: PricePerformanceData?,
    val date: LocalDate?,
    val price: MoneyDto?,
    val onEstimatedWorthInfoButtonClick: Function0<Unit>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The mask gets its lowest bit set before each run, as in DetailsContentLambda2.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Wrapping the call in a composable lambda and casting it to a two-argument function lets
        // invoke pass the composer and mask explicitly from outside a composable scope.
        val restart: @Composable () -> Unit = {
            PurchaseInfoSection(
                isBoosted,
                title,
                imageUri,
                isMyWatch,
                isModalContext,
                priceSummary,
                date,
                price,
                onEstimatedWorthInfoButtonClick
            )
        }
        (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
