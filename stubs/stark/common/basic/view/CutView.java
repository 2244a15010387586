// Stand-in for the SDK's crop frame view (stark.common.basic.view.CutView): draws a crop rectangle
// inset from its own bounds by the margins set last, and reports that rectangle against its own size.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CutView extends View {
    private final Paint paint = new Paint();
    private int marginLeft, marginTop, marginRight, marginBottom;

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    // Distances of the crop frame from the left, top, right and bottom edges of this view.
    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        invalidate();
    }

    // Left, top, right and bottom of the crop frame, in this view's coordinates.
    public float[] getCutArr() {
        return new float[]{marginLeft, marginTop, getWidth() - marginRight, getHeight() - marginBottom};
    }

    public int getRectWidth() {
        return getWidth();
    }

    public int getRectHeight() {
        return getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] cut = getCutArr();
        canvas.drawRect(cut[0], cut[1], cut[2], cut[3], paint);
    }
}
