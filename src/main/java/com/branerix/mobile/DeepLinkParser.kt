/*
 * Maps web links on the country domains to search actions in two separate ways. A UriMatcher table
 * gives each known path an integer code. resolve reads the path segments directly and never
 * consults that matcher. When a number overflows, resolve logs it instead of throwing and leaves
 * that field null.
 */
package com.branerix.mobile

import android.content.UriMatcher
import android.net.Uri
import com.branerix.mobile.model.domain.UsedOrNew
import logging.logNonfatal
import kotlin.text.Regex
import java.util.Locale

/**
 * A deep link parser that uses an android [UriMatcher] for deep link parsing.
 */
object DeepLinkParser
{

    val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        // local domains per country
        val localDomains = listOf(
            ".com", ".de", ".es", ".fr", ".it", ".nl", ".ch",
            ".com.ar", ".com.br", ".be", ".cz", ".dk", ".com.gr", ".com.hr", ".hu",
            ".in", ".lu", ".mx", ".co.nz", ".no", ".at", ".pl", ".ro", ".pt", ".com.ru",
            ".sg", ".sk", ".fi", ".se", ".com.tr", ".cn", ".hk", ".tw", ".jp", ".kr",
            ".ae", ".cl", ".co.id", ".co.th", ".co.uk", ".co.za", ".com.au", ".my", ".ph"
        )

        for(localDomain in localDomains) {
            val domain = "www.watchmarket${localDomain}.example"
            // start page
            addURI(domain, "", 1)
            addURI(domain, "/", 1)
            addURI(domain, "/home", 1)
            addURI(domain, "/all", 2)
            // watch scanner
            addURI(domain, "/info/watch-scanner", 3)
            addURI(domain, "/info/watch-scanner-cam", 4)
            // search result
            addURI(domain, "/search/*", 5)
            // checkout deep link
            addURI(domain, "/user/checkout-detail.htm", 6)
            // one or two arbitrary path segments
            addURI(domain, "/*", 10)
            addURI(domain, "/*/*", 11)
        }
    }

    /**
     * Resolves an [Uri] to a [SearchFilter], or to [SearchAction.Unknown] if the first path
     * segment contains no letters. Watch id, reference number, model id and used/new state are
     * only read from the second path segment when [parseDetails] is set.
     */
    fun resolve(parseDetails: Boolean, uri: Uri): SearchAction
    {
        // The URI needs at least one segment. The whole lowercased segment is the manufacturer if
        // it holds any a–z letter, so 'rolex' qualifies but '2024' gives Unknown.
        val firstPathSegment = uri.pathSegments[0].lowercase(Locale.getDefault())
        val manufacturer =
            firstPathSegment.takeIf { it.contains(Regex("([a-z]+)")) }

        var watchId: Long? = null
        var referenceNumber: String? = null
        var modelId: Int? = null
        var isUsed: UsedOrNew? = null

        if (parseDetails)
        {
            // Two segments are needed here. For example, 'Sub-ID987-ref-116610LN-mod42' gives
            // watchId 987, referenceNumber '116610ln' and modelId 42. A digit run too big for its
            // type is logged and left null.
            val secondPathSegment = uri.pathSegments[1].lowercase(Locale.getDefault())

            val watchIdToken = Regex("-id(\\d+)").find(secondPathSegment)?.value
            try {

                watchIdToken?.replace(Regex("[^0-9]"), "")?.let {
                    watchId = it.toLong()
                }
            } catch (e: NumberFormatException) {
                logNonfatal(DeepLinkResolverException("Parsing of WatchId failed"))
            }

            // Matches 'ref-' or 'ref--' followed by word characters up to the next hyphen; if
            // nothing follows the prefix, the result is an empty string.
            val referenceNumberToken = Regex("ref--?([\\w]*)").find(secondPathSegment)?.value
            referenceNumber =
                referenceNumberToken?.replace(Regex("ref--?"), "")

            val modelIdToken = Regex("-mod(\\d+)").find(secondPathSegment)?.value
            try {
                modelId =
                    modelIdToken?.replace(Regex("[^0-9]"), "")?.toInt()
            } catch (e: NumberFormatException) {
                logNonfatal(DeepLinkResolverException("Parsing of ModelId failed"))
            }

            if (uri.pathSegments.size >= 2) {
                // Read from the segment before lowercasing, ignoring case, and only as a prefix:
                // '-Used-rolex' gives Used, while 'rolex-used' gives null.
                isUsed = when {
                    uri.pathSegments[1].startsWith("-used", true) -> UsedOrNew.Used
                    uri.pathSegments[1].startsWith("-new", true) -> UsedOrNew.New
                    else -> null
                }
            }
        }

        // Parsed details are dropped when no manufacturer was found.
        return manufacturer?.let {
            SearchFilter(
                manufacturer = it,
                watchId = watchId,
                refId = referenceNumber,
                modelId = modelId,
                usedOrNew = isUsed
            )
        } ?: SearchAction.Unknown
    }
}
