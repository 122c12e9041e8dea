/*
 * Groups several unrelated helpers behind one class whose kind value selects how the instance
 * behaves. The companion moves a file over another and returns its Uri, builds an instance from a
 * style's attributes, builds a configuration object with a one-hour expiry, and turns strings and
 * files into okio paths. The instance side implements several interfaces. Its flag read is chosen
 * by kind, and its Mac lookup depends on whether a provider is given; the other members cast or
 * wrap their argument.
 */
package app.util

import Ea.b_2
import Ea.c_2
import Ea.d_2
import Gc.h_2
import okio.Path
import M8.i_2
import O9.k
import P.e_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import androidx.camera.core.ImageCaptureException
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.v3_2
import java.io.File
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac
import ka.l
import m9.E_2
import m9.G_2
import org.json.JSONObject

/**
 * kind selects which value a() reads: 14 through 28 each have their own branch, and every other
 * value falls to the else branch.
 */
class CompatUtils(
  val kind: Int,
) : xb.a_2<Any>, d_2, l<Any>, G_2<Any> {

  /**
   * Delegates with kind 10, so a() takes its else branch; the inset edges are passed to e_2.Q in
   * left, top, right, bottom order.
   */
  constructor(
    textColor: ColorStateList?,
    backgroundColor: ColorStateList?,
    strokeColor: ColorStateList?,
    strokeWidth: Int,
    itemShape: k,
    insets: Rect,
  ) : this(10) {
    e_2.Q(insets.left)
    e_2.Q(insets.top)
    e_2.Q(insets.right)
    e_2.Q(insets.bottom)
  }

  companion object {
    @JvmStatic
    @Throws(ImageCaptureException::class)
    fun replaceFile(
      file: File,
      fileToReplace: File,
    ): Uri {
      // The delete result is not checked, so a failed delete surfaces as the failed rename below.
      if (fileToReplace.exists()) {
        fileToReplace.delete()
      }
      val renamed = file.renameTo(fileToReplace)
      // renameTo reports failure only through false, for example for a missing source file; that
      // becomes an ImageCaptureException with a null cause.
      if (!renamed) {
        throw ImageCaptureException(
          "Failed to overwrite the file: ${fileToReplace.absolutePath}",
          null,
        )
      }
      return Uri.fromFile(fileToReplace)
    }

    @JvmStatic
    fun fromStyleResId(
      context: Context,
      styleResId: Int,
    ): CompatUtils {
      e_2.N(
        (
          "Cannot create a CalendarItemStyle with a styleResId of 0"
        ),
        styleResId != 0,
      )

      // The indices read below are positions in the attribute array passed here, so reordering
      // that array changes what each read means.
      val attributes = context.obtainStyledAttributes(styleResId, s9.a_2.n)

      // Rect takes left, top, right, bottom, so index 2 feeds top and index 1 feeds right; an
      // unset attribute gives 0.
      val startTopBottomPadding = Rect(
        /* left = */
        attributes.getDimensionPixelOffset(0, 0),
        /* top = */
        attributes.getDimensionPixelOffset(2, 0),
        /* right = */
        attributes.getDimensionPixelOffset(1, 0),
        /* bottom = */
        attributes.getDimensionPixelOffset(3, 0),
      )

      val textColor = a.a_2.P(context, attributes, 4)
      val backgroundColor = a.a_2.P(context, attributes, 9)
      val strokeColor = a.a_2.P(context, attributes, 7)
      // Unlike the offsets above, getDimensionPixelSize rounds, and a nonzero dimension never
      // becomes 0 pixels.
      val strokeWidth = attributes.getDimensionPixelSize(8, 0)
      val itemShape = k.a(
        context,
        attributes.getResourceId(5, 0),
        attributes.getResourceId(6, 0),
        O9.a_2(0),
      ).a()
      // Recycled only after the last read, because a TypedArray must not be used once recycled.
      attributes.recycle()
      return CompatUtils(
        textColor,
        backgroundColor,
        strokeColor,
        strokeWidth,
        itemShape,
        startTopBottomPadding,
      )
    }

    @JvmStatic
    fun createDefaultConfig(
      clock: E_2,
    ): c_2 {
      val backoff = b_2(8)
      val incrementalLogging = Ea.a_2(true, false, false)
      // The first argument is the current wall-clock time plus 3600000 ms, i.e. one hour ahead;
      // the other numbers are passed through unchanged.
      return c_2(
        System.currentTimeMillis() + 3600000,
        backoff,
        incrementalLogging,
        10.0,
        1.2,
        60)
    }

    @JvmStatic
    fun String.toPath(normalize: Boolean): Path {
      val buffer = h_2()
      buffer.k0(this)
      return Hc.c_2.d(buffer, normalize)
    }

    @JvmStatic
    fun File.toDefaultPath(): Path = toString().toPath(false)
  }

  // Reads the flag selected by [kind]; the value type differs per flag.
  override fun a(): Any = when (kind) {
    // Each branch first calls get() on a holder and then reads and casts one value. Branches 15,
    // 19, 22 and 27 narrow a Long with toInt, so values outside the Int range wrap.
    14 -> {
      P2_2.d.get()
      R2_2.a.a() as Long
    }
    15 -> {
      P2_2.d.get()
      (R2_2.P.a() as Long).toInt()
    }
    16 -> {
      P2_2.d.get()
      R2_2.j.a() as String
    }
    17 -> {
      a3_2.d.get()
      c3_2.b.a() as Boolean
    }
    18 -> {
      P2_2.d.get()
      R2_2.A.a() as Long
    }
    19 -> {
      P2_2.d.get()
      (R2_2.k.a() as Long).toInt()
    }
    20 -> {
      P2_2.d.get()
      R2_2.y.a() as Long
    }
    21 -> {
      P2_2.d.get()
      R2_2.d.a() as Long
    }
    22 -> {
      P2_2.d.get()
      (R2_2.q.a() as Long).toInt()
    }
    23 -> {
      P2_2.d.get()
      R2_2.F.a() as String
    }
    24 -> {
      t3_2.d.get()
      v3_2.a.a() as Boolean
    }
    25 -> {
      P2_2.d.get()
      R2_2.C.a() as Long
    }
    26 -> {
      s3_2.d.get()
      u3_2.a.a() as Boolean
    }
    27 -> {
      V2_2.d.get()
      (X2_2.a.a() as Long).toInt()
    }
    28 -> {
      X3_2.d.get()
      Z3_2.a.a() as Boolean
    }
    else -> {
      // Reached for any kind outside 14..28, such as the 10 set by the secondary constructor; the
      // result is a Boolean.
      d4_2.d.get()
      f4_2.a.a() as Boolean
    }
  }

  @Throws(NoSuchAlgorithmException::class)
  override fun b(
    prefix: String,
    provider: Provider?,
  ): Any {
    // Without a provider, the first installed provider that supports the algorithm is used; with
    // one, only that provider is asked. The returned Mac still needs init with a key before use.
    val aM = if (provider == null) {
      Mac.getInstance(prefix)
    } else {
      Mac.getInstance(prefix, provider)
    }
    return aM
  }

  /**
   * Each call builds a new config, so the expiry is recomputed from the time of that call.
   */
  override fun c(
    clock: E_2,
    contentJson: JSONObject,
  ): c_2 = createDefaultConfig(clock)

  fun noop(value: i_2): Any? = null

  /**
   * A new object is created on every call rather than reused.
   */
  override fun get(): Any = D8.b_2(0)

  /**
   * count and hasFlag throw for null or for any item that is not an O1.e_2.
   */
  fun count(item: Any?): Int = (item as O1.e_2).c

  fun hasFlag(item: Any?): Boolean = (item as O1.e_2).d
}
