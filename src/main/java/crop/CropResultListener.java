package crop;

import android.graphics.Bitmap;

/**
 * Result of a crop started with CropImageView.crop(uri)...execute(listener). Called on the thread
 * that started the crop.
 */
public interface CropResultListener {

    void onCropped(Bitmap bitmap);

    void onError(Throwable error);
}
