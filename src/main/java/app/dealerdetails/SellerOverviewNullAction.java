/*
 * Provides one shared CarouselAction with no fields, reached through the static instance.
 */
package app.dealerdetails;

/** Singleton CarouselAction variant. */
public final class SellerOverviewNullAction implements CarouselAction {
    public final static SellerOverviewNullAction instance = new SellerOverviewNullAction();
}
