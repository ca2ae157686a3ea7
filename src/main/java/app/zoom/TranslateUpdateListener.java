/*
 * Animator update listener that moves the owner's image to the animated translateX and translateY
 * values, clamped by the owner, and then redraws the view.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

public class TranslateUpdateListener extends MatrixUpdateListener {

    public TranslateUpdateListener(ImageZoomBase owner) {
        super(owner);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ImageZoomBase imageZoom = getOwner();
        ImageView imageView = imageZoom.getImageView();
        Matrix imageMatrix = imageView.getImageMatrix();

        float[] matrixValues = getMatrixValues() ;
        imageMatrix.getValues(matrixValues);


        // postTranslate takes a delta, so the current translation is subtracted from the clamped
        // target to land exactly on it. If current X is -100 and the clamped target is -500, it
        // posts -400.
        imageMatrix.postTranslate(
                imageZoom.constrainValue(Matrix.MTRANS_X,
                        (Float) animation.getAnimatedValue("translateX"))-matrixValues[Matrix.MTRANS_X],
                imageZoom.constrainValue(Matrix.MTRANS_Y,
                        (Float) animation.getAnimatedValue("translateY")) -matrixValues[Matrix.MTRANS_Y]);
        imageView.invalidate();
    }
}
