package app.addetail.ui

/**
 * A one-off event of the sale options screen.
 */
interface AddAdsDetailScreenOneOffEvent
