package image;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** The wallpaper thumbnails' first transformation: centre-cropped to the slot. */
public final class ImageTransform extends CenterCrop {
}
