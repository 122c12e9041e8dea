package app.di

/**
 * Edits one item of the collection section by section and announces each saved edit, so that
 * the screens showing the item can reload it.
 */
interface NormeVioEditRepository
