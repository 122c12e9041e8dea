package com.branerix.mobile

import android.app.Application
import android.content.UriMatcher
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Web links of the marketplace's country sites, matched to what the app opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkParserTest {
    private val site = "https://www.watchmarket.co.uk.example"

    private fun match(link: String) = DeepLinkParser.uriMatcher.match(Uri.parse(link))

    @Test
    fun fixedPathsWinOverArbitrarySegments() {
        assertEquals(
            listOf(1, 1, 1, 2, 3, 4, 5, 6, 10, 11),
            listOf("", "/", "/home", "/all", "/info/watch-scanner", "/info/watch-scanner-cam", "/search/index.htm",
                "/user/checkout-detail.htm", "/brand", "/brand/model-id12.htm").map { match(site + it) },
        )
        assertEquals(11, match("https://www.watchmarket.de.example/brand/model.htm"))
        // Links of other hosts, and unknown paths under a fixed prefix, name nothing.
        assertEquals(
            listOf(UriMatcher.NO_MATCH, UriMatcher.NO_MATCH),
            listOf("https://www.watchmarket.example/home", "$site/info/other").map { match(it) },
        )
    }

    @Test
    fun modelLinksGiveTheirManufacturerAndIds() {
        val link = Uri.parse("$site/Brand/sea-ref-126610LN-mod42-id4711.htm")
        assertEquals(SearchFilter("brand", 4711L, "126610ln", 42, null), DeepLinkParser.resolve(true, link))
        // Without details only the manufacturer is read.
        assertEquals(SearchFilter("brand", null, null, null, null), DeepLinkParser.resolve(false, link))
        // Ids out of range are left out; a first segment without letters names no manufacturer.
        assertEquals(
            SearchFilter("brand", null, null, null, null),
            DeepLinkParser.resolve(true, Uri.parse("$site/brand/x-mod99999999999-id99999999999999999999")),
        )
        assertEquals(SearchAction.Unknown, DeepLinkParser.resolve(true, Uri.parse("$site/123/x-id1")))
    }
}
