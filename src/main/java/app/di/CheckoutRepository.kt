package app.di

/**
 * The checkouts of the user's purchases, as the backend serves them.
 */
interface CheckoutRepository
