// Stand-in for the material chip drawable under its shrunk name: the close icon's touch bounds at
// the chip's trailing end.
package chip.accessibility;

import android.graphics.RectF;

public final class e_2 {
    public final float closeIconSize;
    public final float endPadding;

    public e_2(float closeIconSize, float endPadding) {
        this.closeIconSize = closeIconSize;
        this.endPadding = endPadding;
    }

    public void a(int width, int height, RectF bounds) {
        float right = width - endPadding;
        float top = (height - closeIconSize) / 2f;
        bounds.set(right - closeIconSize, top, right, top + closeIconSize);
    }
}
