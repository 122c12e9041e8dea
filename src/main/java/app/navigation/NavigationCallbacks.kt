package app.navigation

/** A screen's request to navigate to the target it is given (a listing id, a url, a listing). */
typealias NavigationCallback = (Any?) -> Any?

/** A screen's request to navigate that needs no argument. */
typealias NavigationAction = () -> Any?
