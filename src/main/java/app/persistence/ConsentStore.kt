/*
 * Stores the user's consent types as a persistent state flow and answers consent checks from its
 * current value; a boolean migration flag backs stripDownMigration.
 */
package app.persistence

import app.callbacks3.ConsentDatasource
import app.prefs.PersistentStateFlowDelegate
import app.prefs.PreferenceProperty
import app.serialization.ProviderFunction
import app.model.shared.ConsentTypeDto
import app.ui5.ScreenComponents
import app.calvonor.withMigrationChain
import com.branerix.mobile.model.domain.ConsentParty
import com.branerix.mobile.model.util.hasConsent
import kotlin.reflect.typeOf

class ConsentStore : PersistentSettingsBase(), ConsentDatasource {

    private val didStripDownConsentData by ScreenComponents.createBoolPersistor(this, MigrationKey.StripDownConsentData)

    /**
     * Kept under the key consentTypes with an empty list as default, and extended through
     * withMigrationChain with ProviderFunction(this, 2).
     */
    override val consentTypes by PersistentStateFlowDelegate<List<ConsentTypeDto>>(
        PreferenceProperty<List<ConsentTypeDto>>(
            defaultValue = emptyList<ConsentTypeDto>(),
            keyString = "consentTypes",
            persistor = persistorFor(TrackingFeature.ConsentTypes),
            type = typeOf<List<ConsentTypeDto>>(),
        )
    ).withMigrationChain(
        ProviderFunction(this, 2),
    )

    /**
     * Kind 0 makes the migration read the consentCookie entry and keep only its decision types, or
     * an empty list when there are none.
     */
    val stripDownMigration = StateMigration<Boolean>(didStripDownConsentData, 0)

    override fun hasConsent(consentParty: ConsentParty): Boolean =
        consentTypes.value.hasConsent(consentParty)
}
