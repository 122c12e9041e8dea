/*
 * Draws a tappable video card: a full-width preview cropped to 16:9 above a title of at most two
 * lines.
 */
package videoitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import app.youtube.model.YouTubeVideo
import coil.compose.AsyncImage
import com.branerix.mobile.feature.explore.youtube.YouTubeVideoContent

/** A video's preview image and title; a tap hands the video to [onClick]. */
@Composable
fun YoutubeVideoItem(item: YouTubeVideoContent, onClick: (YouTubeVideo) -> Unit) {
    val video = item.youTubeVideo
    // The whole column is the click target, so a tap on the image or the title passes the same
    // video to onClick.
    Column(Modifier.fillMaxWidth().clickable { onClick(video) }) {
        // The title also serves as the image's content description.
        AsyncImage(
            model = video.previewImageHighResUrl,
            contentDescription = video.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
        )
        // A longer title is cut off with an ellipsis after two lines.
        Text(text = video.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
