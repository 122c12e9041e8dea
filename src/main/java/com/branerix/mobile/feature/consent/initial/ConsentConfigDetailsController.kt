/*
 * Shows the details of one consent type, chosen by id, and takes its title from that type in the
 * view model's current state.
 */
package com.branerix.mobile.feature.consent.initial

import android.content.Context
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy

internal class ConsentConfigDetailsController(val id: Int) : BaseViewController() {
    val viewModel: ConsentConfigViewModel by ViewModelLazy({ ConsentConfigViewModel() }, { this })

    override fun createView(context: Context) = createComposeView(context) {
        ConfigurationDetailsScreen(
            controller = this@ConsentConfigDetailsController,
            context = context
        )
    }

    override fun attachedToParent() {
        // first throws NoSuchElementException if no type in the state has this id. The title is
        // looked up again on each attach.
        title = viewModel.state.value.state().types.first { it.id == id }.title
    }
}
