package widgets

/** The two sides of a segmented control. */
enum class SegmentPosition {
    LEFT,
    RIGHT,
}
