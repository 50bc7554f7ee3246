/*
 * Serves three unrelated jobs through five untyped fields: a builder whose build() yields a T_2, a
 * grayscale test that reuses the fields as scratch buffers, and a formatter that prints them as
 * remote-event parts when kind is 6. Use one role per instance, since isGrayscale overwrites
 * pixels, scratchBitmap, scratchCanvas and signal with its own buffers.
 */
package app.util4;

import B7.p_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import app.util2.D0_2;
import app.util2.E0_2;
import app.util2.T_2;
import app.util2.v0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Multi-purpose holder whose fields serve different roles depending on {@code kind}.
 */
public final class RemoteEventData {
    public Object pixels;
    public Object scratchBitmap;
    public Object scratchCanvas;
    public Object signal;
    public Object binaries;
    public final int kind;

    public RemoteEventData(Object _pixels, Object _scratchBitmap, Object _scratchCanvas, Object _signal, Iterable _binaries, int i) {
        this.kind = i;
        this.pixels = _pixels;
        this.scratchBitmap = _scratchBitmap;
        this.scratchCanvas = _scratchCanvas;
        this.signal = _signal;
        this.binaries = _binaries;
    }

    public RemoteEventData() {
        this.kind = 5;
    }

    /**
     * Kind 2 leaves every field null, kinds 3 and 7 leave them untouched, and every other kind
     * starts binaries as a Matrix, which isGrayscale needs when it scales.
     */
    public RemoteEventData(int i) {
        this.kind = i;
        if (i == 2) {
            this.pixels = null;
            this.scratchBitmap = null;
            this.scratchCanvas = null;
            this.signal = null;
            this.binaries = null;
            return;
        }
        if (i == 3 || i == 7) {
            return;
        }
        this.binaries = new Matrix();
    }

    public final T_2 build() {
        // Only signal and binaries are required; the failure message lists each missing name,
        // signal before binaries.
        if (this.signal != null && this.binaries != null) {
            v0_2 scratchCanvasValue = (v0_2) this.scratchCanvas;
            D0_2 scratchBitmapValue = (D0_2) this.scratchBitmap;
            return new T_2((List) this.pixels, scratchBitmapValue, scratchCanvasValue, (E0_2) this.signal, (List) this.binaries);
        }
        StringBuilder sb = new StringBuilder();
        if (this.signal == null) {
            sb.append(" signal");
        }
        if (this.binaries == null) {
            sb.append(" binaries");
        }
        throw new IllegalStateException(androidx.datastore.preferences.protobuf.a.o("Missing required properties:", sb));
    }

    /**
     * Returns false as soon as a visible pixel (alpha at least 50) has color channels differing by
     * 20 or more; larger bitmaps are first scaled down to 64x64.
     */
    public final boolean isGrayscale(Bitmap bitmap) {
        int width;
        int height;
        Bitmap bitmap2;
        // A bitmap is read directly only when both sides are at most 64; otherwise it is stretched
        // to exactly 64x64 even if one side was small, so a 100x10 image is scaled by 0.64 and
        // 6.4.
        if (bitmap.getHeight() <= 64 && bitmap.getWidth() <= 64) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            bitmap2 = bitmap;
        } else {
            // The scratch bitmap, canvas and a filtering anti-aliased paint are made once, on the
            // first large bitmap, and reused afterwards.
            if (this.scratchBitmap == null) {
                this.scratchBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                this.scratchCanvas = new Canvas((Bitmap) this.scratchBitmap);
                Paint paint = new Paint(1);
                this.signal = paint;
                paint.setFilterBitmap(true);
            }
            ((Matrix) this.binaries).reset();
            ((Matrix) this.binaries).setScale(64.0f / bitmap.getWidth(), 64.0f / bitmap.getHeight(), 0.0f, 0.0f);
            ((Canvas) this.scratchCanvas).drawColor(0, PorterDuff.Mode.SRC);
            ((Canvas) this.scratchCanvas).drawBitmap(bitmap, (Matrix) this.binaries, (Paint) this.signal);
            width = 64;
            height = 64;
            bitmap2 = (Bitmap) this.scratchBitmap;
        }
        int i = height * width;
        int[] iArr = (int[]) this.pixels;
        // The pixel buffer grows only when too small; a larger leftover buffer is reused, and only
        // its first width*height entries are filled and read.
        if (iArr == null || iArr.length < i) {
            this.pixels = new int[i];
        }
        bitmap2.getPixels((int[]) this.pixels, 0, width, 0, 0, width, height);
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = ((int[]) this.pixels)[i2];
            // Example: 0xFF8A7070 has alpha 255, red 138 and green 112, a gap of 26, so the method
            // returns false; any pixel with alpha under 50 is skipped.
            if (((i3 >> 24) & 255) >= 50) {
                int i4 = (i3 >> 16) & 255;
                int i5 = (i3 >> 8) & 255;
                int i6 = i3 & 255;
                if (Math.abs(i4 - i5) >= 20 || Math.abs(i4 - i6) >= 20 || Math.abs(i5 - i6) >= 20) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void setBinaries(List _binaries) {
        if (_binaries != null) {
            this.binaries = _binaries;
            return;
        }
        throw new NullPointerException("Null binaries");
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return "RemoteEvent{snapshotVersion=" + ((p_2) this.pixels) + ", targetChanges=" + ((Map) this.scratchBitmap) + ", targetMismatches=" + ((Map) this.scratchCanvas) + ", documentUpdates=" + ((Map) this.signal) + ", resolvedLimboDocuments=" + ((Set) this.binaries) + "}";
            default:
                return super.toString();
        }
    }
}
