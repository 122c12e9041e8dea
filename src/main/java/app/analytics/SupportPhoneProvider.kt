/*
 * Looks up the support phone number for the stored target shipping country, asking PhoneLocaleApi
 * on every call.
 */
package app.analytics

import app.api.PhoneLocaleApi
import app.callbacks3.ListingCache
import app.di.SupportPhoneUseCase
import com.branerix.mobile.model.api.response.PhoneNumber

class SupportPhoneProvider (
    private val localizationPreferencesDatasource: ListingCache,
    private val resourceApi: PhoneLocaleApi,
) : KoinComponentBase(0), SupportPhoneUseCase {

    // Fallback when no number is returned for the target shipping country
    val supportPhoneNumber: PhoneNumber = PhoneNumber("004955501234567")

    /**
     * GeneralSupport is preferred over General. A failed request, a missing list, or neither
     * number being set all fall back to supportPhoneNumber.
     */
    override suspend fun getSupportPhoneNumber(): PhoneNumber =
        resourceApi
            .getPhoneNumbers(localizationPreferencesDatasource.targetShippingCountry.value)
            .dataOrNull
            ?.phoneNumbers
            ?.run { GeneralSupport ?: General }
            ?: this.supportPhoneNumber
}
