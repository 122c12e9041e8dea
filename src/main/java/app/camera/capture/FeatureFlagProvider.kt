/*
 * Combines several interface implementations in one class: flag reads are chosen by flagType, and
 * most other overrides return fixed values or do nothing. The capture path in i() reads Exif from
 * format-256 buffers. When the J.b_2 lookup returns null, it rotates the size, crop rect and
 * sensor transform by the capture rotation minus the Exif rotation before building the result. The
 * companion keeps a singly linked timeout queue sorted by expiry: scheduleTimeout inserts nodes
 * and signals the waiter, and awaitNextTimeout waits for the first node and removes it. f() turns
 * two version numbers into a -1, 0 or 1 comparison.
 */
package app.camera.capture

import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l3
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.q3_2
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.g0_2
import androidx.lifecycle.j0_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.TimeUnit
import okio.Path

class FeatureFlagProvider : xb.a_2, E.r_2, U2.e_2,
    X8.b_2, b2.a_2, j0_2, m9.G_2 {
    /**
     * Set once by the constructor; it alone decides which branch a() takes.
     */
    @JvmField
    val flagType: Int
    constructor(flagType: Int) {
        this.flagType = flagType
    }
    /**
     * Ignores getter and returns the same H.h_2.e value on every call.
     */
    override fun B(getter: Boolean): ba.b_2 {
        return H.h_2.e
    }

    // Reads the measurement flag selected by flagType.
    override fun a(): Any? {
        var localObject: Any?
        when (flagType) {
            15 -> {
                // The cast chain's result is discarded; it only throws ClassCastException if get()
                // returns another type.
                n3_2.d.get() as q3_2 as p3_2
                localObject = p3_2.a.a() as Boolean
            }
            16 -> {
                P2_2.d.get() as S2_2 as R2_2
                // toInt() keeps only the low 32 bits of the Long, so a value above Int.MAX_VALUE
                // wraps.
                localObject = (R2_2.n.a() as Long).toInt()
            }
            17 -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = R2_2.w.a() as Long
            }
            18 -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = R2_2.t.a() as Long
            }
            19 -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = R2_2.u.a() as Long
            }
            20 -> {
                a3_2.d.get() as Z2_2 as c3_2
                localObject = c3_2.c.a() as Boolean
            }
            21 -> {
                Q3_2.d.get() as P3_2 as S3_2
                localObject = (S3_2.d.a() as Long).toInt()
            }
            22 -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = (R2_2.o.a() as Long).toInt()
            }
            23 -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = (R2_2.r.a() as Long).toInt()
            }
            24 -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = R2_2.B.a() as String?
            }
            25 -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = R2_2.i.a() as String?
            }
            26 -> {
                R3_2.d.get() as U3_2 as T3_2
                localObject = T3_2.a.a() as Boolean
            }
            27 -> {
                i4_2.d.get() as h4_2 as k4_2
                localObject = k4_2.a.a() as Boolean
            }
            28 -> {
                m3_2.d.get() as l3 as o3_2
                localObject = o3_2.a.a() as Boolean
            }
            else -> {
                P2_2.d.get() as S2_2 as R2_2
                localObject = R2_2.z.a() as String?
            }
        }
        return localObject
    }

    /**
     * Rethrows the corruption instead of returning a replacement value, so the failure reaches the
     * caller.
     */
    override fun b(exception: CorruptionException): Any {
        throw exception
    }

    companion object {
        /**
         * Computes the node's g value from l and bool, then links the node into the queue behind
         * every node whose g is not later.
         */
        @JvmStatic
        fun scheduleTimeout(node1: Gc.e_2, l: Long, bool: Boolean) {
            // The head node and the daemon thread are created lazily on first use; a daemon thread
            // does not keep the JVM running.
            if (Gc.e_2.l == null) {
                Gc.e_2.l = Gc.e_2()
                val wdt: Thread = Gc.b_2("Okio Watchdog")
                wdt.setDaemon(true)
                wdt.start()
            }
            val now: Long = System.nanoTime()
            // With now = 1000, l = 500 and c() = 1200, the first branch stores min(500, 200) +
            // 1000 = 1200, so the earlier of the two limits wins.
            if (l != 0L && bool) {
                node1.g = Math.min(l, node1.c() - now) + now
            } else if (l != 0L) {
                node1.g = l + now
            } else {
                // l of 0 with bool false leaves no value to schedule by, so it is rejected.
                if (!bool) {
                    throw AssertionError()
                }
                node1.g = node1.c()
            }
            // Comparisons use differences from now rather than raw values, as System.nanoTime
            // readings are only meaningful relative to each other.
            val remainingNanos: Long = node1.g - now
            var prev: Gc.e_2 = Gc.e_2.l!!
            var next: Gc.e_2?
            // Walk the queue until the node that times out after this one.
            while (true) {
                next = prev.f
                // The strict comparison places a new node after existing nodes with the same g.
                if (next == null || remainingNanos < next.g - now) {
                    break
                }
                prev = next
            }
            node1.f = next
            prev.f = node1
            // Only a new first node changes how long the waiter must sleep, so only that case
            // signals it.
            if (prev === Gc.e_2.l) {
                Gc.e_2.i.signal()
            }
        }

        /**
         * Returns false only when the file name ends in ".class" in any letter case; "Foo.CLASS"
         * gives false and "Foo.kt" gives true.
         */
        @JvmStatic
        fun isNotClassFile(file: Path): Boolean {
            var fileName: Gc.k = file.c
            var slashIndex: Int = Gc.k.k(fileName, Hc.c_2.a)
            if (slashIndex == -1) {
                slashIndex = Gc.k.k(fileName, Hc.c_2.b)
            }
            // When a separator is found, only the text after it is tested, so directory parts
            // cannot affect the result.
            if (slashIndex != -1) {
                fileName = Gc.k.o(fileName, slashIndex + 1, 0, 2)
            } else if (file.g() != null && fileName.d() == 2) {
                fileName = Gc.k.i
            }
            val str: String = fileName.q()
            return !str.endsWith(".class", ignoreCase = true)
        }

        /**
         * Returns null whenever it only waited, so a caller must loop and call again.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): Gc.e_2? {
            val node: Gc.e_2 = Gc.e_2.l!!
            val next: Gc.e_2? = node.f
            // With an empty queue it waits up to j milliseconds. It returns the head itself only
            // if the queue is still empty and at least k nanoseconds passed.
            if (next == null) {
                val startNanos: Long = System.nanoTime()
                Gc.e_2.i.await(Gc.e_2.j, TimeUnit.MILLISECONDS)
                if (Gc.e_2.l!!.f == null &&
                    System.nanoTime() - startNanos >= Gc.e_2.k
                ) {
                    return Gc.e_2.l
                }
                return null
            }
            val remainingNanos: Long = next.g - System.nanoTime()
            // The first node has not expired yet, so this sleeps until its g value and reports
            // nothing.
            if (remainingNanos > 0L) {
                Gc.e_2.i.await(remainingNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The expired node is unlinked, its link is cleared and e is set to 2 before it is
            // handed back.
            Gc.e_2.l!!.f = next.f
            next.f = null
            next.e = 2
            return next
        }

        /**
         * Threads without a Looper get null from myLooper(), so they report false.
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }

        @JvmField
        var sInstance: FeatureFlagProvider? = null
    }

    override fun get(): Any {
        return B8.n_2.i
    }

    override fun e(): Boolean {
        return true
    }

    /**
     * Fills res.a from versions.k and res.b from versions.o, then derives res.c from the two.
     */
    override fun f(context: Context,
                   str: String, versions: X8.a_2
    ): I9.l {
        val installState: Int
        val res = I9.l()
        res.a = versions.k(context, str)
        res.b = versions.o(context, str, true)

        installState = res.a
        val remoteVersion = res.b
        // Examples: a = 0 and b = 0 gives 0; a = 3 and b = 5 gives 1; a = 5 and b = 5 gives -1,
        // since only a < b yields 1.
        if (installState == 0 && remoteVersion == 0) {

            res.c = 0
        } else {
            var compareResult: Int

            compareResult = if (installState < remoteVersion) 1 else -1

            res.c = compareResult
        }
        return res
    }

    /**
     * Ignores modelClass and builds a new I_2(true) on each call.
     */
    override fun c(modelClass: Class<*>): g0_2 {
        return app.adapter2.I_2(true)
    }

    override fun l(listener: E.f0_2?) {}
    override fun m(): E.C_2? { return null }
    override fun r(outputProcessor: E.C_2?) {}
    override fun s() {}
    override fun shutdown() {}

    /**
     * Builds the output via M.c_2, adjusting geometry for Exif rotation only when format 256 and
     * the lookup conditions both hold.
     */
    @Throws(ImageCaptureException::class)
    override fun i(captureRequest: Any): Any {
        val captureRequest: D.e_2 = captureRequest as D.e_2

        var exifData: F.g_2? = null
        if (captureRequest.b.Z() == 256) {
            try {
                val buffer: ByteBuffer = captureRequest.b.i()[0].l()
                // The whole buffer is copied from position 0 up to its capacity, then rewound
                // again afterwards so later readers also start at the beginning.
                buffer.rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                val exifInterface = i2.g_2(ByteArrayInputStream(bytes))
                exifData = F.g_2(exifInterface)
                captureRequest.b.i()[0].l().rewind()
            } catch (e: IOException) {
                throw ImageCaptureException("Failed to extract EXIF data.", e)
            }
        }

        var isExifRotationAvailable: Boolean
        // True only when J.b_2.a.c returns null for J.c_2; otherwise the capture geometry is
        // passed through unchanged.
        isExifRotationAvailable = J.b_2.a.c(J.c_2::class.java) == null
        val captureInfo: D.m_2 = captureRequest.a
        return if (isExifRotationAvailable && captureRequest.b.Z() == 256) {
            P.e_2.R(exifData, "JPEG image must have exif.")
            val size = Size(captureRequest.b.b(), captureRequest.b.a())
            val rotationDegrees = captureInfo.c - exifData!!.b()
            // The angle is normalised to 0..359 before testing; for example, a capture rotation of
            // 0 and an Exif rotation of 90 give -90, which becomes 270. When F.q_2.c returns true
            // for it, width and height swap.
            val rotatedSize: Size = if (F.q_2.c((rotationDegrees % 360 + 360) % 360)) {
                Size(size.height, size.width)
            } else {
                size
            }
            val captureRequestTransform: Matrix = F.q_2.a(
                RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat()),
                RectF(0.0f, 0.0f, rotatedSize.width.toFloat(), rotatedSize.height.toFloat()),
                rotationDegrees,
                false
            )
            // Mapping through a rotation can leave left greater than right, so sort() reorders the
            // edges before rounding to whole pixels.
            val cropRectF = RectF(captureInfo.b)
            captureRequestTransform.mapRect(cropRectF)
            cropRectF.sort()
            val cropRect = Rect()
            cropRectF.round(cropRect)
            // The Exif rotation replaces captureInfo.c, since the transform already applies the
            // difference between them.
            val exifRotation = exifData.b()
            val sensorToBufferTransform = Matrix(captureInfo.e)
            // postConcat applies the rotation after the original sensor transform.
            sensorToBufferTransform.postConcat(captureRequestTransform)
            val captureResult = (captureRequest.b.n() as I.b_2).a
            captureRequest.b.Z()

            M.c_2(
                captureRequest.b,
                exifData,
                captureRequest.b.Z(),
                rotatedSize,
                cropRect,
                exifRotation,
                sensorToBufferTransform,
                captureResult
            )
        } else {
            // This branch passes the original crop rect, rotation and transform through unchanged.
            val cropRect: Rect = captureInfo.b
            val captureResult = (captureRequest.b.n() as I.b_2).a
            val size = Size(
                captureRequest.b.b(),
                captureRequest.b.a()
            )
            if (captureRequest.b.Z() == 256) {
                P.e_2.R(exifData, "JPEG image must have Exif.")
            }
            M.c_2(
                captureRequest.b,
                exifData,
                captureRequest.b.Z(),
                size,
                cropRect,
                captureInfo.c,
                captureInfo.e,
                captureResult
            )
        }
    }

    /**
     * Returns a new empty Rect each call.
     */
    override fun w(): Rect { return Rect() }
    override fun x(mode: Int) {}

    /**
     * Ignores all arguments and wraps an empty list.
     */
    override fun z(imageList: ArrayList<*>, quality: Int, height: Int): ba.b_2 {
        return H.f_2.c(Collections.emptyList<Any>())
    }
}
