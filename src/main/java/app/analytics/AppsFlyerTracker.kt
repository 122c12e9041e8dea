/*
 * Holds the AppsFlyer SDK singleton, configured with a OneLink custom domain and initialized with
 * the given dev key, next to consent and cookie datasources.
 */
package app.analytics

import com.appsflyer.AppsFlyerLib
import app.callbacks3.ConsentDatasource
import app.callbacks3.ItemListener
import app.services.AppsFlyerService

internal class AppsFlyerTracker(
    val consentDatasource: ConsentDatasource,
    val cookieDatasource: ItemListener,
    val appsFlyerDevKey: String
) : BaseRepository(0), AppsFlyerService {
    val appsFlyer: AppsFlyerLib = with(AppsFlyerLib.getInstance()) {
        setOneLinkCustomDomain("discover.watchmarket.example")
        // The custom domain is set before init, and the block returns the singleton itself.
        init(appsFlyerDevKey, null, context)
        this
    }
    var initialized = false
}
