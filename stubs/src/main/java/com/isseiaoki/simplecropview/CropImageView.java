// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview is not served here): an
// ImageView that shows an image decoded from a Uri with a square crop frame over its centre, and crops that
// centre square. The app calls it through its own listener types (crop.ImageLoadListener,
// crop.CropResultListener) and the names maxWidth/maxHeight. Unlike the real view it decodes and crops on
// the calling thread and calls the listener before execute returns; the frame cannot be moved.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Loads and shows the image at sourceUri. */
    public LoadRequest load(Uri sourceUri) {
        return new LoadRequest(this, sourceUri);
    }

    /** Crops the centre square of the image at sourceUri (of the shown image when null). */
    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(this, sourceUri);
    }

    void show(Bitmap loaded) {
        bitmap = loaded;
        setImageBitmap(loaded);
    }

    Bitmap getShownBitmap() {
        return bitmap;
    }

    /**
     * Decodes the image at uri, halving it while its short side stays at least minShortSide (0: full size).
     */
    Bitmap decode(Uri uri, int minShortSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int sample = 1;
        while (minShortSide > 0 && shortSide / (sample * 2) >= minShortSide) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = open(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode image " + uri);
        }
        return decoded;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        float half = Math.min(image.width(), image.height()) / 2;
        canvas.drawRect(image.centerX() - half, image.centerY() - half, image.centerX() + half,
                image.centerY() + half, framePaint);
    }
}
