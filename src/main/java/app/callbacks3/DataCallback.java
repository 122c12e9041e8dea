/*
 * Callback that receives results as a single tracking event, a list, plain text or a map.
 */
package app.callbacks3;

import com.branerix.mobile.model.domain.TrackingEventModel;

import java.util.List;
import java.util.Map;

public interface DataCallback {
    void onItem(TrackingEventModel item);
    void onItems(List items);
    void onText(String text);
    void onMap(Map map);
}
