/*
 * Keeps an ImageView's image zoom between the fit-to-view scale and a maximum, and keeps the image
 * centered when it is smaller than the view or flush with the view's edges when larger.
 * onMatrixChanged refreshes the cached scaled size, then re-clamps both translations.
 */
package app.zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class FitToViewZoom extends ImageZoomBase {

    private float maxScaleFactor ;
    private boolean scaleRelativeToMin ;

    FitToViewZoom() {
        this(null, 4.0f);
    }

    private FitToViewZoom(ImageView uninitializedImageView, float maxFactor) {
        if (uninitializedImageView != null) {
            setImageView(uninitializedImageView);
        }
        maxScaleFactor = maxFactor ;
    }


    /**
     * Example with a 1000-pixel view: a 600-pixel image gets 200, so it sits centered. A
     * 1500-pixel image keeps its translation between -500 and 0, so 100 becomes 0 and -700 becomes
     * -500.
     */
    private static float clampTranslation(float translation, float viewSize, float imageSize) {
        if (imageSize < viewSize) {
            return viewSize/2f - imageSize/2f ;
        } else  {
            return Math.max(Math.min(0, translation), -(imageSize-viewSize));
        }
    }


    @Override
    public float constrainValue(int index, float value) {

        switch (index) {
            case Matrix.MSCALE_X:
            case Matrix.MSCALE_Y:
                // The cap is maxScaleFactor times the fit scale when scaleRelativeToMin is true,
                // else maxScaleFactor itself. Math.max is applied last, so the fit scale wins if
                // it exceeds the cap. With min 0.5 and factor 4, 5 becomes 4 and 0.3 becomes 0.5.
                float min = getMinScale();
                return Math.max(
                        Math.min(value, scaleRelativeToMin ?
                                maxScaleFactor * min : maxScaleFactor), min);
            case Matrix.MTRANS_X:
                return clampTranslation(value, getImageView().getWidth(), getScaledWidth());

            case Matrix.MTRANS_Y:
                return clampTranslation(value, getImageView().getHeight(), getScaledHeight());

            default:
                throw new IllegalArgumentException("Vector not supported");
        }
    }

    @Override
    public void onMatrixChanged() {
        super.onMatrixChanged();
        // The scaled size is refreshed first because the translation clamps below read it.
        updateScaledSize();
        float [] values = getMatrixValues() ;
        values[Matrix.MTRANS_X] = constrainValue(Matrix.MTRANS_X, values[Matrix.MTRANS_X]);
        values[Matrix.MTRANS_Y] = constrainValue(Matrix.MTRANS_Y, values[Matrix.MTRANS_Y]);
        getMatrix().setValues(values);
    }

}
