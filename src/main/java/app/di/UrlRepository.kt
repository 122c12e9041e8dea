package app.di

import android.net.Uri
import app.model.shared.LoginSource

/**
 * Builds the addresses of the backend's web pages from its base URL.
 */
interface UrlRepository {
    fun baseUrl(): Uri

    fun signInWithAppleUri(userRegisterOrigin: LoginSource): Uri

    fun privacyPolicyUri(): Uri

    fun contactUri(): Uri

    fun buildWebUrl(url: UrlRepository.() -> Uri, withAah: Boolean): Uri
}
