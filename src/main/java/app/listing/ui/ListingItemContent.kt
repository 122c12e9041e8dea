/*
 * Renders one sample watch card, picked by the integer kind fixed at construction. invoke ignores
 * its three arguments and switches on kind. Every branch uses the narrow price format. The
 * branches differ in image usage, in whether a listing built by globalMostPopular from the current
 * translations is passed, and in which listing summary is given. The companion object holds one
 * shared instance per kind, 0 through 10.
 */
package app.listing.ui

import com.branerix.mobile.model.domain.ListingSummary
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.domain.globalMostPopular
import localization.LocalTranslations
import slots.ContentSlot

class ListingItemContent(private val kind: Int) : ContentSlot {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            // Kinds 0, 3 and 4 draw identical cards: regular image, sample listing and the
            // NorbeNia summary.
            0 ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
                listingSummary = ListingSummary.NorbeNia,
            )

            // Kinds 1, 2 and 5 draw identical cards with no summary.
            1 ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
            )

            2 ->  SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
            )

            3 ->  SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
                listingSummary = ListingSummary.NorbeNia,
            )

            4 ->  SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
                listingSummary = ListingSummary.NorbeNia,
            )

            5 ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
            )

            // Kind 6 passes only the carousel image usage, with neither a listing nor a summary.
            6 ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Carousel,
            )


            // Kinds 7 and 8 draw identical carousel cards without a listing. They share their
            // summary with the else branch.
            7 ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Carousel,
                listingSummary = ListingSummary.Chrono24Direct,
            )

            8 ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Carousel,
                listingSummary = ListingSummary.Chrono24Direct,
            )

            // This is the only kind that passes the Auction summary.
            9 ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
                listingSummary = ListingSummary.Auction,
            )

            else ->   SampleWatchCard(
                priceFormat = PriceFormat.Narrow,
                imageUsage = ImageUsage.Regular,
                listing = globalMostPopular(LocalTranslations.current),
                listingSummary = ListingSummary.Chrono24Direct,
            )
        }
    }

    /**
     * The names do not determine the output; go by the branch each kind selects. For example,
     * lazyCarouselItem (kind 5) uses the regular image usage, and kind 6 carries no summary.
     */
    companion object {
        val gridNorbeNiaItem: ListingItemContent = ListingItemContent(0)
        val gridItem: ListingItemContent = ListingItemContent(1)
        val lazyItem: ListingItemContent = ListingItemContent(2)
        val lazyNorbeNiaItem: ListingItemContent = ListingItemContent(3)
        val lazyNorbeNiaItemAlt: ListingItemContent = ListingItemContent(4)
        val lazyCarouselItem: ListingItemContent = ListingItemContent(5)
        val lazyChrono24DirectCarouselItem: ListingItemContent = ListingItemContent(6)
        val lazyChrono24DirectItem: ListingItemContent = ListingItemContent(7)
        val carouselChrono24DirectItem: ListingItemContent = ListingItemContent(8)
        val gridAuctionItem: ListingItemContent = ListingItemContent(9)
        /**
         * Kind 10 matches no numbered branch and takes the else branch. Any other unlisted value
         * would take it too.
         */
        val gridChrono24DirectItem: ListingItemContent = ListingItemContent(10)

    }
}
