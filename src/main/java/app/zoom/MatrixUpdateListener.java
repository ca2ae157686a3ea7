/*
 * Base for animator update listeners that act on an ImageZoomBase. It gives each subclass its
 * owner and its own nine-element buffer for matrix values, separate from the owner's.
 */
package app.zoom;

import android.animation.ValueAnimator;

public abstract  class MatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private ImageZoomBase owner ;
    private float[] matrixValues ;

    MatrixUpdateListener(ImageZoomBase owner) {
        this.owner = owner ;
        matrixValues = new float[9];
    }

    ImageZoomBase getOwner() {
        return owner;
    }


    protected float[] getMatrixValues() {
        return matrixValues;
    }
}
