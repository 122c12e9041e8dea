/*
 * Builds the app's web URLs (Apple sign-in redirect, privacy policy, contact page) by appending
 * fixed paths to the base URL held by the base-URL store, and decorates any of them with language,
 * currency and an optional session token. webSessionFlow turns a URL into a request flow whose
 * success yields the URL to open with a web session. Each datasource is cast to its concrete store
 * type at every use, so the injected instances must be DebugBaseUrlStore, RegionalSettings and
 * UserSessionStore.
 */
package app.analytics

import android.net.Uri
import app.api.AuthApi
import app.callbacks3.ListingCache
import app.callbacks3.SessionDatasource
import app.callbacks3.AppStartHook
import app.flow.mapFlow
import com.branerix.mobile.model.api.response.IssueWebTokenResponse
import com.branerix.mobile.model.state.RequestResult
import app.model.shared.LoginSource
import app.persistence.DebugBaseUrlStore
import app.persistence.RegionalSettings
import app.persistence.UserSessionStore
import app.di.UrlRepository
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.state.requestFlow

class AuthUrlProvider(
    private val authenticationApi: AuthApi,
    private val baseUrlDatasource: AppStartHook,
    private val localizationPreferencesDatasource: ListingCache,
    private val sessionDatasource: SessionDatasource,
) : BaseRepository(0), UrlRepository {

    /**
     * The origin goes into the query by its name, so the redirect can tell which login source
     * started it.
     */
    override fun signInWithAppleUri(userRegisterOrigin: LoginSource): Uri = baseUrl()
        .buildUpon()
        .appendEncodedPath("auth/sign-in-with-apple-redirect.htm")
        .appendQueryParameter("userRegisterOrigin", userRegisterOrigin.name)
        .build()

    override fun baseUrl(): Uri = (baseUrlDatasource as DebugBaseUrlStore).baseUrl

    override fun privacyPolicyUri(): Uri = baseUrl()
        .buildUpon()
        .appendEncodedPath("info/datenschutz.htm")
        .build()

    /**
     * The current language becomes a path segment ahead of the page, so language "de" yields
     * <base>/de/info/contact.htm.
     */
    override fun contactUri(): Uri = baseUrl()
        .buildUpon()
        .appendPath((localizationPreferencesDatasource as RegionalSettings).language.value as String?)
        .appendEncodedPath("info/contact.htm")
        .build()

    fun webSessionFlow(url: Uri) = requestFlow(authenticationApi) { it.sendUriSession(url) }
        .mapFlow { state ->
            // A success carries the URL that opens url with the web session.
            if (state is RequestResult.SuccessResult<*>) RequestResult.SuccessResult((state.data as IssueWebTokenResponse).url) else state as Any
        }

    /**
     * The url lambda runs with this as receiver, so callers pass, for example, {
     * privacyPolicyUri() }. SETLANG takes Locale.toString(), such as "de_DE".
     */
    override fun buildWebUrl(url: UrlRepository.() -> Uri, withAah: Boolean): Uri {
        val localization = localizationPreferencesDatasource as RegionalSettings
        val builder = url(this)
            .buildUpon()
            .appendQueryParameter("SETLANG", localization.locale.toString())
            .appendQueryParameter("SETCURR", localization.currency.value as String?)
        // The aah parameter is added only when requested and the user info holds a non-null aah;
        // otherwise it is silently left out.
        if (withAah) {
            (sessionDatasource as UserSessionStore).userInfoState.value?.aah?.let {
                builder.appendQueryParameter("aah", it)
            }
        }
        return builder.build()
    }
}
