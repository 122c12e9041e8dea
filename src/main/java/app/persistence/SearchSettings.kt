/*
 * Persists search history, the ads-ranking box flag and the result display mode for
 * OrderRepository, plus flags that record which history migrations have run.
 */
package app.persistence

import app.callbacks3.OrderRepository
import app.ui5.createBoolPersistor
import app.ui5.createBoolPersistorWithDefault
import app.ui5.createIntPersistor
import app.calvonor.withMigrationChain
import app.calvonor.withReadWriteHandlers as withMapping
import app.serialization.ProviderFunction
import com.branerix.mobile.model.domain.SearchHistoryEntry

class SearchSettings : PersistentSettingsBase(), OrderRepository {

    /**
     * Flag under a MigrationKey that is passed to historyFromSerializedMigrator below.
     */
    private val migratedHistoryFromSerializedObjectToJsonObject by
        createBoolPersistor(MigrationKey.HistoryFromSerializedObjectToJsonObject)

    /**
     * Flag passed to historyStringListMigrator below.
     */
    private val migratedHistoryStringListToSearchEntryList by
        createBoolPersistor(MigrationKey.HistoryStringListToSearchEntryList)

    /**
     * The stored list is migrated on its first read: the serialized-object history first, then the
     * plain string list (ProviderFunction case 5).
     */
    override val historyEntries by
        persistorFor(TrackingFeature.SearchHistoryList)
            .preference("searchHistoryKey", emptyList<SearchHistoryEntry>())
            .withMigrationChain(ProviderFunction(this, 5))

    override val showAdsRankingBox by createBoolPersistorWithDefault(true, TrackingFeature.ShowAdsRankingInfoBox)

    /**
     * Stored as an Int defaulting to 0, mapped to a display mode on read and converted back with
     * fromSearchResultDisplayMode on write.
     */
    override val displayFormat by createIntPersistor(0, TrackingFeature.SearchResultDisplayMode)
        .withMapping(
            { it.toResultDisplayMode() },
            ::fromSearchResultDisplayMode
        )

    /**
     * Declared after historyEntries, so this field is assigned only after that delegate was built
     * with this.
     */
    val historyFromSerializedMigrator = StateMigration<List<String>>(migratedHistoryFromSerializedObjectToJsonObject, 3)

    val historyStringListMigrator = StateMigration<List<SearchHistoryEntry>>(migratedHistoryStringListToSearchEntryList, 4)
}
