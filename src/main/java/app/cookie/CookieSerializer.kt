/*
 * Converts between ProfileData and PersistentCookie, reusing PersistentCookie's generated
 * serializer and descriptor. Reading checks and normalizes the fields, while writing copies each
 * field as is.
 */
package app.cookie

import app.explore.normalizeHost
import com.branerix.mobile.model.domain.PersistentCookie
import http.ProfileData
import http.invoke
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores [ProfileData] as [PersistentCookie] and validates the fields when reading them back.
 */
internal class CookieSerializer : KSerializer<ProfileData> {
    private val serializer = PersistentCookie.serializer()

    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun deserialize(decoder: Decoder): ProfileData {
        val cookie = serializer.deserialize(decoder)
        // Each require throws IllegalArgumentException, so a stored name such as " a" or "a "
        // fails the whole read.
        require(cookie.name.trim() == cookie.name) { "name is not trimmed" }
        require(cookie.value.trim() == cookie.value) { "value is not trimmed" }

        // Non-positive expiries become Long.MIN_VALUE and larger ones are capped, so 0 or -5 gives
        // Long.MIN_VALUE and anything above MAX_DATE gives MAX_DATE.
        var expiresAt = cookie.expiresAt
        if (expiresAt <= 0L) expiresAt = Long.MIN_VALUE
        val MAX_DATE = 253402300799999L
        if (expiresAt > MAX_DATE) expiresAt = MAX_DATE

        require(cookie.path.startsWith("/")) { "path must start with '/'" }

        // persistent is always true on read, whatever was stored, and a domain that normalizeHost
        // maps to null throws IllegalArgumentException.
        return ProfileData(
            name = cookie.name,
            value = cookie.value,
            expiresAt = expiresAt,
            domain = requireNotNull(
                cookie.domain.normalizeHost(),
            ) { "unexpected domain: ${cookie.domain}" },
            path = cookie.path,
            secure = cookie.secure,
            httpOnly = cookie.httpOnly,
            persistent = true,
            hostOnly = cookie.hostOnly,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ProfileData,
    ) {
        // No fields are checked on write, and persistent is stored from the value even though a
        // read always sets it to true.
        val storedCookie =
            PersistentCookie(
                name = value.name,
                value = value.value,
                expiresAt = value.expiresAt,
                domain = value.domain,
                path = value.path,
                secure = value.secure,
                httpOnly = value.httpOnly,
                persistent = value.persistent,
                hostOnly = value.hostOnly,
            )
        serializer.serialize(encoder, storedCookie)
    }
}
