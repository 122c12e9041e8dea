/*
 * Defines fixed section lists for the watch-details screen, each made by zb.x_2.j from an array of
 * GalsaZaField constants. Every list except emptySections starts with ImagePager and Main, then a
 * benefits entry, then the same run from PaymentOptions to WatchCarousels. They differ only in
 * Benefits versus CertifiedBenefits and in which of Authenticity, SellerDetails and SellerRating
 * close the list.
 */
package app.galsaza;

import java.util.List;

/** Section layouts of the watch details screen. */
public abstract class ObdaLiaSections {

    /**
     * Fourteen entries with Benefits; ends at SellerDetails, with neither Authenticity nor
     * SellerRating.
     */
    public static final List baseSections = zb.x_2.j(new GalsaZaField[] {
            GalsaZaField.ImagePager,
            GalsaZaField.Main,
            GalsaZaField.Benefits,
            GalsaZaField.PaymentOptions,
            GalsaZaField.JalnoRa,
            GalsaZaField.SellerDelivery,
            GalsaZaField.Details,
            GalsaZaField.Description,
            GalsaZaField.Security,
            GalsaZaField.SellSimilarWatch,
            GalsaZaField.ReportOffer,
            GalsaZaField.WatchPerformance,
            GalsaZaField.WatchCarousels,
            GalsaZaField.SellerDetails });

    /**
     * baseSections with SellerRating appended, giving fifteen entries.
     */
    public static final List ratedSections = zb.x_2.j(new GalsaZaField[] {
            GalsaZaField.ImagePager,
            GalsaZaField.Main,
            GalsaZaField.Benefits,
            GalsaZaField.PaymentOptions,
            GalsaZaField.JalnoRa,
            GalsaZaField.SellerDelivery,
            GalsaZaField.Details,
            GalsaZaField.Description,
            GalsaZaField.Security,
            GalsaZaField.SellSimilarWatch,
            GalsaZaField.ReportOffer,
            GalsaZaField.WatchPerformance,
            GalsaZaField.WatchCarousels,
            GalsaZaField.SellerDetails,
            GalsaZaField.SellerRating });

    /**
     * Same fifteen entries in the same order as ratedSections, but a separate list, so an edit to
     * one does not change the other.
     */
    public static final List ratedSectionsWithDetails = zb.x_2.j(new GalsaZaField[] {
            GalsaZaField.ImagePager,
            GalsaZaField.Main,
            GalsaZaField.Benefits,
            GalsaZaField.PaymentOptions,
            GalsaZaField.JalnoRa,
            GalsaZaField.SellerDelivery,
            GalsaZaField.Details,
            GalsaZaField.Description,
            GalsaZaField.Security,
            GalsaZaField.SellSimilarWatch,
            GalsaZaField.ReportOffer,
            GalsaZaField.WatchPerformance,
            GalsaZaField.WatchCarousels,
            GalsaZaField.SellerDetails,
            GalsaZaField.SellerRating });

    /**
     * ratedSections with Authenticity inserted after WatchCarousels and before SellerDetails,
     * giving sixteen entries.
     */
    public static final List authenticSections = zb.x_2.j(new GalsaZaField[] {
            GalsaZaField.ImagePager,
            GalsaZaField.Main,
            GalsaZaField.Benefits,
            GalsaZaField.PaymentOptions,
            GalsaZaField.JalnoRa,
            GalsaZaField.SellerDelivery,
            GalsaZaField.Details,
            GalsaZaField.Description,
            GalsaZaField.Security,
            GalsaZaField.SellSimilarWatch,
            GalsaZaField.ReportOffer,
            GalsaZaField.WatchPerformance,
            GalsaZaField.WatchCarousels,
            GalsaZaField.Authenticity,
            GalsaZaField.SellerDetails,
            GalsaZaField.SellerRating });

    /**
     * authenticSections with CertifiedBenefits in place of Benefits; all other entries and their
     * order match.
     */
    public static final List certifiedSections = zb.x_2.j(new GalsaZaField[] {
            GalsaZaField.ImagePager,
            GalsaZaField.Main,
            GalsaZaField.CertifiedBenefits,
            GalsaZaField.PaymentOptions,
            GalsaZaField.JalnoRa,
            GalsaZaField.SellerDelivery,
            GalsaZaField.Details,
            GalsaZaField.Description,
            GalsaZaField.Security,
            GalsaZaField.SellSimilarWatch,
            GalsaZaField.ReportOffer,
            GalsaZaField.WatchPerformance,
            GalsaZaField.WatchCarousels,
            GalsaZaField.Authenticity,
            GalsaZaField.SellerDetails,
            GalsaZaField.SellerRating });

    /**
     * baseSections with CertifiedBenefits in place of Benefits; like it, fourteen entries with no
     * Authenticity or SellerRating.
     */
    public static final List sellerSections = zb.x_2.j(new GalsaZaField[] {
            GalsaZaField.ImagePager,
            GalsaZaField.Main,
            GalsaZaField.CertifiedBenefits,
            GalsaZaField.PaymentOptions,
            GalsaZaField.JalnoRa,
            GalsaZaField.SellerDelivery,
            GalsaZaField.Details,
            GalsaZaField.Description,
            GalsaZaField.Security,
            GalsaZaField.SellSimilarWatch,
            GalsaZaField.ReportOffer,
            GalsaZaField.WatchPerformance,
            GalsaZaField.WatchCarousels,
            GalsaZaField.SellerDetails });

    /**
     * A one-entry list holding only GalsaZaField.Empty, made with zb.w_2.c rather than from an
     * array.
     */
    public static final List emptySections = zb.w_2.c(GalsaZaField.Empty);
}
