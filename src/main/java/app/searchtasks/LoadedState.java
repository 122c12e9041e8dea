/*
 * UI state variant that keeps the EmptyListInfo passed to its constructor.
 */
package app.searchtasks;

import com.branerix.mobile.model.api.response.EmptyListInfo;

public final class LoadedState extends UiState {

    public final EmptyListInfo info;

    public LoadedState(EmptyListInfo emptyListInfo) {
        this.info = emptyListInfo;
    }
}
