/*
 * Draws two kinds of card from backend models: a top model with its picture, manufacturer and
 * name, and a category with its picture and title that can show loading placeholders. Pictures
 * load with Coil's AsyncImage from the model's image path into a square that fills the card's
 * width. Each text is cut to one line with an ellipsis, so cards in a row keep the same text
 * height.
 */
package app.explore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.LocalColors
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import app.ui.placeholder.loadingPlaceholder
import coil.compose.AsyncImage
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.api.response.VisitorCategory

/** A top model's card: its picture, then its manufacturer and its name. */
@Composable
fun renderManufacturerList(model: TopModel) {
    Column(modifier = Modifier.padding(LocalDimens.current.small)) {
        // Fit keeps the whole picture inside the square and leaves empty bands when its ratio
        // differs, so the picture is never cropped.
        AsyncImage(
            model = model.imagePath,
            contentDescription = model.name,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        )
        // The manufacturer comes above the name, in the smaller regular style and the secondary
        // text colour.
        Text(
            text = model.manufacturerName,
            style = LocalTypography.current.smRegular,
            color = LocalColors.current.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = model.name,
            style = LocalTypography.current.mdBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A category's card: its picture above its title; while [loading], both are placeholders. */
@Composable
fun renderCategoryContent(category: VisitorCategory, loading: Boolean) {
    // The fixed 120 dp width gives every category card the same size, whatever the length of its
    // title.
    Column(modifier = Modifier.width(120.dp).padding(LocalDimens.current.small)) {
        // Crop fills the square and cuts off the overflow, unlike Fit on the model card. The
        // placeholder modifier comes last, after the size is set.
        AsyncImage(
            model = category.imagePath,
            contentDescription = category.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).loadingPlaceholder(loading),
        )
        // The title takes the same loading flag as the image, so both switch between placeholder
        // and content together.
        Text(
            text = category.title,
            style = LocalTypography.current.mdBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.loadingPlaceholder(loading),
        )
    }
}
