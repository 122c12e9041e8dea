/*
 * Adds no members over MerchantActionBase; OfferCountClick implements it.
 */
package app.feed.action;

public interface MerchantAction extends MerchantActionBase {}
