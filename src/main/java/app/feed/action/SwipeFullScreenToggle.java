/*
 * Fieldless swipe action: every instance equals every other, hashes to Boolean.hashCode(false),
 * which is 1237, and prints a fixed text with isFullScreen false.
 */
package app.feed.action;

public final class SwipeFullScreenToggle implements SwipeAction {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeFullScreenToggle)) {
            return false;
        }
        SwipeFullScreenToggle swipeFullScreenToggle = (SwipeFullScreenToggle) other;
        // The getClass result is discarded; instanceof already excluded null, so this line cannot
        // throw and equals returns true.
        swipeFullScreenToggle.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Swipe(isFullScreen=false)";
    }
}
