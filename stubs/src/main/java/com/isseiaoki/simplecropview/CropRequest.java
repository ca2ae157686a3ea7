// Stand-in for SimpleCropView's CropRequest (not served here): crop(uri).maxWidth(w).maxHeight(h)
// .execute(listener) crops the centre square and scales it down to fit the maximum size.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import crop.CropResultListener;

public class CropRequest {
    private final CropImageView view;
    private final Uri sourceUri;
    private int maxWidth;
    private int maxHeight;

    CropRequest(CropImageView view, Uri sourceUri) {
        this.view = view;
        this.sourceUri = sourceUri;
    }

    public CropRequest maxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public CropRequest maxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public void execute(CropResultListener listener) {
        Bitmap cropped;
        try {
            int limit = maxWidth > 0 && maxHeight > 0 ? Math.min(maxWidth, maxHeight) : Math.max(maxWidth, maxHeight);
            Bitmap source = sourceUri != null ? view.decode(sourceUri, limit) : view.getShownBitmap();
            if (source == null) {
                throw new IllegalStateException("No image to crop");
            }
            // This stub always crops the centred square of the whole image, whereas SimpleCropView
            // crops the frame that the user placed in the view.
            int side = Math.min(source.getWidth(), source.getHeight());
            cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            if (limit > 0 && side > limit) {
                cropped = Bitmap.createScaledBitmap(cropped, limit, limit, true);
            }
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onCropped(cropped);
    }
}
