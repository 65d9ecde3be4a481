/*
 * A small builder. with starts it, load, resize or override, placeholder and centerCrop or
 * applyOptions set its fields, and into decodes the image on the calling thread and shows it at
 * the set size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a picture file, or a drawable resource, in an ImageView at a given size. A file that
 * can't be read shows the placeholder instead.
 */
public class ImageLoader {
    private final Context context;
    /**
     * Anything that is not a File is cast to Integer in into, so any other type throws
     * ClassCastException there.
     */
    private Object source;
    /**
     * width and height start at 0 and must be set to positive values before into, because
     * createScaledBitmap rejects a zero size.
     */
    private int width;
    private int height;
    private int placeholder;
    private boolean centerCrop;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * A File, or the id of a drawable resource.
     */
    public ImageLoader load(Object source) {
        this.source = source;
        return this;
    }

    public ImageLoader resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageLoader override(int width, int height) {
        return resize(width, height);
    }

    public ImageLoader placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageLoader centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public ImageLoader applyOptions() {
        return centerCrop();
    }

    public void into(ImageView view) {
        Bitmap bitmap = source instanceof File
                ? BitmapFactory.decodeFile(((File) source).getPath())
                : BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        // The scale type is set before either branch, so a placeholder or a resource shown on the
        // fallback path uses it too.
        view.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
        if (bitmap == null) {
            // A file that can't be decoded shows the placeholder, while a resource that doesn't
            // decode to a bitmap is still passed to setImageResource.
            view.setImageResource(source instanceof Integer ? (Integer) source : placeholder);
        } else if (centerCrop) {
            // extractThumbnail scales the image to fill the box and crops the middle: 400x200 into
            // 100x100 is scaled to 200x100 and then keeps the centre 100 pixels of width.
            view.setImageBitmap(ThumbnailUtils.extractThumbnail(bitmap, width, height));
        } else {
            // Without center crop the image is stretched to exactly width by height, ignoring its
            // aspect ratio.
            view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
        }
    }
}
