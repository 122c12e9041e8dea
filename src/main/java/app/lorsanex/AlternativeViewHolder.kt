/*
 * Holds the views of one alternatives row, looked up once when the holder is built, and the list
 * that row clicks are dispatched to.
 */
package app.lorsanex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branerix.mobile.R
import com.branerix.mobile.feature.lorsanex.AlternativesList

internal class AlternativeViewHolder(
    val list: AlternativesList,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val thumbnail: ImageView = itemView.findViewById(R.id.watch_scanner_alternatives_thumbnail)
    val title: TextView = itemView.findViewById(R.id.watch_scanner_alternatives_title)
    val subtitle: TextView = itemView.findViewById(R.id.watch_scanner_alternatives_subtitle)
    /**
     * Gets a translated reference text for scanner products and is cleared for all other items.
     */
    val refIdText: TextView = itemView.findViewById(R.id.watch_scanner_alternatives_ref_id)
}
