/*
 * Path and drawing helpers. trimPath rewrites src in place to the part between the start and end
 * fractions of its length, shifted by offset, joining two segments when the range wraps past the
 * end. It draws its scratch objects from the static caches. The other methods close a Closeable,
 * read the system display density, estimate a matrix's scale from a mapped unit vector, and resize
 * a bitmap.
 */
package app.geometry;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import app.ui.helpers.ObjectCache;

import java.io.Closeable;

public abstract class PathMath {

    public static final ObjectCache measureCache =
            new ObjectCache(13);
    public static final ObjectCache pathCache =
            new ObjectCache(14);
    public static final ObjectCache tempPathCache =
            new ObjectCache(15);
    public static final ObjectCache matrixCache =
            new ObjectCache(16);

    /**
     * Both coordinates of a 45-degree vector of length 1, since 2 × (√2/2)² = 1.
     */
    public static final float HALF_SQRT_TWO = (float) (Math.sqrt(2) / 2);

    public static void trimPath(final Path src, float start, float end, float offset) {
        PathMeasure measure = (PathMeasure) measureCache.get();
        Path accumulator = (Path) pathCache.get();
        Path dst = (Path) tempPathCache.get();
        measure.setPath(src, false /* forceClosed */);
        float length = measure.getLength();
        // Fractions are of the path length; start 1 with end 0, a path shorter than 1, or end -
        // start within 0.01 of 1 all leave src untouched.
        if (start == 1f && end == 0f) {
            return;
        }

        if (length < 1f || Math.abs(end - start - 1f) < 0.01) {
            return;
        }
        // Example: length 100, start 0.2, end 0.6, offset 0.7 gives 90 and 160 after the offset;
        // neither is wrapped, the first segment covers 90..100, and the branch at the end adds
        // 0..60.
        float absoluteStart = start * length;
        float absoluteStop = end * length;
        float swap = 0;
        if (absoluteStart > absoluteStop) {
            swap = absoluteStart;
            absoluteStart = absoluteStop;
            absoluteStop = swap;
        }
        float absoluteOffset = offset * length;
        absoluteStart += absoluteOffset;
        absoluteStop += absoluteOffset;
        if (absoluteStart >= length && absoluteStop >= length) {
            // floorMod truncates to int, so wrapped distances lose their fractional part.
            absoluteStart = PointFMath.floorMod(absoluteStart, length);
            absoluteStop = PointFMath.floorMod(absoluteStop, length);
        }

        if (absoluteStart < 0) {
            absoluteStart = PointFMath.floorMod(absoluteStart, length);
        }
        if (absoluteStop < 0) {
            absoluteStop = PointFMath.floorMod(absoluteStop, length);
        }
        // Equal ends leave nothing to draw, so src becomes an empty path.
        if (absoluteStart == absoluteStop) {
            src.reset();
            return;
        }
        // A wrapped start past the stop is moved below zero so the range crosses 0; the else
        // branch below then adds the part near the end.
        if (absoluteStart >= absoluteStop) {
            absoluteStart -= length;
        }

        accumulator.reset();
        measure.getSegment(absoluteStart, absoluteStop, accumulator, true /* startWithMoveTo */);

        if (absoluteStop > length) {
            dst.reset();
            measure.getSegment(0f, absoluteStop % length, dst, true /* startWithMoveTo */);
            accumulator.addPath(dst);
        } else if (absoluteStart < 0) {
            dst.reset();
            measure.getSegment(absoluteStart + length, length, dst, true /* startWithMoveTo */);
            accumulator.addPath(dst);
        }
        // src is overwritten only here, after both segments are joined.
        src.set(accumulator);
    }

    /**
     * Checked exceptions from close are dropped; RuntimeExceptions, including the
     * NullPointerException from a null argument, propagate.
     */
    public static void closeQuietly(final Closeable close) {
        try {
            close.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getSystemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * matrixCache.get() must supply a float array of at least four entries; translation cancels in
     * the difference, so a uniform scale of 3 returns 3.
     */
    public static float getMatrixScale(final Matrix m) {
        float[] origin = (float[]) matrixCache.get();
        origin[0] = 0f;
        origin[1] = 0f;
        origin[2] = origin[3] = HALF_SQRT_TWO;
        m.mapPoints(origin);
        return (float) Math.hypot(origin[2] - origin[0], origin[3] - origin[1]);
    }

    /**
     * When a new size is needed the input bitmap is recycled, so callers must use only the
     * returned one.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap resurrectedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return resurrectedBitmap;
    }
}
