/*
 * Feed item with an icon, a label, body text and a tappable trailing text; title and subtitle just
 * return label and text.
 */
package app.feed.action

import graphics.ButtonTextStyle

data class ItemWithTrailingAction(
    override val icon: ButtonTextStyle,
    val label: String,
    val text: String,
    val trailingActionText: String,
    val onTrailingAction: () -> Unit,
) : FeedItemContent {
    override val title: String get() = label

    override val subtitle: String? get() = text
}
