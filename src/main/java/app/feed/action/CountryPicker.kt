/*
 * Notification action that holds the countries to choose from and the currently chosen country
 * code.
 */
package app.feed.action

data class CountryPicker(
    val availableCountries: List<String>,
    val selectedCountryCode: String,
) : NotificationAction
