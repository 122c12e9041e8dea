@file:JvmName("BinderKt")

package com.branerix.mobile.viewcontroller

import android.view.View
import androidx.annotation.Keep
import kotlin.properties.ReadWriteProperty

/**
 * Binds the view with the given [id] lazily, on first access.
 */
@Keep
fun <V: View?> ViewController.bindView(id: Int): ReadWriteProperty<ViewController, V> =
    LazyBind { _, _ -> findViewById(id) as V }
