package app.dealerdetails;

/** Simple variant carrying no payload. */
public final class SellerOverviewIdleState implements DealerDetailsState {
    /**
     * The one shared instance; the state carries no payload.
     */
    public static final SellerOverviewIdleState instance = new SellerOverviewIdleState();
}
