/*
 * Returns the app's Koin instance as ComposeUtils provides it.
 */
package di

import app.store.ComposeUtils
import org.koin.core.Koin

fun appKoin(): Koin = ComposeUtils.getKoinInstance()
