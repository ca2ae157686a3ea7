package crop;

/**
 * Result of CropImageView.load(uri)...execute(listener): onLoaded once the image is shown.
 * Called on the thread that started the load.
 */
public interface ImageLoadListener {

    void onLoaded();

    void onError(Throwable e);
}
