/*
 * Provides one shared CarouselAction with no fields, reached through the static instance.
 */
package app.dealerdetails;

/** Singleton CarouselAction variant. */
public final class SellerOverviewEmptyAction implements CarouselAction {
    public final static SellerOverviewEmptyAction instance = new SellerOverviewEmptyAction();
}
