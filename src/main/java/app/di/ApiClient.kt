package app.di

/**
 * Adds items to the user's collection: catalogue products and custom watches, with their images.
 */
interface ApiClient
