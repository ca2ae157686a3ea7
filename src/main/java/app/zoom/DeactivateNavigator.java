package app.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Touch listener for an ImageView: pinch zooms and one finger drags the image, kept inside the
 * view by FitToViewZoom (scale between fit-to-view and 4 times, no empty border while larger).
 */
public class DeactivateNavigator implements View.OnTouchListener {

    private final ScaleGestureDetector scaleDetector;
    private final FitToViewZoom corrector = new FitToViewZoom();
    private final Matrix matrix = new Matrix();
    private ImageView imageView;
    private float lastX;
    private float lastY;
    /**
     * Set when the number of fingers changes, so the next move only records where the finger is.
     */
    private boolean dragReset = true;

    public DeactivateNavigator(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = corrector.clampDelta(Matrix.MSCALE_X, detector.getScaleFactor());
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView touched = (ImageView) view;
        // Nothing to zoom until the image has loaded.
        if (touched.getDrawable() == null) {
            return false;
        }
        if (touched != imageView) {
            // The first touch takes over the matrix the view draws with now.
            imageView = touched;
            matrix.set(touched.getImageMatrix());
            touched.setScaleType(ImageView.ScaleType.MATRIX);
            corrector.setImageView(touched);
            corrector.setMatrix(matrix);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                dragReset = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragReset && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float dx = corrector.clampDelta(Matrix.MTRANS_X, event.getX() - lastX);
                    float dy = corrector.clampDelta(Matrix.MTRANS_Y, event.getY() - lastY);
                    matrix.postTranslate(dx, dy);
                }
                dragReset = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        corrector.onMatrixChanged();
        touched.setImageMatrix(matrix);
        return true;
    }
}
