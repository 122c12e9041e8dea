package app.dealerdetails

/**
 * The load state of the dealer details screen.
 */
interface DealerDetailsState
