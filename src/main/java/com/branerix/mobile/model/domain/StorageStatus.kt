package com.branerix.mobile.model.domain

/**
 * Outcome of opening the encrypted store that holds the user's credentials.
 */
enum class StorageStatus {
    EncryptedStorageInitialized,
    EncryptedStorageInitializationFailed,
}
