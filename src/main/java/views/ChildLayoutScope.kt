package views

/** The size and padding of an inflated child, set in a layout block and applied with applyLayout. */
typealias ChildLayoutScope = app.view.layout.ViewSizer
