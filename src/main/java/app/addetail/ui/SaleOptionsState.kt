package app.addetail.ui

/**
 * The load state of the sale options screen.
 */
interface SaleOptionsState
