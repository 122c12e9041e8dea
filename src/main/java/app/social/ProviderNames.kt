package app.social

import app.chrono.ui.socialProviderLabel
import com.branerix.mobile.model.api.shared.SocialProvider
import com.branerix.mobile.model.domain.Translations

/** The third-party provider's label (socialProviderLabel) under the name compiled code calls it by. */
object ProviderNames {
    fun providerName(translations: Translations, provider: SocialProvider): String = translations.socialProviderLabel(provider)
}
