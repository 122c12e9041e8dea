package app.persistence

import app.calvonor.withMigrationChain
import app.prefs.PersistentStateFlowDelegate
import app.prefs.PreferenceProperty
import app.ui5.createBoolPersistor
import app.callbacks3.CartRepository
import app.serialization.ProviderFunction
import com.branerix.mobile.model.api.response.SurveyKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlin.reflect.typeOf

class ShownSurveyStore : PersistentSettingsBase(), CartRepository {
  private val migratedSurveyIdsFromSharedPrefsSetToAGsonList by
    createBoolPersistor(
      MigrationKey.SurveyIdsFromSharedPrefsSetToAGsonList,
    )

  /**
   * The legacy source is a string set under the same key, so the migrated list order is arbitrary.
   */
  private val shownSurveyIdsDelegate =
    PersistentStateFlowDelegate(
      PreferenceProperty(
        defaultValue = emptyList<String>(),
        keyString = "shownSurveyIds",
        persistor = persistorFor(TrackingFeature.SurveyIdsShown),
        type = typeOf<List<String>>(),
      ),
    ).withMigrationChain(ProviderFunction(this, 6))

  /**
   * Reads the legacy string set under the same key (StateMigration case 5); marked done whenever
   * the legacy set is read, even when it was empty.
   */
  val migration = StateMigration<List<String>>(migratedSurveyIdsFromSharedPrefsSetToAGsonList, 5)

  private val shownSurveyIds by shownSurveyIdsDelegate

  /**
   * Has no replay, so values are dropped while nobody collects.
   */
  val shownSurveyIdsFlow =
    MutableSharedFlow<SurveyKey>()

  /**
   * Passes only a true flag; false or null values are skipped.
   */
  val surveyIdsMigrated =
    migratedSurveyIdsFromSharedPrefsSetToAGsonList.filter { it == true }
}

/** The store of shown surveys, under the name its migration's provider casts to. */
typealias ViewResult = ShownSurveyStore
