package G6

import androidx.compose.runtime.Composer
import app.lambdas.ConsentWidgets
import com.branerix.mobile.model.api.response.NormeVioItemDto
import runtime.updateChangedFlags

/** Recomposes an item card with the arguments of its last composition. */
class j_2(
    private val modifier: B0.l?,
    private val onClick: Function0<*>?,
    private val containerColor: Long,
    private val borderColor: Long,
    private val tintColor: Long,
    private val content: x0.a_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ConsentWidgets.ItemCard(
            modifier, onClick, containerColor, borderColor, tintColor, content, composer,
            updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** Recomposes a consent item with the arguments of its last composition. */
class i_2(
    private val modifier: B0.l?,
    private val enabled: Boolean,
    private val onItemClick: Function0<*>,
    private val itemColor: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ConsentWidgets.ConsentItem(modifier, enabled, onItemClick, itemColor, composer, updateChangedFlags(changed or 1), defaults)
    }
}

/** Recomposes a watch item with the arguments of its last composition. */
class h_2(
    private val modifier: B0.l?,
    private val enabled: Boolean,
    private val onItemClick: Function0<*>,
    private val itemColor: Long,
    private val watch: NormeVioItemDto,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ConsentWidgets.WatchConsentItem(modifier, enabled, onItemClick, itemColor, watch, composer, updateChangedFlags(changed or 1), defaults)
    }
}
