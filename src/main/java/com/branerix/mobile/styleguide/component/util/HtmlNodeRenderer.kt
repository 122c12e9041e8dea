/*
 * Turns a jsoup node tree into a Compose AnnotatedString by mutual recursion: renderNode appends
 * text or dispatches on the tag, and renderChildren renders a child list inside a pushed
 * SpanStyle. Each push is popped in a finally block, so nested bold, italic, underline and link
 * ranges stay balanced even if rendering a child throws. Unknown tags are logged as nonfatal, but
 * their children still render unstyled; other node kinds are logged and dropped.
 */
package com.branerix.mobile.styleguide.component.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import logging.logNonfatal
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

fun renderNode(builder: AnnotatedString.Builder, node: Node) {
    // Text nodes append their raw wholeText, whitespace included, and br becomes a newline.
    when (node) {
        is TextNode -> builder.append(node.wholeText)
        is Element -> when (node.tagName()) {
            "br" -> builder.append("\n")
            "b", "strong" -> {
                renderChildren(
                    builder,
                    node.childNodes(),
                    SpanStyle(fontWeight = FontWeight.Bold)
                )
            }
            "i" -> {
                renderChildren(
                    builder,
                    node.childNodes(),
                    SpanStyle(fontStyle = FontStyle.Italic)
                )
            }
            "u" -> {
                renderChildren(builder, node.childNodes(), SpanStyle(textDecoration = TextDecoration.Underline))
            }
            "a" -> {
                val url = node.attr("href")
                // The "uri" annotation carries the raw href and covers exactly the text appended
                // by the link's children.
                val annotationIndex = builder.pushStringAnnotation(tag = "uri", annotation = url)
                try {
                    renderChildren(builder, node.childNodes(), SpanStyle(textDecoration = TextDecoration.Underline))
                } finally {
                    builder.pop(annotationIndex)
                }
            }
            else -> {
                logNonfatal(UnsupportedHtmlTagException("Unsupported HTML tag: ${node.tagName()}"))
                renderChildrenDefault(builder, node.childNodes())
            }
        }
        else -> {
            // Nothing from this node is appended to the builder.
            logNonfatal(UnsupportedHtmlNodeException("Unsupported HTML node: ${node.nodeName()}"))
        }
    }
}

fun renderChildren(builder: AnnotatedString.Builder, children: List<Node>, style: SpanStyle) {
    val styleIndex = builder.pushStyle(style)
    try {
        children.forEach { renderNode(builder, it) }
    } finally {
        builder.pop(styleIndex)
    }
}

fun renderChildrenDefault(builder: AnnotatedString.Builder, children: List<Node>) {
    renderChildren(
        builder,
        children,
        SpanStyle(),
    )
}
