/*
 * Fills the security promise lazy list: id 0 adds a header, the norbeNia benefits and a contact
 * row, while any other id adds the dealer header and benefits, a returns header, a returns row and
 * the same contact row.
 */
package app.theme

import app.compose.runtime.ComposableLambda
import kotlin.Unit
import kotlin.jvm.functions.Function1
import app.ui.lambdas.LazyListScope
import promisecontent.NorveLorContentKt
import app.support2.SupportContent
import app.ui.components.MultiLambda

/**
 * Fills the security promise list, selected by [id].
 */
public class NorveLorLazyContent(id: Int, onUserAction: MultiLambda, data: SupportContent) :
    Function1<Any?, Unit> {
    public val id: Int = id

    public val data: SupportContent = data

    public val onUserAction: Function1<*, *> = onUserAction

    public override operator fun invoke(p0: Any?) {
        val scope = p0 as LazyListScope
        // Both branches use the keys BuyerProtection and ContactSecurity, so the shared rows keep
        // the same keys whichever variant is shown.
        when (id) {
            0 -> {
                LazyListScope.item(scope, "BuyerProtection", NorveLorSingletons.norbeNiaHeader, 2)
                NorveLorContentKt.benefitItems(scope, data.norbeNiaBenefits)
                // onUserAction is stored as Function1<*, *> and cast back to MultiLambda; a
                // handler of another type would throw here.
                val contactContent = NorveLorItemContent(0, onUserAction as MultiLambda, data)
                LazyListScope.item(
                    scope,
                    "ContactSecurity",
                    ComposableLambda(contactContent, true, 899046770),
                    2,
                )
            }

            else -> {
                LazyListScope.item(scope, "BuyerProtection", NorveLorSingletons.dealerHeader, 2)
                NorveLorContentKt.benefitItems(scope, data.dealerBenefits)
                LazyListScope.item(scope, "ReturnsItemsHeader", NorveLorSingletons.returnsHeader, 2)
                // One cast handler serves both the returns row and the contact row.
                val handler = onUserAction as MultiLambda
                val returnsContent = NorveLorItemContent(1, handler, data)
                LazyListScope.item(
                    scope,
                    "ReturnsItem",
                    ComposableLambda(returnsContent, true, 1276983960),
                    2,
                )
                val contactContent = NorveLorItemContent(0, handler, data)
                LazyListScope.item(
                    scope,
                    "ContactSecurity",
                    ComposableLambda(contactContent, true, 899046770),
                    2,
                )
            }
        }
    }
}
