/*
 * Loads the home content, passing the count unchanged to the home API.
 */
package app.analytics

import app.api.HomeApi

suspend fun HomeApi.listingDelete(count: Int) =
    getHome(count)
