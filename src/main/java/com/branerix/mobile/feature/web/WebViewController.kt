/*
 * Holds the state behind a web view: the URI to load, the previous URI, the page title, the
 * loading flag, and close and result values, each as a flow. At construction, the start URI is
 * made absolute against the base URL and tagged with app info, and that becomes the first load
 * state. Afterwards, deep links from the app link resolver that carry the current page's
 * checkoutId replace that state with a forced reload. Callers trigger further loads through
 * loadUri.
 */
package com.branerix.mobile.feature.web

import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.domain.WebViewAppInfo
import com.branerix.mobile.viewcontroller.BaseViewModel
import app.deeplink.DeepLinkResult
import app.imageloader.deviceName
import app.explore.densityBucket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import app.di.AppLinkResolverRepository
import app.di.LocalizationRepository
import app.analytics.SystemInfoRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import tracking.ContentCaptureCallback
import app.web.events.ForceReload as ForceReloadAction
import app.web.events.Initial as InitialLoadAction
import app.web.events.NoNavigation
import app.web.events.UriState

/**
 * ViewModel for the web view.
 */
open class WebViewController(initialUri: Uri, val json: Json,
                        trackingRepository: TrackingRepository,
                        urlRepository: UrlRepository,
                        chrono24AppLinkResolverRepository: AppLinkResolverRepository,
                        val localizationRepository: LocalizationRepository,
                        val systemInfoRepository: SystemInfoRepository) : BaseViewModel() {

  val tracker = ContentCaptureCallback(json, trackingRepository)

  private fun toAbsoluteUri(initialUri: Uri, urlRepository: UrlRepository): Uri = initialUri.buildUpon().run {
    val uri = if (initialUri.isRelative) scheme(urlRepository.baseUrl().scheme) else this
    if (initialUri.authority == null) authority(urlRepository.baseUrl().authority) else uri
  }.build()

  /**
   * The start state comes from the constructor URI, made absolute and with app info appended. This
   * must stay above init, because init reads uriFlow.
   */
  val uriState = MutableStateFlow<UriState>(InitialLoadAction(attachAppInfo(toAbsoluteUri(initialUri, urlRepository))))

  val uriFlow = uriState.asStateFlow()

  /**
   * Set only by non-forced loadUri calls, to the URI shown before that call. It is null if the
   * state was then NoNavigation.
   */
  var lastUri: Uri? = null

  /**
   * Starts false, and this class never writes it. Observers read closeFlow.
   */
  val closeState = MutableStateFlow(false)
  val closeFlow = closeState.asStateFlow()

  /**
   * Holds any result value, null until something outside this class sets it.
   */
  val resultState = MutableStateFlow<Any?>(null)
  val resultFlow = resultState.asStateFlow()

  /** The title of the page shown, once the page has told it. */
  val title = MutableStateFlow<String?>(null)

  /** Whether a page is loading, from its start until it has finished. */
  val loading = MutableStateFlow(false)

  init {
    // Collection runs in viewModelScope and ends when the view model is cleared. A deep link
    // causes a reload only when its checkoutId is non-empty and equals the one in the current load
    // state. For example, a current checkoutId of 5 matches a deep link with 5. A NoNavigation
    // state never matches.
    chrono24AppLinkResolverRepository.appLinkEventsFlow
      .filterIsInstance<DeepLinkResult.DeepLink>()
      // only deep links with a "checkoutId" query parameter
      .filter { !it.uri.getQueryParameter("checkoutId").isNullOrEmpty() }
      // only deep links with the same "checkoutId" as the current uri
      .filter { deepLink ->
        when (val value = uriFlow.value) {
          is InitialLoadAction -> value.uri.getQueryParameter("checkoutId") == deepLink.uri.getQueryParameter("checkoutId")
          is ForceReloadAction -> value.uri.getQueryParameter("checkoutId") == deepLink.uri.getQueryParameter("checkoutId")
          is NoNavigation -> false
        }
      }
      .onEach { uriState.value = ForceReloadAction(attachAppInfo(it.uri)) }
      .launchIn(viewModelScope)
  }

  /** Adds query params with the app info (display density, device name, OS release), the language and the currency. */
  fun attachAppInfo(uri: Uri): Uri {
    // The app info is serialized to JSON and encoded as UTF-8 bytes, then as URL-safe Base64 with
    // no padding or line wrap, so it fits in one query value. appendQueryParameter keeps any
    // existing parameters, so calling this twice on the same URI repeats them.
    val url = uri.buildUpon()
      .appendQueryParameter("appInfo",
        systemInfoRepository.systemInfoDatasource.context.resources.displayMetrics.densityBucket.toString()
          .let { WebViewAppInfo(it, deviceName, Build.VERSION.RELEASE) }
          .run { json.encodeToString(WebViewAppInfo.serializer(), this) }
          .toByteArray(Charsets.UTF_8)
          .let { Base64.encodeToString(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE) })
      .appendQueryParameter("SETLANG", localizationRepository.currentLocale.toString())
      .appendQueryParameter("SETCURR", localizationRepository.currentCurrency.value)

    return url.build()
  }
  /**
   * A forced call leaves lastUri unchanged. Either way, the new state is InitialLoadAction with
   * the URI exactly as given, and no app info is appended here.
   */
  fun loadUri(force: Boolean, uri: Uri) {
    if (!force) {
      lastUri = when (val value = uriFlow.value) {
        is InitialLoadAction -> value.uri
        is ForceReloadAction -> value.uri
        is NoNavigation -> null
      }
    }
    uriState.value = InitialLoadAction(uri)
  }
}
