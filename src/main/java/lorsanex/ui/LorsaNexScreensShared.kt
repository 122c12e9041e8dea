package lorsanex.ui

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.calvonor.SectionHeader
import app.model.shared.ExploreTeaser as Teaser
import designsystem.TeaserOverlay
import coil.compose.AsyncImage as RemoteImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn

fun dpToPx(dp: Float): Float {
    // Uses the system display metrics, not a Context's, so per-Context density or configuration
    // overrides are ignored.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}

@Composable
fun WatchTeaserItem(
    teaser: Teaser,
    onClick: () -> Any?
) {
    Column {
        SectionHeader(title = teaser.headline)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick.invoke() }
        ) {
            RemoteImage(
                model = teaser.imageUrl,
                contentDescription = null,
                modifier = Modifier.heightIn(min = 146.dp, max = 156.dp).fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // Declared after the image, so the Box draws it on top.
            TeaserOverlay(true) {
                TeaserBadge(teaser)
            }
        }
    }
}
