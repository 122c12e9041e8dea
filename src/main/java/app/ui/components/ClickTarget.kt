package app.ui.components

/**
 * Something that can be clicked; the holders of click handlers implement it.
 */
interface ClickTarget
