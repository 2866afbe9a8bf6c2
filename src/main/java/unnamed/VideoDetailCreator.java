/*
 * Parcelable creator for VideoDetail: it rebuilds one from a Parcel and allocates typed
 * VideoDetail arrays, so casts to VideoDetail[] hold.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridatix.videodownloader.video.VideoDetail;

public final class VideoDetailCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new VideoDetail[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new VideoDetail(source);
    }
}
