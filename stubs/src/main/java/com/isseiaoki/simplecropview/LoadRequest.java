// Stand-in for SimpleCropView's LoadRequest (not served here): load(uri).useThumbnail(b).execute(listener).
package com.isseiaoki.simplecropview;

import android.net.Uri;

import crop.ImageLoadListener;

public class LoadRequest {
    private static final int THUMBNAIL_SIDE = 1024;
    private final CropImageView view;
    private final Uri sourceUri;
    private boolean useThumbnail;

    LoadRequest(CropImageView view, Uri sourceUri) {
        this.view = view;
        this.sourceUri = sourceUri;
    }

    /** Shows a reduced copy (about the view's size) instead of the full image. */
    public LoadRequest useThumbnail(boolean useThumbnail) {
        this.useThumbnail = useThumbnail;
        return this;
    }

    public void execute(ImageLoadListener listener) {
        try {
            int side = Math.max(view.getWidth(), view.getHeight());
            view.show(view.decode(sourceUri, useThumbnail ? (side > 0 ? side : THUMBNAIL_SIDE) : 0));
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onLoaded();
    }
}
