/*
 * Turns each YouTube request state into a VideosState on the view model. Loading maps to Loading,
 * an error to Failure with translated error data, and success to Content with the videos and a
 * subscriber banner text.
 */
package com.branerix.mobile.feature.explore.youtube

import com.branerix.mobile.model.domain.fillPlaceholders
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.VideosState
import app.youtube.model.YouTubeVideosResponse

class VideosTabStateMapper(private val viewModel: VideosTabViewModel) : suspend (RequestState<YouTubeVideosResponse>) -> Unit {

	override suspend fun invoke(state: RequestState<YouTubeVideosResponse>) {
		// The subscriber count is grouped for the current locale, so 1234567 becomes "1,234,567"
		// in an English locale before it fills the banner's placeholder.
		viewModel._state.value = when (state) {
			RequestState.LoadingState -> VideosState.Loading
			is RequestResult.ErrorResult -> VideosState.Failure(state.toErrorData(viewModel.localizationRepository.getTranslations()))
			is RequestResult.SuccessResult -> VideosState.Content(
				state.data.videos,
				viewModel.localizationRepository.getTranslations().translate("youtube.banner.subscriber").fillPlaceholders(
					String.format(viewModel.localizationRepository.currentLocale, "%,d", state.data.subscriberCount)
				)
			)
		}
	}

}
