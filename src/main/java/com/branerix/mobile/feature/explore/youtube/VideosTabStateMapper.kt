package com.branerix.mobile.feature.explore.youtube

import com.branerix.mobile.model.domain.fillPlaceholders
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.VideosState
import youtube.YoutubeChannel

class VideosTabStateMapper(private val viewModel: VideosTabViewModel) : suspend (RequestState<YoutubeChannel>) -> Unit {

	override suspend fun invoke(state: RequestState<YoutubeChannel>) {
		// Each emission replaces the whole state. Loading and errors drop earlier content.
		viewModel._state.value = when (state) {
			RequestState.LoadingState -> VideosState.Loading
			is RequestResult.ErrorResult -> VideosState.Failure(state.toErrorData(viewModel.localizationRepository.translations))
			is RequestResult.SuccessResult -> VideosState.Content(
				state.data.videos,
				fillPlaceholders(
					viewModel.localizationRepository.translations.translate("youtube.banner.subscriber"),
					String.format(viewModel.localizationRepository.locale, "%,d", state.data.subscriberCount)
				)
			)
		}
	}

}
