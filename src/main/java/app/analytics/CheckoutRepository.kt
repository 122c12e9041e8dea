package app.analytics

import app.api.CheckoutApi

/**
 * Declares no members of its own. Its behaviour comes from BaseRepository and
 * app.di.CheckoutRepository.
 */
class CheckoutRepository(
    private val checkoutApi: CheckoutApi,
) : BaseRepository(), app.di.CheckoutRepository
