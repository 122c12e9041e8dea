package app.api

/**
 * The account service of the REST API, registered with the other services; nothing in the app
 * calls it yet, so it declares no request.
 */
interface AccountService : ApiService
