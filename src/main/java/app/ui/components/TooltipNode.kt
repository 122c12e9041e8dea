package app.ui.components

/** Layout ids of the range slider's parts: its thumbs, its track and the tooltips above them. */
enum class TooltipNode {
    START_THUMB,
    END_THUMB,
    TRACK,
    START_TOOLTIP_BOX,
    START_TOOLTIP_NOSE,
    END_TOOLTIP_BOX,
    END_TOOLTIP_NOSE,
    TOOLTIP_PLACEHOLDER,
}
