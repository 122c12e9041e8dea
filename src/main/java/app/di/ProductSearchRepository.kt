package app.di

/**
 * The product suggestions offered while the user types a search.
 */
interface ProductSearchRepository
