// Stand-in for the image zoomer: the matrix the gestures move, applied to its image view.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public final class ImageZoomer {
    public final ImageView imageView;
    public final Matrix supportMatrix = new Matrix();

    public ImageZoomer(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public void applyMatrix() {
        imageView.setImageMatrix(supportMatrix);
    }
}
