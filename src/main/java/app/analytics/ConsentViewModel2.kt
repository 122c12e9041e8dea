package app.analytics

import app.api.ConsentApi
import app.callbacks3.ItemListener
import app.callbacks3.LocalizationDatasource
import app.callbacks3.ListAdapterMarker
import app.callbacks3.LoginService
import app.di.ConfigDispatcher
import app.di.ConsentContract
import app.persistence.ConsentStore
import app.ui.normevio.NormeVioHelpers
import app.callbacks3.ConsentDatasource

class ConsentViewModel2(
    val consentApi: ConsentApi,
    val consentDatasource: ConsentDatasource,
    cookieDatasource: ItemListener,
    val localizationDatasource: LocalizationDatasource,
    val systemInfoDatasource: ListAdapterMarker,
    val globalToastDatasource: LoginService) : BaseRepository(0), ConsentContract {

    init {
        // The cast requires the consent datasource to be a ConsentStore; any other implementation
        // throws at construction.
        val consentTypes2 = (consentDatasource as ConsentStore).consentTypes
        // The stored consent types are mapped into state that lives in this repository's lifecycle
        // scope.
        val virtualLifecycleOwner = androidx.lifecycle.a0_2.h(lifecycleScope)
        val configDispatcher = ConfigDispatcher(21)
        with(NormeVioHelpers) { consentTypes2.mapStateIn(virtualLifecycleOwner, configDispatcher) }
    }
}
