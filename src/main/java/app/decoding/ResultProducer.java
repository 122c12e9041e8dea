/*
 * Turns an already loaded input into a fetch result for an ImageRequest, chosen by kind: 0 treats
 * the input as a Bitmap, 1 as a ByteBuffer, and any other value as a Drawable. Every branch
 * reports ImageSize.MEMORY and returns without suspending, so the continuation goes unused.
 */
package app.decoding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.image.ContentState;
import app.image.ImageConfigs;
import app.image.ImageOptions;
import app.image.ImageSize;
import app.image.ImageSource;
import app.io.SourceBuffer;
import app.placeholder.ImageRequest;
import app.ui.ScreenHelpers;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ResultProducer implements Producer {
    public final int kind;
    public final Object input;
    public final ImageRequest request;

    public ResultProducer(Object input, ImageRequest request, int kind) {
        this.kind = kind;
        this.input = input;
        this.request = request;
    }

    @Override
    public final Object produce(Continuation continuation) {
        ImageRequest request = this.request;
        Object input = this.input;

        switch (this.kind) {
            case 0:
                // An input that does not match the kind fails its cast with ClassCastException.
                Bitmap bitmap = (Bitmap) input;
                Resources resources = request.context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                ImageSize size = ImageSize.MEMORY;
                return new ComposeLambdaDispatcher(drawable, false, size);

            case 1:
                ByteBuffer buffer = (ByteBuffer) input;
                SourceBuffer buf = null;
                try {
                    buf = new SourceBuffer();
                    buf.write(buffer);
                } finally {
                    // The position is reset to 0 even if write throws, so the caller's buffer can
                    // be read again from the start.
                    buffer.position(0);
                }
                ImageSize sizeBuf = ImageSize.MEMORY;
                ImageSource source = new ImageSource(buf, new ImageOptions(request.context, 0), null);
                return new SourceFetchResult(source, null, sizeBuf);

            default:
                Bitmap.Config[] _configs = ImageConfigs.defaultConfigs;
                Drawable drawable2 = (Drawable) input;
                // Only a VectorDrawable or an app.image ContentState is rasterized, using the
                // request's config, scale, precision and premultiply; the flag passed on is true
                // exactly in that case.
                boolean vector = drawable2 instanceof VectorDrawable ? true : drawable2 instanceof ContentState;
                if (vector) {
                    Bitmap bmp = ScreenHelpers.drawableToBitmap(drawable2, request.config, request.scale, request.precision, request.premultiply);
                    Resources _resources = request.context.getResources();
                    drawable2 = new BitmapDrawable(_resources, bmp);
                }
                ImageSize sizeDef = ImageSize.MEMORY;
                return new ComposeLambdaDispatcher(drawable2, vector, sizeDef);
        }
    }
}
