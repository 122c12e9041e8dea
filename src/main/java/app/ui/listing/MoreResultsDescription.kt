package app.ui.listing

import androidx.compose.ui.Modifier
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.Composer

class MoreResultsDescription : Function2<Any?, Any?, Unit> {
    companion object {
        val descriptionContent = MoreResultsDescription()
    }

    /**
     * p1 must be an Composer and p2 a Number. Mask 0xb keeps bits 0, 1 and 3, and only the value 2 can
     * reach U(): 2 may skip, while 3 or 10 render.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = (composer.consume(WindowSizePresets.extraSmall) as Translations).translate(
                "catalog-search.more-results.description"
            )
            android.support.v4.media.session.a_2.q(
                text,
                androidx.compose.foundation.layout.a_2.padding(
                    Modifier,
                    (composer.consume(SpacingLocal.localDimens) as Dimens).contentSpacing
                ),
                0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131068
            )
        }
    }
}
