package app.feed.action

import androidx.compose.ui.graphics.vector.ImageVector as ButtonTextStyle

/**
 * title is required and subtitle may be null. icon is a ButtonTextStyle.
 */
internal data class LabeledIconItem(
  override val icon: ButtonTextStyle,
  override val title: String,
  override val subtitle: String?,
) : FeedItemContent
