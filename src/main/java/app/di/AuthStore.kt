package app.di

/**
 * The seller's listing drafts and the state of selling.
 */
interface AuthStore
