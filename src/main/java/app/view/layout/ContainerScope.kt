package app.view.layout

/**
 * Receiver of the blocks that lay out a view's content after its size is set.
 */
class ContainerScope
