package app.zoom;

import android.graphics.Matrix;

/**
 * Wraps a Matrix whose values subclasses clamp. The matrix is null until setMatrix is called.
 */
public abstract class MatrixZoomBase {

    private Matrix matrix ;
    private float[] matrixValues ;


    MatrixZoomBase() {
        this(null);
    }

    private MatrixZoomBase(Matrix matrix) {
        this.matrix = matrix;
        matrixValues = new float[9] ;
    }

    /**
     *
     * @param vector : the flag that determine if it is translate operation or
     *               scaling operation
     * @param delta determine a change in zoom to stay within boundaries
     * @return a corrected zoom factor
     */
    float clampDelta(int vector, float delta) {
        // Scale deltas are factors and translation deltas are offsets. E.g. scale 2, delta 3, max
        // 4 returns 2; translation -100, delta -250, limit -300 returns -200.
        float current = getMatrixValues()[vector] ;

        switch (vector) {
            case Matrix.MSCALE_X:
            case Matrix.MSCALE_Y:
                float newScale = constrainValue(vector, current * delta);
                // A current scale of 0 makes this division non-finite.
                return newScale/current;

            case Matrix.MTRANS_X:
            case Matrix.MTRANS_Y:
                float newTranslate = constrainValue(vector, current + delta);
                return newTranslate - current ;

            default:
                throw new IllegalArgumentException("Vector not supported");
        }
    }

    /**
     *
     * @return Matrix
     */
    Matrix getMatrix() {
        return matrix;
    }

    /**
     * Reads the current values of the matrix into the shared array
     * @return all Nine values in a Matrix
     */
    protected float[] getMatrixValues() {
        // Each call overwrites the same array, so values kept from an earlier read change.
        matrix.getValues(matrixValues);
        return matrixValues;
    }

    /**
     *
     * @param matrix
     * resets the matrix instance to the specified matrix
     */
    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    /**
     * Clamps the given matrix value to its allowed range
     */
    public abstract  float constrainValue(int vector, float value) ;

    /**
     * Hook called after the matrix is edited. It does nothing here.
     */
    public void onMatrixChanged() { }
}
