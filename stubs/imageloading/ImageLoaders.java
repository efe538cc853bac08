// Stand-in for an image-loading library's entry point under another name: one loader per process.
package imageloading;

import android.content.Context;

public final class ImageLoaders {
    private static ImageLoaderClient loader;

    public static synchronized ImageLoaderClient get(Context context) {
        if (loader == null) {
            loader = new ImageLoaderClient();
        }
        return loader;
    }
}
