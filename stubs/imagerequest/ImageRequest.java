// Stand-in for an image-loading library's request under another name: what to load and where to set it.
package imagerequest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ads.ImageTransformation;

public final class ImageRequest {
    public final Context context;
    public final String data;
    public final ImageView target;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final ImageTransformation transformation;

    ImageRequest(ImageRequestBuilder builder) {
        this.context = builder.context;
        this.data = builder.data;
        this.target = builder.target;
        this.errorResId = builder.errorResId;
        this.errorDrawable = builder.errorDrawable;
        this.transformation = builder.transformation;
    }
}
