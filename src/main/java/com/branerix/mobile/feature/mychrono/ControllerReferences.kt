package com.branerix.mobile.feature.mychrono

import app.result.FilterAction
import app.tracking.NavDestination
import com.branerix.mobile.feature.explore.categories.CategoriesTabController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.feature.search.filters.FilterCategoriesController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.model.api.response.Teaser
import kotlin.jvm.internal.FunctionReferenceImpl
import mychronostate.CategoryItem

/** A bound reference to a controller method without arguments; [kind] selects the method. */
class NoArgControllerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as MyChronoController).onProfileHeaderClick()
            1 -> (receiver as MyChronoController).onLogin()
            7 -> (receiver as AddAdsEntryPointController).onOpenLorsaNexClick()
            else -> (receiver as AddAdsEntryPointController).onOpenTextSearchClick()
        }
    }
}

/** A bound reference to a controller method with one argument; [kind] selects the method. */
class OneArgControllerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (receiver as MyChronoController).onCategoryItemClick(p1 as CategoryItem)
            1 -> (receiver as MyChronoController).onTeaserOpenClick(p1 as Teaser)
            2 -> (receiver as MyChronoController).onTeaserCloseClick(p1 as Teaser)
            3 -> (receiver as FilterCategoriesController).handleUiAction(p1 as FilterAction)
            4 -> (receiver as AddNormeVioCustomItemRequiredDataController).onUploadImage(p1 as Long)
            else -> (receiver as CategoriesTabController).onNavAction(p1 as NavDestination)
        }
    }
}
