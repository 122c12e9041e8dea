/*
 * Renders a tile as a full-width image above a row with a two-line translated caption and a
 * trailing chevron icon. Spacing and text style come from the theme's composition locals, so the
 * tile follows whatever values the surrounding theme provides.
 */
package app.search5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import localization.LocalTranslations
import app.ui.icons.AppIcon
import app.ui.icons.ChevronRightIcon

@Composable
fun AggregatorTileContent() {
  Column(modifier = Modifier) {
    // Width is fixed first by fillMaxWidth and the height is then derived from the 0.82 ratio, so
    // a 300 dp width gives about 366 dp of height. The padding comes after aspectRatio, so it
    // insets the image inside that box instead of adding to its height.
    Image(
      painter = painterResource(2131231575),
      contentDescription = null,
      modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.82f, false)
        .padding(vertical = SpacingLocal.current.medium)
    )

    Row(
      modifier = Modifier.padding(
        start = SpacingLocal.current.medium,
        end = SpacingLocal.current.medium,
        bottom = SpacingLocal.current.medium
      ),
      horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.small),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the caption all the width the icon leaves. Equal minLines and maxLines
      // keep it exactly two lines tall whatever the text length, and longer text ends in an
      // ellipsis.
      Text(
        LocalTranslations.current.translate("catalog.experiment.aggregatorTile.text"),
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 2,
        style = TypographyLocal.current.body
      )
      AppIcon(ChevronRightIcon, null)
    }
  }
}
