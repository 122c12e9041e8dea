package app.contact

/**
 * The load state of the sales list: its data or its error.
 */
interface ModifierCompanion
