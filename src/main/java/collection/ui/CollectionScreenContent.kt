/*
 * Lays out a watch's collection detail as a composable lambda object: an info block, a dial info
 * section and an optional dialog. The window width class picks the arrangement, stacking the
 * blocks full-width on compact screens and putting the first two side by side otherwise. The
 * collection state, id and action callback pass unchanged to ShowOptionalDialog in both branches.
 */
package collection.ui

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.action.ObdaLiaAction
import app.theme2.C24Theme
import app.theme2.LocalWindowSize
import app.ui.components3.DialInfoSection
import app.ui.components3.InfoBlock
import app.ui.components3.ShowOptionalDialog

/**
 * Every value is fixed at construction, so showing different data needs a new instance.
 */
private class CollectionScreenContent(
    private val imageUrl: Uri,
    private val title: String,
    private val subtitle: String,
    private val brandName: String,
    private val modelName: String,
    private val thumbnailUrl: Uri,
    private val caseMaterial: String,
    private val caseMaterialPreviewUrl: Uri,
    private val dialColor: String,
    private val collectionState: CollectionState,
    private val collectionId: Long,
    private val onUserAction: (ObdaLiaAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.padding(C24Theme.dimens.contentPadding)) {
            // Only Compact takes the stacked branch, so every other width class uses the row
            // layout.
            val isCompact = LocalWindowSize.current.widthSizeClass == WindowWidthSizeClass.Compact
            if (isCompact) {
                // Narrow screens stack the sections vertically
                InfoBlock(
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    brandName = brandName,
                    modifier = Modifier.fillMaxWidth()
                )
                // Only the stacked layout puts explicit spacing between the two sections, and the
                // row branch places them next to each other.
                Spacer(Modifier.height(C24Theme.dimens.contentPadding))
                DialInfoSection(
                    modelName = modelName,
                    thumbnailUrl = thumbnailUrl,
                    caseMaterial = caseMaterial,
                    caseMaterialPreviewUrl = caseMaterialPreviewUrl,
                    dialColor = dialColor,
                    modifier = Modifier.fillMaxWidth()
                )
                // Applying fillMaxWidth and then wrapContentWidth lets the dialog keep its natural
                // width while it is centred across the full column.
                ShowOptionalDialog(
                    collectionState = collectionState,
                    collectionId = collectionId,
                    onUserAction = onUserAction,
                    modifier = Modifier.fillMaxWidth().wrapContentWidth().padding(top = C24Theme.dimens.sectionSpacing)
                )
            } else {
                Row {
                    // InfoBlock and DialInfoSection both have weight 1f, so each gets half of the
                    // row's width.
                    InfoBlock(
                        imageUrl = imageUrl,
                        title = title,
                        subtitle = subtitle,
                        brandName = brandName,
                        modifier = Modifier.weight(1f)
                    )
                    DialInfoSection(
                        modelName = modelName,
                        thumbnailUrl = thumbnailUrl,
                        caseMaterial = caseMaterial,
                        caseMaterialPreviewUrl = caseMaterialPreviewUrl,
                        dialColor = dialColor,
                        modifier = Modifier.weight(1f)
                    )
                }
                // The width is capped at 334 dp before fill and wrap, so on wide screens the
                // dialog is centred within a box no wider than 334 dp, not across the whole
                // column.
                ShowOptionalDialog(
                    collectionState = collectionState,
                    collectionId = collectionId,
                    onUserAction = onUserAction,
                    modifier = Modifier.sizeIn(maxWidth = 334.dp).fillMaxWidth().wrapContentWidth()
                        .padding(top = C24Theme.dimens.sectionSpacing)
                )
            }
        }
    }
}
