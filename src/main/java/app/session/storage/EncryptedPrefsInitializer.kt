/*
 * Opens the app's encrypted preferences once, loads the stored user email and refresh token into
 * the holder, and reports through the channel whether opening worked.
 */
package app.session.storage

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import logging.logNonfatal
import com.branerix.mobile.model.domain.StorageStatus
import java.io.IOException
import java.security.GeneralSecurityException

public fun initializeEncryptedPrefs(store: AuthStateHolder) {
    val applicationContext = store.context
    val channel = store.channel

    // An already opened store is left alone, and no status is published again.
    if (store.holder != null) return

    try {
        val filename = "${applicationContext.packageName}_encrypted_preferences.xml"
        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            filename,
            MasterKey.Builder(applicationContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            PrefKeyEncryptionScheme.AES256_SIV,
            PrefValueEncryptionScheme.AES256_GCM,
        )

        // The holder is set before the reads, so the refresh token read through the holder finds
        // the prefs.
        store.holder = EncryptedPrefsHolder(prefs = sharedPreferences)
        val storedPrefs = sharedPreferences
        store.userEmail = storedPrefs.getString("userEmail", null)
        store.refreshToken = store.holder?.prefs?.getString("refreshToken", null)
        // Success is reported only after both values are loaded, so whoever reacts to it finds
        // them set.
        channel.value = StorageStatus.EncryptedStorageInitialized
    } catch (e: GeneralSecurityException) {
        // When create throws, holder stays null, so a later call tries again.
        channel.value = StorageStatus.EncryptedStorageInitializationFailed
        logNonfatal(e)
    } catch (e: IOException) {
        channel.value = StorageStatus.EncryptedStorageInitializationFailed
        logNonfatal(e)
    }
}
