package com.branerix.mobile.styleguide.component.util

import androidx.compose.ui.text.AnnotatedString
import org.jsoup.nodes.Node

/** Appends [nodes] in order, each with the styles of its tags. */
fun AnnotatedString.Builder.appendNodes(nodes: List<Node>) {
    nodes.forEach { renderNode(this, it) }
}
