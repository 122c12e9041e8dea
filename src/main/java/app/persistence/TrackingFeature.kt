/*
 * Names the settings kept in the ordinary preferences file. Each constant's key is its own name,
 * so renaming or removing a constant leaves the value stored under the old name unread.
 */
package app.persistence

/**
 * The settings kept in the ordinary preferences file.
 */
enum class TrackingFeature : FeatureTrackingAble {
    /**
     * The constants are kept in alphabetical order, so a new constant goes in at its place in that
     * order.
     */
    AppTheme,
    ConsentTypes,
    Country,
    Currency,
    DebugBaseUrl,
    DidShowInitialLogin,
    EnableInstallReferrer,
    FeedAccessCount,
    FeedShowHint,
    FeedShowRating,
    FeedSimilarityScore,
    FeedViewState,
    HashedUserInfo,
    Language,
    MarketSentimentSurveyCounter,
    NotificationInfoLayerLastShownAt,
    NotificationInfoLayerShownCount,
    NotificationPermissionRequestDenied,
    NotificationPermissionRequestNormeVio,
    NotificationPermissionRequestNotepad,
    OnboardingScreens,
    PushLastSyncedChannels,
    PushLastSyncedToken,
    RatingLastVersionCode,
    SearchHistoryList,
    SearchResultDisplayMode,
    SearchTaskCounts,
    SendTrackingGaToServer,
    ShowAdsRankingInfoBox,
    ShowFeedReadyHint,
    ShowPCAInNormeVio,
    ShowPCAInNotepad,
    ShowYoutubeBanner,
    SurveyIdsShown,
    TargetShippingCountry,
    VoluntaryCatalogSurveySubmitted;

    /**
     * Stored under the constant's own name.
     */
    override val key: String
        get() = name
}
