/*
 * Wraps a Compose FlagIcon in a classic view: the init block inflates a layout that holds a
 * compose host, and each setFlagCode call replaces that host's content with a new FlagIcon for the
 * given code.
 */
package com.branerix.mobile.legacystyleguide.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.imageloader.ImageLoaderModule
import databinding.ViewFlagBinding
import provider.DependencyProvider
import ui.setComposeContent

/**
 * Shows a flag, rendered with Compose.
 */
class FlagView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DependencyProvider by ImageLoaderModule() {

    private val binding: ViewFlagBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewFlagBinding.inflate(inflater, this)

        // Starting with null gives the host content before any caller sets a code.
        setFlagCode(null)
    }

    fun setFlagCode(value: String?) {
        binding.compose.setComposeContent(this, false) {
            FlagIcon(
                value = value,
                contentDescription = null
            )
        }
    }

}
