@file:JvmName("BinderKt")

package com.branerix.mobile.viewcontroller

import android.view.View
import androidx.annotation.Keep
import kotlin.properties.ReadWriteProperty

/**
 * Binds the view with the given [id] lazily, on first access. The property is recorded in the
 * controller's unbindMap, so detachedView unbinds it and the next read finds the view of the next
 * layout (as the build's bindView lambda, ComposeLambda case 6, records it).
 */
@Keep
fun <V: View?> ViewController.bindView(id: Int): ReadWriteProperty<ViewController, V> =
    LazyBind { target, property ->
        target.unbindMap.put(property.name, property)
        findViewById(id) as V
    }
