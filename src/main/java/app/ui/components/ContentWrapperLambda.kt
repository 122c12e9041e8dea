package app.ui.components

import scaffold.ContentContainerSetup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentWrapperLambda(
    val modifier: Modifier,
    val header: Function2<*, *, *>,
    val footer: Function2<*, *, *>,
    val body: Function2<*, *, *>,
    val colors: ContainerStyle,
    val contentColor: Long,
    val borderColor: Long,
    val shape: c0.w0_2,
    content: x0.a_2,
    val flags: Int,
    val flags2: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Stored under the wider type Function3<Any?, Any?, Any?, Any?>. The cast back to x0.a_2 in invoke holds because this val
     * only ever receives the constructor's x0.a_2.
     */
    val content: Function3<Any?, Any?, Any?, Any?> = content

    override fun invoke(composer: Composer, changed: Int) {
        val i = updateChangedFlags(flags or 1)
        ContentContainerSetup(modifier, header, footer, body, colors, contentColor, borderColor, shape, content as x0.a_2, composer, i, flags2)
    }
}
