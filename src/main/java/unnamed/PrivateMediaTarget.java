/*
 * Glide hands the finished drawable to setResource, which puts it on the holder's media image
 * view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.pridatix.videodownloader.protect.adapter.PrivateAdapter;
import com.pridatix.videodownloader.protect.adapter.PrivateAdapter$PrivateHolder;
import com.pridatix.videodownloader.video.VideoDetail;

/**
 * Glide target that shows a private item's loaded frame on its tile.
 */
public final class PrivateMediaTarget extends ImageViewTarget<Drawable> {

    private final PrivateAdapter adapter;
    private final PrivateAdapter$PrivateHolder holder;
    private final VideoDetail item;

    public PrivateMediaTarget(PrivateAdapter adapter, ImageView imageView, PrivateAdapter$PrivateHolder holder, VideoDetail item) {
        super(imageView);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    protected void setResource(Drawable resource) {
        // The drawable goes to holder.ivMedia, not to the view given to the superclass
        // constructor. The two are the same only when the caller passes holder.ivMedia as
        // imageView, so keep those calls in step.
        holder.ivMedia.setImageDrawable(resource);
    }
}
