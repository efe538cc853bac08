// Stand-in for an image-loading library's request builder under another name.
package imagerequest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ads.ImageTransformation;

public final class ImageRequestBuilder {
    final Context context;
    ImageView target;
    public String data;
    public int errorResId;
    public Drawable errorDrawable;
    public ImageTransformation transformation;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder target(ImageView imageView) {
        this.target = imageView;
        return this;
    }

    public ImageRequest build() {
        return new ImageRequest(this);
    }
}
