/*
 * Sets up the app process on creation: it registers a logger callback, runs each enabled preload,
 * starts Koin with two modules, then publishes the injected image loader to a shared holder and
 * applies the stored theme as the night mode.
 */
package com.branerix.mobile

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import data.store.ImageLoader
import images.ImageLoaderHolder
import app.callbacks2.CallbackRegistry
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import preload.PreloadHandler
import app.imageloader.CrashlyticsLogger
import app.persistence.AppSettingsStore
import app.store.ComposeUtils
import app.consent.initial.ConsentActionFunction
import di.appModule
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

class C24Application : Application(), KoinComponent {


    override fun getKoin(): Koin = ComposeUtils.getKoinInstance()

    /**
     * Both injected properties are lazy, so nothing is resolved through getKoin until the values
     * are read in onCreate, after startKoin has run.
     */
    private val componentLazy: Lazy<ImageLoader> = inject()
    private val settingsLazy: Lazy<AppSettingsStore> = inject()

    override fun onCreate() {
        super.onCreate()

        CallbackRegistry.callbacks.add(CrashlyticsLogger)

        for (preloadType in ImageUsage.preloadable) {
            if (!preloadType.enabled) continue
            // runCatching stops a failing preload from ending the loop or the app start, so the
            // next enabled type still runs.
            runCatching { PreloadHandler.handle(preloadType.load(this)) }
        }

        startKoin {
            androidContext(this@C24Application)
            modules(module(moduleDeclaration = ConsentActionFunction(this@C24Application, 2) as ModuleDeclaration), appModule())
        }

        val imageLoader = componentLazy.value
        synchronized(ImageLoaderHolder::class.java) {
            ImageLoaderHolder.instance = imageLoader
        }

        settingsLazy.value.let { settings ->
            AppCompatDelegate.setDefaultNightMode(settings.appTheme.value)
        }
    }
}
