/*
 * Keeps the arguments of a security promise content call so the composer can replay it on restart,
 * with the composer arriving as the first argument of invoke.
 */
package app.theme

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import modifier.Modifier2
import promisecontent.NorveLorContentKt
import runtime.Composer
import runtime.ComposerKt
import app.support2.SupportContent
import app.ui.components.MultiLambda

/**
 * Restarts one of the security promise contents, selected by [id].
 */
public class NorveLorScreenBinder(
    data: SupportContent,
    onUserAction: MultiLambda,
    modifier: Modifier2,
    changed: Int,
    id: Int,
) : Function2<Any?, Any?, Unit> {
    public val id: Int = id

    public val data: SupportContent = data

    /**
     * Typed as Function1<*, *>, so each branch casts it back to MultiLambda.
     */
    public val onUserAction: Function1<*, *> = onUserAction

    public val modifier: Modifier2 = modifier

    /**
     * The changed flags from the original call; invoke ORs in 1 each time, so 0 becomes 1 and 6
     * becomes 7 before updateChangedFlags.
     */
    public val changed: Int = changed

    /**
     * Each restart sets bit 1 of changed before updateChangedFlags. Id 0 runs
     * NorveLorContent, 1 runs NorveLorContentOf, and any other id runs
     * NorveLorTabContent.
     */
    public override operator fun invoke(p0: Any?, p1: Any?) {
        // The second argument is not read; a non-Composer first argument throws
        // ClassCastException.
        val composer = p0 as Composer
        when (id) {
            0 -> NorveLorContent(
                data,
                onUserAction as MultiLambda,
                modifier,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
            )

            1 -> NorveLorContentKt.NorveLorContentOf(
                data,
                onUserAction as MultiLambda,
                modifier,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
            )

            else -> NorveLorContentKt.NorveLorTabContent(
                data,
                onUserAction as MultiLambda,
                modifier,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
            )
        }
    }
}
