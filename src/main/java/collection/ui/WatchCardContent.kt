/*
 * Holds a fixed set of watch card values in a composable lambda object and, when invoked, passes
 * them unchanged to ObdaLiaCard. The modifier, colour, image, brand, model, reference, case, dial,
 * condition and collection state all go through as given.
 */
package collection.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.feed.action.ObdaLiaAction
import app.ui.components3.ObdaLiaCard

/**
 * Every property is captured once, so a card with different data or a different collection state
 * needs a new instance.
 */
private class WatchCardContent(
    private val modifier: Modifier,
    private val color: Color,
    private val imageUrl: Uri,
    private val brandName: String,
    private val modelName: String,
    private val referenceNumber: String,
    private val caseMaterial: String,
    private val caseMaterialPreviewUrl: Uri,
    private val dialColor: String,
    private val dialColorPreviewUrl: Uri,
    private val condition: String,
    private val collectionState: CollectionState,
    private val onUserAction: (ObdaLiaAction) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The card receives onUserAction directly, so any action it emits reaches the caller's
        // handler without passing through this class.
        ObdaLiaCard(
            modifier = this.modifier,
            color = this.color,
            imageUrl = this.imageUrl,
            brandName = this.brandName,
            modelName = this.modelName,
            referenceNumber = this.referenceNumber,
            caseMaterial = this.caseMaterial,
            caseMaterialPreviewUrl = this.caseMaterialPreviewUrl,
            dialColor = this.dialColor,
            dialColorPreviewUrl = this.dialColorPreviewUrl,
            condition = this.condition,
            collectionState = this.collectionState,
            onUserAction = this.onUserAction
        )
    }
}
