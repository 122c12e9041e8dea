package app.persistence

import app.callbacks3.OrderRepository
import app.ui5.createBoolPersistor
import app.ui5.createBoolPersistorWithDefault
import app.ui5.createIntPersistor
import app.normevio.ui2.resetWhen
import app.normevio.ui2.withMapping
import com.branerix.mobile.model.domain.SearchHistoryEntry
import kotlinx.coroutines.flow.merge

class SearchSettings : PersistentSettingsBase(), OrderRepository {

    /**
     * These use MigrationKey, so persistorFor keeps them in migrationPreferences, apart from the
     * tracked settings.
     */
    private val migratedHistoryFromSerializedObjectToJsonObject by
        createBoolPersistor(MigrationKey.HistoryFromSerializedObjectToJsonObject)

    private val migratedHistoryStringListToSearchEntryList by
        createBoolPersistor(MigrationKey.HistoryStringListToSearchEntryList)

    /**
     * The stored list is reset when either migrator flow emits. Merge turns both flows into one
     * trigger.
     */
    override val historyEntries by
        persistorFor(TrackingFeature.SearchHistoryList)
            .preference("searchHistoryKey", emptyList<SearchHistoryEntry>())
            .resetWhen { merge(historyFromSerializedMigrator, historyStringListMigrator) }

    override val showAdsRankingBox by createBoolPersistorWithDefault(true, TrackingFeature.ShowAdsRankingInfoBox)

    /**
     * Stored as an Int that defaults to 0, and mapped to and from the display mode on each read
     * and write.
     */
    override val displayFormat by createIntPersistor(0, TrackingFeature.SearchResultDisplayMode)
        .withMapping(
            { it.toResultDisplayMode() },
            ::fromSearchResultDisplayMode
        )

    val historyFromSerializedMigrator = migratedHistoryFromSerializedObjectToJsonObject.rightIfFalse()

    val historyStringListMigrator = migratedHistoryStringListToSearchEntryList.rightIfFalse()
}
