// Stand-in for an image-loading library's loader under another name: reads the request's URL off
// the main thread, decodes and transforms it, and sets it on the target on the main thread; on
// failure the error drawable.
package imageloading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import imagerequest.ImageRequest;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoaderClient {
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void enqueue(ImageRequest request) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(request.data).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null && request.transformation != null) {
                    bitmap = request.transformation.transform(bitmap, request.context);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> {
                if (result != null) {
                    request.target.setImageBitmap(result);
                    return;
                }
                Drawable error = request.errorDrawable;
                if (error == null && request.errorResId != 0) {
                    error = request.context.getDrawable(request.errorResId);
                }
                request.target.setImageDrawable(error);
            });
        });
    }
}
