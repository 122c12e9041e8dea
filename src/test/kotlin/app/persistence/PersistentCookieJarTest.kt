/*
 * Checks PersistentCookieJar on top of the platform CookieManager. It checks which saved cookies
 * are sent to which URLs, and which of them are still there for a jar built later. Before each
 * test, Koin is given a Context, a LifecycleOwnerProvider, and a Json and a PreferenceMigrator
 * from DependencyDefinitions entries. Each call to jar() makes a new jar over the same
 * CookieManager instance.
 */
package app.persistence

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import app.analytics.LifecycleOwnerProvider
import app.browser.di.DependencyDefinitions
import app.prefs.PreferenceMigrator
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The API client's cookies: which requests get which cookie, and which cookies outlive the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistentCookieJarTest {
    private val shop = "https://shop.example.com/api/items".toHttpUrl()

    @Before
    fun startKoinWithStorage() {
        startKoin {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { LifecycleOwnerProvider() }
                single<Json> { DependencyDefinitions(25)(this, it) as Json }
                single<PreferenceMigrator>(definition = DependencyDefinitions(21) as Definition<PreferenceMigrator>)
            })
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * A new jar on every call, so a later jar sees earlier cookies only through what the shared
     * CookieManager or storage kept.
     */
    private fun jar() = PersistentCookieJar(CookieManager.getInstance())

    /**
     * Only the names, in the order loadForRequest returns them.
     */
    private fun PersistentCookieJar.namesFor(url: String) = loadForRequest(url.toHttpUrl()).map { it.name }

    @Test
    fun cookiesGoOnlyToMatchingHostsPathsAndSchemes() {
        val jar = jar()
        // "host" has no Domain attribute and is host-only. "domain" covers example.com and its
        // subdomains. "path" is limited to /api. "secure" needs HTTPS. "expired" has Max-Age=0 and
        // is sent nowhere.
        jar.saveFromResponse(shop, listOf("host=1", "domain=1; Domain=example.com; Path=/", "path=1; Path=/api", "secure=1; Secure",
            "expired=1; Max-Age=0").map { Cookie.parse(shop, it)!! })
        // Host-only cookies skip subdomains, "/api" is no prefix of "/apix", secure cookies skip plain HTTP.
        assertEquals(
            listOf(listOf("host", "domain", "path", "secure"), listOf("domain"), listOf("domain"), listOf("host", "domain", "path")),
            listOf("https://shop.example.com/api/items", "https://m.shop.example.com/api/items", "https://shop.example.com/apix",
                "http://shop.example.com/api/x").map { jar.namesFor(it) },
        )
    }

    @Test
    fun persistentCookiesOutliveTheJarAndLaterOnesReplaceEarlier() {
        // "session" has no Max-Age, so it lives only with the app. The two "login" cookies share a
        // name, domain and path, so the later one replaces the earlier.
        jar().saveFromResponse(shop, listOf("session=1", "login=old; Max-Age=3600", "login=new; Max-Age=3600").map { Cookie.parse(shop, it)!! })
        // A second jar finds only the persistent cookie, with its later value.
        assertEquals(listOf("login=new"), jar().loadForRequest(shop).map { "${it.name}=${it.value}" })
    }
}
