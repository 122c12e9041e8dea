package hotwatch

/** Whether the hot-watch banner of an item is shown. */
sealed interface HotWatchBannerState

data object HotWatchBannerHidden : HotWatchBannerState

data object HotWatchBannerShown : HotWatchBannerState
