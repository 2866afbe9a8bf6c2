/*
 * Parcelable creator that hands unparceling to MediaItem's own creator and builds arrays typed as
 * MediaItem for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

public final class MediaItemCreator implements Parcelable.Creator {
 public Object[] newArray(int size) {
   return (Object[])(new MediaBrowserCompat.MediaItem[size]);
 }

 public Object createFromParcel(Parcel parcel) {
   return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
 }
}
