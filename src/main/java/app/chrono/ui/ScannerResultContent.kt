/*
 * Draws the result section of a watch scan: a headline picked by certainty level, a three-segment
 * certainty bar, a colored certainty label and an info button hosted in a bottom sheet.
 * ScannerResultBody lays these out, and both the bar and the label take their colors from
 * certaintyColor, so HIGH fills three segments, MEDIUM two and LOW one. SelectedWatchHeadline is a
 * separate translated heading that takes the same horizontal spacing parameter.
 */
package app.chrono.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui7.BottomSheet
import app.theme2.C24Themes
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import app.normevio.optionaldata.InfoButtonContent
import app.model.shared.CameraOrigin
import com.branerix.mobile.model.api.response.Certainty

/**
 * The bar is indicatorSize wide and spacing tall; halfSpacing (5dp) is half that height, so the
 * rounded outer ends form full semicircles, and fullWeight is the 1dp gap between segments.
 */
private val indicatorSize = 100.dp
private val spacing = 10.dp
private val halfSpacing = spacing / 2
private val fullWeight = 1.dp

/**
 * Three equally weighted segments share 100dp minus two 1dp gaps, so each is about 32.67dp wide;
 * segment i is colored by certaintyColor(i).
 */
@Composable
internal fun CertaintyIndicator(certainty: Certainty) {
    Box(
        modifier = Modifier.padding(top = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.size(indicatorSize, spacing),
            horizontalArrangement = Arrangement.spacedBy(fullWeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Index 0 rounds only its start corners, so the bar as a whole reads as one pill with
            // square inner joins.
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = halfSpacing, bottomStart = halfSpacing))
                    .background(certainty.certaintyColor(0))
            )

            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize()
                    .background(certainty.certaintyColor(1))
            )

            // Index 2 is the last segment and rounds only its end corners; for MEDIUM and LOW it
            // shows the neutral color.
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topEnd = halfSpacing, bottomEnd = halfSpacing))
                    .background(certainty.certaintyColor(2))
            )
        }
    }
}

@Composable
internal fun SelectedWatchHeadline(
    spacing: Dp,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and the horizontal padding is appended to it.
    Text(
        text = currentTranslations().translate("watch-scanner.selected-watch.headline"),
        modifier = modifier.padding(horizontal = spacing),
        style = TypographyLocal.current.headline
    )
}

@Composable
internal fun ScannerResultBody(
    origin: CameraOrigin,
    certainty: Certainty,
    spacing: Dp,
    onQualityInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = spacing),
        verticalArrangement = Arrangement.spacedBy(SpacingLocal.current.verticalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val translations = currentTranslations()

        // One headline variant is picked at random and kept until certainty or translations change
        val headline = remember(certainty, translations) {
            val headlines = when (certainty) {
                Certainty.HIGH -> {
                    // Only HIGH varies by origin: the watch scanner gets one fixed headline, any
                    // other origin gets three variants to pick from.
                    if (origin == CameraOrigin.WATCH_SCANNER) {
                        listOf(translations.translate("watch-scanner-result.certainty-high"))
                    } else {
                        listOf(
                            translations.translate("watch-collection.watch-scanner.certainty.high.headline1"),
                            translations.translate("watch-collection.watch-scanner.certainty.high.headline2"),
                            translations.translate("watch-collection.watch-scanner.certainty.high.headline3")
                        )
                    }
                }
                // origin is not a key of remember, so a change of origin alone keeps the headline
                // chosen earlier.
                Certainty.MEDIUM -> listOf(translations.translate("watch-collection.watch-scanner.certainty.medium.headline"))
                Certainty.LOW -> listOf(translations.translate("watch-scanner-result.certainty-low"))
            }

            // Every branch builds a non-empty list, so random() cannot throw; with a single entry
            // it always returns that entry.
            headlines.random()
        }

        Text(
            text = headline,
            style = TypographyLocal.current.headline
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CertaintyIndicator(
                certainty = certainty
            )

            Spacer(modifier = Modifier.width(SpacingLocal.current.horizontalSpacing))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label text follows the same three-way split as the bar, so both always show
                // the same level.
                val label = when (certainty) {
                    Certainty.HIGH -> translations.translate("watch-scanner.certainty.high")
                    Certainty.MEDIUM -> translations.translate("watch-scanner.certainty.medium")
                    Certainty.LOW -> translations.translate("watch-scanner.certainty.low")
                }

                // weight(1f) lets the label take the width left over after the spacer and the
                // bottom sheet, which pushes the info control to the row's end.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = certainty.certaintyColor(),
                    overflow = TextOverflow.Visible
                )

                Spacer(modifier = Modifier.width(SpacingLocal.current.horizontalSpacing))

                // onQualityInfoClick is passed to BottomSheet as its handle click, and the sheet
                // holds InfoButtonContent under the translated hint title.
                BottomSheet(onHandleClick = onQualityInfoClick, title = translations.translate("ws.hint.title")) {
                    InfoButtonContent(translations)
                }
            }
        }
    }
}

/**
 * The index selects a bar segment. HIGH uses success for all indices; MEDIUM uses warning for 0
 * and 1 and surfaceVariant from 2 on; LOW uses error for 0 and surfaceVariant from 1 on. It is
 * composable because it reads the theme scheme from a composition local.
 */
@Composable
internal fun Certainty.certaintyColor(index: Int = 0): Color {
    return when (this) {
        Certainty.HIGH -> C24Themes.schemeLocal.current.success
        Certainty.MEDIUM -> if (index < 2) C24Themes.schemeLocal.current.warning else C24Themes.schemeLocal.current.surfaceVariant
        Certainty.LOW -> if (index < 1) C24Themes.schemeLocal.current.error else C24Themes.schemeLocal.current.surfaceVariant
    }
}
