package app.persistence

/**
 * Flags that mark a one-time migration of stored data as done, kept in the migrations file.
 */
enum class MigrationKey : FeatureTrackingAble {
    CookieFromGson,
    CookieJarMigrated,
    HistoryFromSerializedObjectToJsonObject,
    HistoryStringListToSearchEntryList,
    StripDownConsentData,
    SurveyIdsFromSharedPrefsSetToAGsonList;

    /**
     * Stored under the constant's own name.
     */
    override val key: String
        get() = name
}
