/*
 * Binds ProductSummary items to alternative rows: brand as title, name as subtitle, a thumbnail
 * loaded from the item's condition field, and a reference line only for LorsaNexProduct items.
 * Each bound row gets a DispatchLambda built from the holder's AlternativesList, so clicks go to
 * that list rather than through this adapter. Koin lookups use the instance that getKoin returns
 * from ComposeUtils, and the translations repository is resolved when the adapter is constructed.
 */
package app.lorsanex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.LocalizationRepository
import coil.target.ImageViewTarget
import app.imageloader.setClickAction
import app.placeholder.ImageRequestBuilder
import app.pointer.lambda.DispatchLambda
import app.store.ComposeUtils
import com.branerix.mobile.R
import com.branerix.mobile.feature.lorsanex.AlternativesList
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.api.response.LorsaNexProduct
import data.store.AppDatabaseProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AlternativesAdapter(private val alternatives: AlternativesList) :
    RecyclerView.Adapter<AlternativeViewHolder>(), KoinComponent {
    /**
     * Resolved during construction through getKoin below, which reads no fields, so this
     * initializer can run before the rest of the object is set up.
     */
    private val translationsProvider: LocalizationRepository = inject<LocalizationRepository>().value
    /**
     * Assigning a new list does not notify the RecyclerView by itself.
     */
    var items: List<ProductSummary> = emptyList()

    lateinit var onClick: (ProductSummary) -> Unit

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AlternativeViewHolder, position: Int) {
        val item = items[position]
        // Translations are fetched on every bind, so each row uses the current translations.
        val translations = this.translationsProvider.getTranslations()
        holder.title.text = item.brand
        holder.subtitle.text = item.name

        val imageView = holder.thumbnail
        val loader = AppDatabaseProvider.getInstance(imageView.context)
        val request = ImageRequestBuilder(imageView.context)
        // The image request is built with the item's condition field as its data and the row's
        // thumbnail as its target, then handed to the loader.
        request.data(item.condition)
        request.target(ImageViewTarget(imageView))
        val imageRequest = request.build()
        loader.enqueue(imageRequest)

        // Only scanner products carry a reference number to show
        val referenceNumber = (item as? LorsaNexProduct)?.referenceNumber
        if (referenceNumber != null) {
            val s =
                translations.translate("ws.result.refId").replace("{0}", referenceNumber)
            holder.refIdText.text = s
        } else {
            // Rows are recycled, so the text must be cleared here or a row could keep a previous
            // product's reference.
            holder.refIdText.text = ""
        }

        // A new click action is set on every bind, so a recycled row always dispatches its current
        // item.
        val onClickCallback = DispatchLambda(holder.list, 27, item)
        setClickAction(holder.itemView) { onClickCallback(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlternativeViewHolder {
        var inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val inflated = inflater.inflate(R.layout.layout_ws_chip_alternative, parent, false)
        val holder = AlternativeViewHolder(this.alternatives, inflated)
        return holder
    }

    override fun getKoin(): Koin {
        val koinHelper = ComposeUtils.getKoinInstance()
        return koinHelper
    }
}
