package app.view.layout

/**
 * Receiver of the blocks that lay out a view's content after its size is set; they may write the
 * padding in pixels into [values].
 */
open class ContainerScope {
    val values = ViewPadding(0, 0, 0, 0)
}

/** The scope whose [values] become the padding of a view. */
class PaddingScope : ContainerScope()
