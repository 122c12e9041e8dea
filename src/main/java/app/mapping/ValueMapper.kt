package app.mapping

import android.content.res.Resources
import android.net.Uri
import app.image.doesNotSupportFiles
import app.network.ApiEndpoint
import app.placeholder.MapperContext
import java.io.File
import java.nio.ByteBuffer

/**
 * Converts an input value into another representation; [type] selects the conversion.
 */
class ValueMapper(val type: Int) {

    /**
     * Each branch returns null for input it cannot convert, except type 4, which throws when no
     * resource id is found.
     */
    fun map(data: Any, mapperContext: MapperContext): Any? {
        return when (type) {
            // byte array content -> ByteBuffer
            0 -> ByteBuffer.wrap(data as ByteArray)

            // file uri -> File, null when the uri does not point to a local file
            1 -> {
                val input = data as Uri
                if (input.doesNotSupportFiles()) return null
                val scheme = input.scheme
                if (scheme != null && scheme != "file") return null
                // Requires an absolute path with at least one segment, so "/" and relative paths
                // give null.
                if (!input.path.orEmpty().startsWith('/') || input.pathSegments.firstOrNull() == null) return null
                // A scheme-less "/sdcard/a.jpg" becomes File("/sdcard/a.jpg"), built from the
                // whole uri string.
                if (input.scheme == "file") input.path?.let { File(it) } else File(input.toString())
            }

            2 -> (data as ApiEndpoint).url

            // resource id -> android.resource uri
            3 -> {
                val context = mapperContext.context
                val resId = (data as Number).toInt()
                try {
                    // getResourceEntryName throws NotFoundException for an unknown id, so ids
                    // missing from this package's resources give null.
                    if (context.resources.getResourceEntryName(resId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://${context.packageName}/$resId")
            }

            // android.resource uri with type/name segments -> uri with the numeric resource id
            4 -> {
                val input = data as Uri
                if (input.scheme != "android.resource") return null
                if (input.authority.isNullOrBlank() || input.pathSegments.size != 2) return null

                val packageName = input.authority ?: ""

                // Find the resource ID by type name and resource name
                val resourceType = input.pathSegments[0]
                val resourceName = input.pathSegments[1]

                // Throws PackageManager.NameNotFoundException, which propagates, when the package
                // is not installed.
                val packageContext = mapperContext.context.packageManager.getResourcesForApplication(packageName)

                // getIdentifier returns 0 when no match exists.
                val id = packageContext.getIdentifier(resourceName, resourceType, packageName)

                if (id != 0) {
                    return Uri.parse("android.resource://$packageName/$id")
                }

                error("Invalid android.resource URI: $input")
            }

            else -> Uri.parse(data as String)
        }
    }
}
