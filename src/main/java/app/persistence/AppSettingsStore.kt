/*
 * Holds app-wide settings as delegated properties, each created by a ScreenComponents persistor
 * factory from this store, a literal int or boolean and a TrackingFeature key; appTheme overrides
 * a property required by ApiService.
 */
package app.persistence

import app.callbacks3.ApiService
import app.ui5.ScreenComponents

class AppSettingsStore : PersistentSettingsBase(), ApiService {

    override val appTheme by ScreenComponents.createIntPersistor(this, 1, TrackingFeature.AppTheme)
    val didShowInitialLoginDialog by ScreenComponents.createBoolPersistorWithDefault(this, false, TrackingFeature.DidShowInitialLogin)
    private val enableInstallReferrer by ScreenComponents.createBoolPersistorWithDefault(this, true, TrackingFeature.EnableInstallReferrer)
    private val showPCAInNormeVio by ScreenComponents.createBoolPersistorWithDefault(this, true, TrackingFeature.ShowPCAInNormeVio)
    val showYoutubeBanner by ScreenComponents.createBoolPersistorWithDefault(this, true, TrackingFeature.ShowYoutubeBanner)
}
