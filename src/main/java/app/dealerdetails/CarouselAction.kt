package app.dealerdetails

/**
 * A user action on the dealer's top deals carousel.
 */
interface CarouselAction {
    companion object {
        /** The carousel was swiped (the first of the two argument-less carousel actions). */
        val Swipe: CarouselAction get() = SellerOverviewEmptyAction.instance

        /** The feed banner at the carousel's end was tapped. */
        val FeedBannerClick: CarouselAction get() = SellerOverviewNullAction.instance
    }
}
