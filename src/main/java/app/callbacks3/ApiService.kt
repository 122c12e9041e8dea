package app.callbacks3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide settings kept from before the current settings stores; appTheme holds the night
 * mode the app starts in.
 */
interface ApiService {
    val appTheme: MutableStateFlow<Int>
}
