package app.session.storage

import app.analytics.KoinComponentBase
import app.callbacks3.ReviewRepository
import com.branerix.mobile.model.domain.StorageStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's e-mail address and token, kept in encrypted preferences. Until [store] has opened
 * them, values are held in memory only and the storage counts as unavailable.
 */
class AuthStateHolder : KoinComponentBase(), ReviewRepository {
    /** The opened preferences; null until [store] succeeds. */
    var holder: EncryptedPrefsHolder? = null

    /** Whether the encrypted preferences could be opened. */
    val channel = MutableStateFlow(StorageStatus.EncryptedStorageInitializationFailed)

    val storageStatus: StateFlow<StorageStatus>
        get() = channel

    /** The e-mail address of the last login; null while none is stored. */
    val email = MutableStateFlow<String?>(null)

    private val token = MutableStateFlow<String?>(null)

    var userEmail: String?
        get() = email.value
        set(value) {
            email.value = value
        }

    var refreshToken: String?
        get() = token.value
        set(value) {
            token.value = value
        }

    override val userCredentials2: StateFlow<String?>
        get() = token

    override fun store() = initializeEncryptedPrefs(this)

    override fun storeToken(token: String?) {
        refreshToken = token
        write("refreshToken", token)
    }

    override fun setCredentials(credentials: String?) = storeToken(credentials)

    fun saveToken(token: String?) = storeToken(token)

    fun saveEmail(email: String?) {
        userEmail = email
        write("userEmail", email)
    }

    fun updateEmail(email: String?) = saveEmail(email)

    /** Writes value under key, or removes the key when value is null; nothing while not opened. */
    private fun write(key: String, value: String?) {
        val prefs = holder?.prefs ?: return
        if (value == null) {
            prefs.edit().remove(key).apply()
        } else {
            prefs.edit().putString(key, value).apply()
        }
    }
}
