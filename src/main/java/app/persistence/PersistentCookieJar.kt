/*
 * Keeps HTTP cookies for request loading and response saving, mirrors them into the WebView
 * CookieManager and stores only persistent cookies across runs. cachedCookies holds every live
 * cookie while persistentCookies is the stored subset, and persistCookies updates both; load, save
 * and clear change them while holding this object's lock. Two StateMigration objects tie the
 * stored list to boolean migration flags.
 */
package app.persistence

import android.webkit.CookieManager
import app.callbacks3.ItemListener
import app.prefs.PersistentStateFlowDelegate
import app.prefs.PreferenceProperty
import app.serialization.ProviderFunction
import app.calvonor.withMigrationChain
import app.ui5.ScreenComponents
import kotlin.reflect.typeOf
import okhttp3.Cookie
import okhttp3.HttpUrl
import ui.domainMatch

class PersistentCookieJar(
    private val cookieManager: CookieManager,
) : PersistentSettingsBase(), ItemListener {

    private val migratedFromThirdPartyCookieJar by ScreenComponents.createBoolPersistor(this, MigrationKey.CookieJarMigrated)
    private val cookieJarMigratedState = StateMigration<Boolean>(migratedFromThirdPartyCookieJar, 2)

    private val migratedCookiesFromGson by ScreenComponents.createBoolPersistor(this, MigrationKey.CookieFromGson)
    private val cookieFromGsonState = StateMigration<Boolean>(migratedCookiesFromGson, 1)

    /** The migrations of the stored cookies, in the order they run. */
    val cookieJarMigration get() = cookieJarMigratedState
    val gsonCookiesMigration get() = cookieFromGsonState

    /**
     * Includes session cookies, which persistCookies leaves out of storage, so they are gone once
     * the jar is created again.
     */
    var cachedCookies: List<Cookie>
        private set

    internal val persistentCookies by PersistentStateFlowDelegate<List<Cookie>>(
        PreferenceProperty<List<Cookie>>(
            defaultValue = emptyList<Cookie>(),
            keyString = "cookies",
            persistor = persistorFor(FabFeature.Cookies),
            type = typeOf<List<Cookie>>(),
        )
    ).withMigrationChain(
        ProviderFunction(this, 3),
    )

    /**
     * Must stay after persistentCookies, since initializers run in declaration order; it pushes
     * each stored cookie back into the CookieManager.
     */
    init {
        cachedCookies = persistentCookies.value
        for (cookie in cachedCookies) {
            syncCookie(cookieManager, cookie)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val nonExpiredCachedCookies = synchronized(this) {
            // Expired cookies are dropped, and the shorter list is written back on every load.
            cachedCookies.filter { it.expiresAt > System.currentTimeMillis() }.also { persistCookies(it) }
        }

        return nonExpiredCachedCookies.filter { cookie ->
            // host-only cookies need an exact host, others also match subdomains
            val hostMatch = if (cookie.hostOnly) url.host == cookie.domain
            else domainMatch(url.host, cookie.domain)

            if (!hostMatch) return@filter false

            val path = url.encodedPath
            val cookiePath = cookie.path

            // With cookie path /api, the path /api/v1 matches because index 4 is a slash, while
            // /apix does not; a cookie path ending in a slash matches any longer path that starts
            // with it. The equality test comes first, which keeps the index within range.
            val pathMatch = path == cookiePath ||
                (path.startsWith(cookiePath) &&
                    (cookiePath.endsWith("/") || path[cookiePath.length] == '/'))
            if (!pathMatch) return@filter false

            if (cookie.secure && !url.isHttps) return@filter false

            true
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(this) {
            var newCookies = cachedCookies
            for (newCookie in cookies) {
                // A cookie with the same name, domain and path replaces the old one and goes to
                // the end of the list; other cookies stay.
                newCookies = newCookies.filterNot {
                    it.name == newCookie.name && it.domain == newCookie.domain && it.path == newCookie.path
                } + newCookie
            }

            persistCookies(newCookies)

            // Only the incoming cookies are pushed to the CookieManager, not the whole merged
            // list.
            for (cookie in cookies) {
                syncCookie(cookieManager, cookie)
            }
        }
    }

    override fun clear() {
        synchronized(this) {
            persistCookies(emptyList())
        }
        // Clears the WebView's cookies as well, outside the lock.
        cookieManager.removeAllCookies(null)
    }

    private fun persistCookies(currentCookies: List<Cookie>) {
        cachedCookies = currentCookies

        val persistedCookies = currentCookies.filter { it.persistent }
        persistentCookies.value = persistedCookies
    }

    companion object {
        fun syncCookie(cookieManager: CookieManager, cookie: Cookie) {
            val scheme = if (cookie.secure) "https://" else ""
            cookieManager.setCookie("${scheme}${cookie.domain}", cookie.toString())
        }
    }
}
