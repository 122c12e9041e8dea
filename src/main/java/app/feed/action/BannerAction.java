/*
 * Groups banner actions such as FeedBannerClick under FeedActionRoot, adding no members.
 */
package app.feed.action;

public interface BannerAction extends FeedActionRoot {
}
