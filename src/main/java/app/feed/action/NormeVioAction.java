/*
 * Common supertype of AddToNormeVio, AddToNormeVioWhenLoggedOut and GoToNormeVio; it declares no
 * members.
 */
package app.feed.action;

public interface NormeVioAction extends FeedActionRoot {}
