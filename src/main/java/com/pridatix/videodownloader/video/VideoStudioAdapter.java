/*
 * Shows the video list in a RecyclerView, mixing video rows with ad rows. items is a SortedList
 * whose callback is given this adapter and drives what is displayed; allItems holds only the real
 * videos passed to setItems. setItems fills both lists and requests an ad, passing
 * addAdPlaceholder as the callback; that adds an entry with id Integer.MIN_VALUE to items only.
 * getItemViewType maps such entries to the ad holder. Row clicks, long clicks, menu clicks and
 * checkbox changes go to the public listener fields when set. selectionMode swaps each row's menu
 * button for a checkbox, and selectedItems tracks the checked videos.
 */
package com.pridatix.videodownloader.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pridatix.videodownloader.R;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AdManager;
import unnamed.CheckedChangeListener;
import com.pridatix.videodownloader.utils.GlideRequests;
import unnamed.ItemLongClickListener;
import unnamed.ItemMenuListener;
import unnamed.VideoCoverTarget;
import unnamed.VideoListCallback;
import unnamed.Utils;
import unnamed.ViewCallback;

public final class VideoStudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private boolean selectionMode;
  /**
   * Banner passed on to AdManager when an ad row is bound; only the two-argument constructor sets
   * it.
   */
  private AdView adView;
  private SortedList<VideoDetail> items = new SortedList<>(VideoDetail.class, new VideoListCallback(this));
  /**
   * Videos only, with no ad placeholders, so select-all never picks an ad entry.
   */
  private ArrayList<VideoDetail> allItems = new ArrayList<>();
  public ArrayList<VideoDetail> selectedItems = new ArrayList<>();
  public ViewCallback<VideoDetail> clickListener;
  public ItemLongClickListener<VideoDetail> longClickListener;
  public ItemMenuListener<VideoDetail> moreClickListener;
  public CheckedChangeListener<VideoDetail> checkListener;
  /**
   * When false, ad rows are bound but their banner frame is hidden.
   */
  public boolean showAds;

  public static Context getContext(VideoStudioAdapter adapter) {
    return adapter.context;
  }

  public VideoStudioAdapter(@NonNull Context context) {
    super();
    this.context = context;
  }

  public VideoStudioAdapter(@NonNull Context context, AdView adView) {
    super();
    this.context = context;
    this.adView = adView;
  }

  @NonNull @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // 1 comes from getItemViewType for videos; any other value builds an ad row.
    if (viewType == 1) {
      return new VideoStudioAdapter$VideoStudioViewHolder(this,
          inflater.inflate(R.layout.item_studio_video, parent, false));
    } else {
      return new VideoStudioAdapter$AdsHolder(inflater.inflate(R.layout.item_natvive_banner, parent, false));
    }
  }

  @Override
  public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof VideoStudioAdapter$VideoStudioViewHolder) {
      final VideoStudioAdapter$VideoStudioViewHolder studioHolder = (VideoStudioAdapter$VideoStudioViewHolder) holder;
      // The cover is loaded through the app's typed Glide request API as a centre-cropped bitmap,
      // skipping the memory cache, with the default thumbnail while loading and on error.
      final VideoDetail videoDetail = getItem(position);
      ((GlideRequests) Glide.with(context))
          .asBitmap()
          .apply(new RequestOptions().centerCrop()
              .error(R.drawable.ic_thumb_d)
              .placeholder(R.drawable.ic_thumb_d))
          .skipMemoryCache(true)
          .load(videoDetail.path)
          .into(new VideoCoverTarget(this, studioHolder.videoCover, studioHolder));
      // java.io.File returns 0 for lastModified and length when the file is absent, so a missing
      // file shows date zero and a zero size.
      final File file = new File(videoDetail.path);
      final Spannable spannable = new SpannableString(videoDetail.getFileName());
      // Set up the span
      final String query = "";
      if (!TextUtils.isEmpty(query)) {
        final String fileName = spannable.toString();
        final int lastIndex = fileName.toUpperCase().lastIndexOf(query.toUpperCase());
        if (lastIndex != -1) {
          final int color = ContextCompat.getColor(context, R.color.colorAccent);
          final ColorStateList colors = new ColorStateList(new int[][] { new int[0] }, new int[] { color });
          spannable.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, colors, null),
              lastIndex, lastIndex + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
      studioHolder.videoTitle.setText(spannable);
      studioHolder.videoDate.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(file.lastModified())));
      studioHolder.videoSizeDuration.setText(String.format(Locale.getDefault(), "%1$s  %2$s", Formatter.formatFileSize(context, file.length()), Utils.formatDuration(videoDetail.duration)));
      // Listeners are set again on every bind, so a recycled row always reports its current video.
      holder.itemView.setOnClickListener(view -> onItemClick(videoDetail, view));
      holder.itemView.setOnLongClickListener(view -> onItemLongClick(videoDetail, view));
      if (!selectionMode) {
        studioHolder.checkBox.setVisibility(View.GONE);
        studioHolder.more.setVisibility(View.VISIBLE);
        studioHolder.more.setOnClickListener(view -> onMoreClick(videoDetail, view));
      } else {
        studioHolder.more.setVisibility(View.GONE);
        studioHolder.checkBox.setVisibility(View.VISIBLE);
        // Clears the old listener before setChecked, so restoring a recycled row's state does not
        // fire a change for the wrong video.
        studioHolder.checkBox.setOnCheckedChangeListener(null);
        studioHolder.checkBox.setChecked(selectedItems.contains(videoDetail));
        studioHolder.checkBox.setOnCheckedChangeListener((compoundButton, checked) -> onCheckChanged(videoDetail, compoundButton, checked));
      }
    } else {
      VideoStudioAdapter$AdsHolder adsHolder = (VideoStudioAdapter$AdsHolder) holder;
      // The cast needs the adapter to have been created with an Activity context.
      if (showAds) AdManager.getInstance().loadNativeAdWithBanner((Activity) context, adsHolder.nativeBanner, adView);
      else adsHolder.nativeBanner.setVisibility(View.GONE);
    }
  }

  private void onItemClick(VideoDetail item, View view) {
    if (clickListener != null) clickListener.onItemClick(view, item);
  }

  private boolean onItemLongClick(VideoDetail item, View view) {
    return longClickListener != null && longClickListener.onItemLongClick(view, item);
  }

  /**
   * Updates selectedItems without notifyItemChanged, since the checkbox already shows the new
   * state; the external listener is told afterwards.
   */
  private void onCheckChanged(VideoDetail videoDetail, CompoundButton compoundButton, boolean checked) {
    final int pos = indexOfItem(videoDetail);
    if (pos != -1) setSelectedAt(pos, checked);
    if (checkListener != null) checkListener.onCheckedChanged(compoundButton, checked, videoDetail);
  }

  private void onMoreClick(VideoDetail item, View view) {
    if (moreClickListener != null) moreClickListener.onItemMenuClick(view, item);
  }

  // An id of Integer.MIN_VALUE marks an ad placeholder entry
  @Override
  public final int getItemViewType(int position) {
    // Ad placeholders get type 2, every other entry type 1.
    if (getItem(position).id == Integer.MIN_VALUE) return 2;
    return 1;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  private VideoDetail getItem(int i) {
    return this.items.get(i);
  }

  public final boolean isEmpty() {
    return getItemCount() == 0;
  }

  /**
   * Removes from both lists, so select-all counts stay in step with what is shown.
   */
  public final void removeItem(VideoDetail o) {
    this.items.remove(o);
    this.allItems.remove(o);
  }

  /**
   * Linear scan matching on path, not equals, so a copy of an entry with the same path is still
   * found.
   */
  private int indexOfItem(VideoDetail videoDetail) {
    final int count = this.items.size();
    for (int i = 0; i < count; i++) {
      final VideoDetail item = this.items.get(i);
      if (TextUtils.equals(videoDetail.path, item.path)) return i;
    }
    return -1;
  }

  private void setSelectedAt(int pos, boolean selected) {
    if (selected) this.selectedItems.add(getItem(pos));
    else this.selectedItems.remove(getItem(pos));
  }

  /**
   * Unlike setSelectedAt, also redraws the row so its checkbox reflects the change.
   */
  private void updateSelectionAt(int position, boolean selected) {
    setSelectedAt(position, selected);
    notifyItemChanged(position);
  }

  /**
   * Does nothing when the video is not in the list.
   */
  public final void setSelected(VideoDetail video, boolean selected) {
    final int pos = indexOfItem(video);
    if (pos == -1) return;
    updateSelectionAt(pos, selected);
  }

  private boolean isSelectedAt(int itemIndex) {
    return selectedItems.contains(getItem(itemIndex));
  }

  public final boolean isSelected(VideoDetail videoDetail) {
    if (indexOfItem(videoDetail) == -1) return false;
    return isSelectedAt(indexOfItem(videoDetail));
  }

  public final void setSelectionMode(boolean selectionMode) {
    this.selectionMode = selectionMode;
    // Full refresh, because every row switches between menu button and checkbox.
    notifyDataSetChanged();
  }

  public final void toggleSelectAll() {
    // Selects everything when fewer entries are selected than there are videos (ad rows left out);
    // otherwise clears the selection.
    setAllSelected(this.selectedItems.size() < this.allItems.size());
  }

  public final void setAllSelected(boolean selected) {
    this.selectedItems.clear();
    // Copies allItems, so ad rows are never selected.
    if (selected) this.selectedItems.addAll(this.allItems);
    notifyDataSetChanged();
  }

  public final void removeSelected() {
    // Each selected video leaves both lists before the selection is emptied.
    for (VideoDetail item : selectedItems) removeItem(item);
    selectedItems.clear();
  }

  public final void setItems(final List<VideoDetail> itemList) {
    this.items.clear();
    allItems.clear();
    allItems.addAll(itemList);
    this.items.addAll(itemList);
    // Ad loading starts after the videos are in place; the placeholder arrives through
    // addAdPlaceholder.
    AdManager.getInstance().loadUnifiedAd((Activity) context, this::addAdPlaceholder);
    notifyDataSetChanged();
  }

  /**
   * The placeholder has a null path and takes its title from the current list: "ads" when empty;
   * with four or more entries, the name of the fourth (index 3, e.g. of ten videos); otherwise the
   * last entry's name, e.g. index 1 of two.
   */
  private void addAdPlaceholder() {
    if (items.size() == 0) {
      items.add(new VideoDetail(Integer.MIN_VALUE, "ads", null, 0, 0, 0));
    }else if(items.size() >=4) {
      items.add(new VideoDetail(Integer.MIN_VALUE, items.get(3).getFileName(), null, 0, 0, 0));
    }
    else{
      items.add(new VideoDetail(Integer.MIN_VALUE, items.get(items.size()-1).getFileName(), null, 0, 0, 0));
    }
  }
}
