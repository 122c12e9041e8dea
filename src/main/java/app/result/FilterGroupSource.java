/*
 * Contract for a filter group: id, title, subtitle, display kind and current selection, plus
 * turning a FilterGroupsDto into a ContentState.
 */
package app.result;

import com.branerix.mobile.model.api.response.FilterGroupsDto;

import com.branerix.mobile.model.domain.ErrorData;

import com.branerix.mobile.model.api.shared.SearchParameters;

public interface FilterGroupSource {
    FilterGroupKind getDisplay();

    String getGroupId();

    SearchParameters getSelection();

    String getSubtitle();

    String getTitle();

    ContentState toGroupState(FilterGroupsDto dto);

    /**
     * Returns a FilterGroupSource, so callers should use the returned object.
     */
    FilterGroupSource withSelection(ErrorData errorData);
}
