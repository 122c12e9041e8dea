/*
 * Shows the tab strip through Compose and swaps child controllers' views in the content area as
 * the view model's tab state changes. On attach it hides the keyboard, selects the tab already in
 * the state, and then collects tabState. Each selection fades out the previous child's view before
 * fading in the new one, and it remembers the chosen tab in previousTabConfig.
 */
package com.branerix.mobile.viewcontroller

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.R
import ui.TabsScreen
import ui.setComposeContent
import app.ui.itemview.ItemLayoutView
import kotlinx.coroutines.launch

/**
 * Shows the tabs and holds one child ViewController for every tab; the selected one is shown in the content view
 */
abstract class TabViewController : BaseViewController() {

    abstract val viewModel: TabViewModel
    private var previousTabConfig: TabConfig? = null

    override fun attachedView() {
        super.attachedView()
        hideKeyboard()
        selectTab(currentTabConfig)

        launch {
            viewModel.tabState.collect { handleEffect(it) }
        }
    }

    override fun contentView(): ViewGroup? = (view as? ItemLayoutView)?.binding?.tabContent

    override fun createView(context: Context): ViewGroup = ItemLayoutView(context, null).apply {
        binding.composeTabs.setComposeContent(this@TabViewController, false) { TabsScreen(viewModel) }
    }

    private fun handleEffect(tabState: TabState) {
        // Tabs are compared by index only, so a new state for the same tab, such as changed
        // badges, keeps the content. The StateFlow first re-emits the tab that attachedView just
        // selected, so that first emission is skipped.
        if (tabState.currentTab.index == previousTabConfig?.index) return
        selectTab(tabState.currentTab)
    }

    private fun addContent(tabConfig: TabConfig) {
        // children is read by tab index, so it must hold one controller per tab in tab order; an
        // index past the end throws.
        val tabController = children[tabConfig.index]
        tabController.addViewToParent(R.anim.fade_in)
    }

    private fun removeContent(tabConfig: TabConfig) {
        val tabController = children[tabConfig.index]
        tabController.removeViewFromParent(R.anim.fade_out)
    }

    val currentTabConfig: TabConfig
        get() = viewModel.tabState.value.currentTab

    fun selectTab(tabConfig: TabConfig) {
        previousTabConfig?.apply { removeContent(this) }
        addContent(tabConfig)
        previousTabConfig = tabConfig
    }
}
