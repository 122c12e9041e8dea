package salesstate

/** The load state of the sales list: nothing loaded yet, its data, or its error. */
typealias ContentState = app.contact.ModifierCompanion

/** No sales are loaded or shown yet. */
data object ContactIdle : app.contact.ModifierCompanion
