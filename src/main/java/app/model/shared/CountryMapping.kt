/*
 * Converts user contact data into Address values, replacing a country code with its display name
 * in the given locale.
 */
package app.model.shared

import com.branerix.mobile.model.api.shared.Address
import com.branerix.mobile.model.api.shared.UserContactInfo
import java.util.Locale

fun UserContactInfo.toLocalized(locale: Locale): Address = Address(
	city,
	countryCode?.let { Locale("", it).getDisplayCountry(locale) },
	firstName,
	lastName,
	region,
	street,
	additionalAddressInfo,
	zipCode
)

fun UserContactInfo.firstLocalized(locale: Locale): Address? {
	// Only the first delivery address is used; the result is null when the list is null or empty.
	return deliveryAddresses?.firstOrNull()?.let { address ->
		Address(
			address.city,
			address.country?.let { Locale("", it).getDisplayCountry(locale) },
			address.firstName,
			address.lastName,
			address.region,
			address.street1,
			address.street2,
			address.zipCode
		)
	}
}
