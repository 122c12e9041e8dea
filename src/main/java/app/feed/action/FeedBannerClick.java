/*
 * Fieldless banner action shared through the Default instance. Nothing distinguishes one instance
 * from another, so any two compare equal and share one constant hash.
 */
package app.feed.action;

public final class FeedBannerClick implements BannerAction {
    public static final FeedBannerClick Default;

    static {
        FeedBannerClick feedBannerClick = new FeedBannerClick();
        Default = feedBannerClick;
        // Only touches the enum so that it gets initialized.
        RecommendKind related = RecommendKind.Related;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any FeedBannerClick counts as equal, not only Default, which matches the fixed hashCode
        // below.
        return other instanceof FeedBannerClick;
    }

    @Override
    public final int hashCode() {
        return 438046781;
    }

    @Override
    public final String toString() {
        return "FeedBannerClick";
    }
}
