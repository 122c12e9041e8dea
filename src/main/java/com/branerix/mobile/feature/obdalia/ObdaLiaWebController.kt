package com.branerix.mobile.feature.obdalia

import android.content.Context
import android.net.Uri

import com.branerix.mobile.DefaultNavigationBar
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.web.WebViewModel
import com.branerix.mobile.viewcontroller.ViewController

import web.WebNavigator

import webview.bindViewModel

public final class ObdaLiaWebController public constructor(
  uri: Uri,
) : ViewController() {
  /**
   * The uri is captured and handed over through a lambda when the view model is first used.
   */
  val viewModel: WebViewModel by lazy(LazyThreadSafetyMode.NONE) {
    WebViewModel(parameters = { uri })
  }

  public val navigator: WebNavigator = WebNavigator()

  override fun createView(context: Context) = this.createComposeView(context) {
    WebScreen(viewModel = viewModel, navigator = navigator)
  }

  private fun updateNavigationBar() {
    RootController.onNavigationBarChange(
      DefaultNavigationBar,
    )
  }

  override fun attachedView() {
    super.attachedView()
    // Binding happens on every attach, before the navigation bar is reset.
    bindViewModel(viewModel)
    updateNavigationBar()
  }

  /**
   * The web navigator's result is returned as is, so web history decides whether back is handled
   * here.
   */
  override fun backPressed(): Boolean {
    return navigator.navigateBack()
  }
}
