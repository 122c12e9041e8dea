package app.di

import app.profile.pin.PinState
import kotlinx.coroutines.flow.Flow

/**
 * The short-lived codes that sign the user in on another device.
 */
interface PinRepository {
    /**
     * The account's PIN: loading first, then the PIN or the error. With [generatePin] a new PIN is
     * made, else the current one is read.
     */
    fun loadAndObserve(generatePin: Boolean): Flow<PinState>
}
