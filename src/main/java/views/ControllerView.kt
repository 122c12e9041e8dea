package views

/** The root view that a controller creates for its content. */
typealias ControllerView = android.view.ViewGroup
