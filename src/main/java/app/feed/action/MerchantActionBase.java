/*
 * Empty layer between FeedActionRoot and MerchantAction, contributing no members.
 */
package app.feed.action;

public interface MerchantActionBase extends FeedActionRoot {}
