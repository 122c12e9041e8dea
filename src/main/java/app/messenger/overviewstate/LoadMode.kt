package app.messenger.overviewstate

/**
 * How the messenger overview loads its communications: the first load, a load that clears the
 * list (new filter or search), a visible reload that keeps the items, or a background refresh.
 */
enum class LoadMode {
    Initial,
    ClearState,
    Foreground,
    Background,
}
