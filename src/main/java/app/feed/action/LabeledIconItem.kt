package app.feed.action

import ui.ButtonTextStyle

/**
 * label is required and text may be null. icon is a ButtonTextStyle.
 */
internal data class LabeledIconItem(
  override val icon: ButtonTextStyle,
  override val label: String,
  override val text: String?,
) : FeedItemContent
