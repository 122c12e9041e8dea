/*
 * Fetches the user profile from the account API, with no arguments.
 */
package app.analytics

import app.api.UserAccountApi

suspend fun UserAccountApi.dealerLookup() = getProfile()
