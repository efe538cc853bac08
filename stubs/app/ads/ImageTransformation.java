// Stand-in for an image-loading library's transformation under another name: rounds a bitmap's
// corners by the given number of dp.
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ImageTransformation {
    public final float radiusDp;

    public ImageTransformation(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    public Bitmap transform(Bitmap source, Context context) {
        float radius = radiusDp * context.getResources().getDisplayMetrics().density;
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }
}
