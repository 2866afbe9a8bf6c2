/*
 * Holds one video's id, title, path, size and duration, and lets it travel in an Intent or Bundle
 * through Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them. equals and hashCode cover all six fields, while ordering goes only by
 * ad-placeholder status and title.
 */
package com.pridatix.videodownloader.video;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import unnamed.VideoDetailCreator;

public class VideoDetail implements Parcelable, Comparable {
  //region Constants
  public static final Creator<VideoDetail> CREATOR = new VideoDetailCreator();
  //endregion

  //region Variables
  public int id;
  private String title;
  public String path;
  public int width, height;
  /**
   * Package-private length value, read directly by the adapter.
   */
  long duration;
  //endregion

  //region Constructors
  public VideoDetail(int id, String title, String path, int width, int height, long duration) {
    this.id = id;
    this.title = title;
    this.path = path;
    this.width = width;
    this.height = height;
    this.duration = duration;
  }

  /**
   * Read order must match writeToParcel field for field; reordering either side shifts every later
   * value.
   */
  public VideoDetail(Parcel parcel) {
    id = parcel.readInt();
    title = parcel.readString();
    path = parcel.readString();
    width = parcel.readInt();
    height = parcel.readInt();
    duration = parcel.readLong();
  }
  //endregion

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(id);
    parcel.writeString(title);
    parcel.writeString(path);
    parcel.writeInt(width);
    parcel.writeInt(height);
    parcel.writeLong(duration);
  }

  /**
   * Returns the text between the last slash and the last dot, e.g. "/sdcard/Movies/clip.final.mp4"
   * gives "clip.final". path must be non-null and contain a dot after its last slash, or substring
   * throws.
   */
  public final String getFileName() {
    return path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
  }

  public final String getContentUri() {
    // Builds a MediaStore external video URI from the id, e.g. id 42 gives ".../video/media/42".
    return "content://media/external/video/media/" + id;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    VideoDetail other = (VideoDetail) obj;
    if (id != other.id) return false;
    if (width != other.width) return false;
    if (height != other.height) return false;
    if (duration != other.duration) return false;
    if (title != null ? !title.equals(other.title) : other.title != null) return false;
    return path != null ? path.equals(other.path) : other.path == null;
  }

  @Override public int hashCode() {
    int result = id;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + width;
    result = 31 * result + height;
    // Folds the 64-bit duration into an int by XOR-ing its high and low halves.
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    return result;
  }

  @Override public int compareTo(@NonNull Object other) {
    // Throws ClassCastException if other is not a VideoDetail.
    return compareTitle((VideoDetail) other);
  }

  // An id of Integer.MIN_VALUE marks an ad placeholder, which always sorts after the other entry
  public final int compareTitle(@NonNull final VideoDetail other) {
    if (this.id == Integer.MIN_VALUE || other.id == Integer.MIN_VALUE) {
      // Example: this is an ad and other is not, so Boolean.compare(true, false) returns 1; two
      // ads compare equal.
      return Boolean.compare(this.id == Integer.MIN_VALUE, other.id == Integer.MIN_VALUE);
    }
    // Case-insensitive, so "apple" sorts before "Banana".
    return this.title.compareToIgnoreCase(other.title);
  }

  @Override public String toString() {
    return "VideoDetail{"
        + "id="
        + id
        + ", title='"
        + title
        + '\''
        + ", path='"
        + path
        + '\''
        + ", width="
        + width
        + ", height="
        + height
        + ", duration="
        + duration
        + '}';
  }
}
