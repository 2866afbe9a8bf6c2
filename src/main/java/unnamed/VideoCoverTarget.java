/*
 * Glide target for a video thumbnail in the studio list: the loaded bitmap is shown with rounded
 * corners in the view holder's cover image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.pridatix.videodownloader.video.VideoStudioAdapter;
import com.pridatix.videodownloader.video.VideoStudioAdapter$VideoStudioViewHolder;

public final class VideoCoverTarget extends ImageViewTarget {

    private VideoStudioAdapter adapter;
    private VideoStudioAdapter$VideoStudioViewHolder holder;

    public VideoCoverTarget(VideoStudioAdapter adapter, ImageView imageView, VideoStudioAdapter$VideoStudioViewHolder holder) {
        super(imageView);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void setResource(Object resource) {
        // Glide hands the resource over as Object; this target expects a Bitmap load, and any
        // other type makes the cast throw.
        Bitmap bitmap = (Bitmap) resource;
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(VideoStudioAdapter.getContext(adapter).getResources(), bitmap);
        // The 2 dp corner radius is converted to pixels through the adapter's context, so the
        // rounding keeps its look across screen densities.
        drawable.setCornerRadius(DimensionUtils.dipToPx(VideoStudioAdapter.getContext(adapter), 2));
        holder.videoCover.setImageDrawable(drawable);
    }
}
