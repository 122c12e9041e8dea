package uitext

/** A text that the server gives for the screen, which may hold markup. */
typealias UiText = app.model.shared.HtmlText
