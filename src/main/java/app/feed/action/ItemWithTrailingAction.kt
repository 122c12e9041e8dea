package app.feed.action

import graphics.ButtonTextStyle

/**
 * Equality includes the lambda, so a new lambda instance breaks equality with otherwise identical
 * items.
 */
data class ItemWithTrailingAction(
    override val icon: ButtonTextStyle,
    override val label: String,
    override val text: String,
    val trailingActionText: String,
    val onTrailingAction: () -> Unit,
) : FeedItemContent
