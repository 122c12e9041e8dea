package app.result;

import com.branerix.mobile.model.api.response.FilterCategoriesDto;

import com.branerix.mobile.model.state.RequestResult;

import com.branerix.mobile.model.api.shared.SearchParameters;

/**
 * Maps a FilterCategoriesDto to ResultsContent. withUpdate yields a mapper from an error result.
 */
public interface FilterStateMapper {
    SearchParameters getSource();

    ResultsContent toState(FilterCategoriesDto dto);

    FilterStateMapper withUpdate(RequestResult.ErrorResult errorResult);
}
