/*
 * The single activity. It hosts a Compose view plus a container into which RootController loads
 * its root view, and it forwards every lifecycle event to RootController. A fresh launch or a new
 * intent marks an intent as pending. onResume passes that intent to RootController and processes
 * it if the root view is loaded, and onPause clears the flag, so an intent is handled only on the
 * next resume. Navigation histories are collected for the activity's lifetime and opened in
 * Compose, and the default locale is reset on every resume.
 */
package com.branerix.mobile

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.branerix.mobile.model.domain.ResumeState
import com.google.common.util.concurrent.ListenableFuture
import app.imageloader.ImageLoaderModule
import app.ui.common.ComposeLocalDependencies
import app.store.ComposeUtils
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import provider.DependencyProvider
import app.di.LocalizationRepository
import ui.setComposeContent
import java.util.Locale

class MainActivity :
    AppCompatActivity(),
    KoinComponent,
    DependencyProvider {
    override fun getKoin(): Koin = ComposeUtils.getKoinInstance()

    private val imageLoaderModule = ImageLoaderModule()

    private val appDependencies: Lazy<AppDependencies> =
        lazy(LazyThreadSafetyMode.NONE) {
            AppDependencies()
        }

    override fun obtainDependencies(): ComposeLocalDependencies = imageLoaderModule.obtainDependencies()

    private var lastActiveTime = 0L
    private val timeoutMillis = 5000L
    private var hasPendingIntent = false

    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private val navigationRepository by inject<NavigationRepository>()
    private val deepLinkRepository by inject<DeepLinkRepository>()
    private val localizationRepository by inject<LocalizationRepository>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any view is inflated.
        setTheme(R.style.Theme_ChronoMobile)
        super.onCreate(savedInstanceState)

        // Back presses go only to RootController, so the activity is not finished by default
        // unless RootController does it.
        onBackPressedDispatcher.addCallback {
            RootController.onBackPressed(this@MainActivity)
        }

        setContentView(R.layout.activity_main)

        val composeView = findViewById<ComposeView>(R.id.composeView)
        // The !! throws if activity_main has no composeView.
        composeView!!.setComposeContent(this, false) {
            MainContent(this@MainActivity)
        }

        // Setup the root view.
        RootController.onActivityLifecycleEvent(ResumeState.Created)
        val view = findViewById<ViewGroup>(R.id.window)!!
        RootController.loadViewIntoIndex(view, 0)
        // A recreated activity has saved state, so the intent that first started it is not treated
        // as pending again.
        if (savedInstanceState == null) {
            hasPendingIntent = true
        }

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // Tied to lifecycleScope, so this collection stops when the activity is destroyed.
        lifecycleScope.launch {
            navigationRepository.histories.collect { history ->
                RootController.openCompose(history)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RootController.onActivityLifecycleEvent(ResumeState.Destroyed)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the read of intent in onResume returns this one.
        setIntent(intent)
        hasPendingIntent = true
    }

    override fun onResume() {
        super.onResume()
        RootController.onActivityLifecycleEvent(ResumeState.Resumed)

        if (hasPendingIntent) {
            // Refresh the controller with new intent.
            RootController.receivedIntent = intent
            // Without a loaded root view the intent stays in receivedIntent, but it is not
            // processed here.
            if (RootController.view != null) {
                lifecycleScope.launch {
                    RootController.processIntent()
                }
            }
        } else {
            // Clears the value so an ordinary resume does not hand RootController an intent it has
            // already seen.
            RootController.receivedIntent = null
        }

        // Resets the JVM default locale on every resume so locale-dependent formatting follows the
        // app's chosen locale.
        Locale.setDefault(localizationRepository.currentLocale)
    }

    override fun onPause() {
        super.onPause()
        RootController.onActivityLifecycleEvent(ResumeState.Paused)
        // Resets the flag so only a new intent or a fresh launch triggers processing on the next
        // resume.
        hasPendingIntent = false
    }

    override fun onStart() {
        super.onStart()
        RootController.onActivityLifecycleEvent(ResumeState.Started)
    }

    override fun onStop() {
        super.onStop()
        RootController.onActivityLifecycleEvent(ResumeState.Stopped)
    }
}
