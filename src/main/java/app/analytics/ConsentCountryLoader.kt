/*
 * Loads consent data for the country of the device's first configured locale, read from the
 * Android resources configuration behind the system info datasource.
 */
package app.analytics

import app.adapters.ListAdapterImpl
import app.api.ConsentApi

class ConsentCountryLoader(private val viewModel: ConsentViewModel2) : suspend (ConsentApi) -> Any? {
    override suspend fun invoke(consentApi: ConsentApi): Any? {
        val systemInfoDatasource = viewModel.systemInfoDatasource
        val locale = (systemInfoDatasource as ListAdapterImpl).context.resources.configuration.locales[0]
        return consentApi.getConsentData(locale.country)
    }
}
