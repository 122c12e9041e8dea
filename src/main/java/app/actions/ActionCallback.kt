package app.actions

/** A screen's action on the value it is given; the result is handed back. */
typealias ActionCallback = (Any?) -> Any?
