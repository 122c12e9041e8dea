package app.dealerdetails

/**
 * A user action on the dealer's top deals carousel.
 */
interface CarouselAction
