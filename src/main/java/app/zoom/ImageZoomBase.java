/*
 * Adds an ImageView to the matrix zoom base and caches the image's on-screen width and height,
 * computed from the matrix scale and the drawable's intrinsic size. setImageView adopts the view's
 * image matrix, and each setMatrix call recomputes the cached size that subclasses read when
 * clamping.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageZoomBase extends MatrixZoomBase {

    private ImageView imageView ;
    private float scaledWidth ;
    private float scaledHeight ;

    @Override
    public void setMatrix(Matrix matrix) {
        super.setMatrix(matrix);
        updateScaledSize();
    }


    /**
     * Image View
     * @return image view
     */
    ImageView getImageView() {
        return imageView;
    }

    /**
     * Updates the scaledWidth and scaledHeight for the current image and the
     * current transform.
     */
    void updateScaledSize() {
        // Example: a scale of 0.5 on a 2000 by 1000 drawable gives 1000 by 500; with no drawable
        // both sizes become 0.
        float [] matrixValue = getMatrixValues() ;
        Drawable drawable = imageView.getDrawable();

        if (drawable != null) {
            scaledWidth = matrixValue[Matrix.MSCALE_X] * drawable.getIntrinsicWidth();
            scaledHeight = matrixValue[Matrix.MSCALE_Y] * drawable.getIntrinsicHeight();
        } else {
            scaledWidth = scaledHeight = 0;
        }
    }

    /**
     * Scale at which the whole drawable fits the view, taken from the larger drawable-to-view
     * ratio; it must be called only while a drawable is set. A 2000 by 1000 drawable in a 1000 by
     * 1000 view has ratios 2 and 1, giving 0.5.
     */
    float getMinScale() {
        Drawable drawable = imageView.getDrawable();

        float widthScale = (float) drawable.getIntrinsicWidth() / imageView.getWidth();
        float heightScale = (float)drawable.getIntrinsicHeight() / imageView.getHeight();

        if (widthScale > heightScale) {
            return 1.0f/widthScale;
        } else {
            return 1.0f/heightScale;
        }

    }


    float getScaledHeight() {
        return scaledHeight;
    }

    float getScaledWidth() {
        return scaledWidth;
    }

    void setImageView(ImageView imageView) {
        // The field is assigned before setMatrix because setMatrix calls updateScaledSize, which
        // reads imageView.
        this.imageView = imageView ;
        if (imageView != null) {
            setMatrix(imageView.getImageMatrix());
        }
    }

}
