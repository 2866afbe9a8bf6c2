/*
 * Shows the user's saved videos in a list and lets them open, share, rename, trim, lock, inspect
 * and delete them. VideoLoadTask fetches the items and hands them back through onDataLoaded, which
 * fills VideoStudioAdapter. loadVideos starts that cycle on start, on becoming visible, after a
 * sort choice, after an activity result, after a delete and on a ReloadEvent from EventBus; a
 * rename reaches it through onMediaScanned instead. The adapter reports taps, long presses,
 * checkbox changes and overflow taps back to this fragment. A long press opens an action mode for
 * bulk delete or lock, and the static helpers near the end expose the fragment's state to other
 * classes.
 */
package com.pridatix.videodownloader.download.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.activity.MyStudio;
import com.pridatix.videodownloader.video.VideoCutter;
import com.pridatix.videodownloader.video.VideoDetail;
import com.pridatix.videodownloader.video.VideoStudioAdapter;
import com.google.android.gms.ads.AdView;
import com.jalterio.safaccess.SafAccess;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.AppPrefs;
import unnamed.CheckedChangeListener;
import unnamed.ConfirmDialogHelper;
import unnamed.MoveToPrivateCallback;
import unnamed.FileNameDialog;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.ItemMenuListener;
import unnamed.ReloadEvent;
import unnamed.StorageHelper;
import unnamed.TaskCompletionListener;
import unnamed.Utils;
import unnamed.VideoDownloadTask;
import unnamed.VideoLoadTask;
import unnamed.ViewCallback;

public class VideosFragment extends Fragment implements ViewCallback<VideoDetail>, CheckedChangeListener<VideoDetail>, ItemClickListener<List<VideoDetail>>, ActionMode.Callback, ItemLongClickListener<VideoDetail>, ItemMenuListener<VideoDetail> {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; renameVideo uses it to bring scanner answers back to that thread.
     */
    private Handler handler = new Handler();
    /**
     * Built on the first showProgress call and reused after that; hideProgress only cancels it.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_my_studio_list)
    RecyclerView rvMyStudioList;

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.iv_path)
    ImageView ivPath;
    @BindView(R.id.txt_path)
    TextView txtPath;

    /**
     * Non-null while the selection mode is open; onItemClick checks it to choose between opening a
     * video and toggling its selection.
     */
    private ActionMode actionMode;

    /**
     * The load that is running now; onDataLoaded and cancelLoadTask set it back to null.
     */
    private AsyncTask loadTask;
    private VideoStudioAdapter adapter;

    public static VideosFragment newInstance() {
        VideosFragment fragment = new VideosFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu would not be called, and the sort item
        // would never appear.
        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_studio, container, false);
        // Fills the @BindView fields and wires the ll_path click through
        // VideosFragment_ViewBinding; every later use of those views depends on this running
        // first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the register call in onStart, so ReloadEvents arrive only while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The load result comes back through onAdLoaded, which decides whether the adapter shows
        // the ad slot.
        AdManager.getInstance().loadBannerAd(getActivity(), adView, this::onAdLoaded);


        adapter = new VideoStudioAdapter(getActivity(), adView);

        // The adapter calls back into this fragment for taps, long presses, checkbox changes and
        // overflow-button taps.
        adapter.clickListener = this;
        adapter.longClickListener = this;
        adapter.checkListener = this;
        adapter.moreClickListener = this;

        rvMyStudioList.setAdapter(adapter);
        rvMyStudioList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMyStudioList.setHasFixedSize(true);
    }

    private void onAdLoaded(boolean isShow) {
        // The ad slot in the list is on only when the banner loaded.
        adapter.showAds = isShow;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loadVideos reads the bound views, and those are null before onCreateView has run.
        if (isVisibleToUser && getView() != null) {
            // Reloads each time the page becomes visible, so changes made on other pages show up.
            // A page whose views are not made yet loads in onStart.
            loadVideos();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_video, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case R.id.action_sort:
                // The sort dialog gets loadVideos as its callback, so the list can be rebuilt
                // after a choice.
                ConfirmDialogHelper.show(getActivity(), this::loadVideos);
                break;

            default:
                break;
        }
        // Returns whatever the superclass returns, so the sort item is not reported here as
        // consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Registers before loading, so a ReloadEvent posted while the first load runs is not
        // missed.
        loadVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The path row shows only when a saved path list exists; its text is the "video path"
        // label followed by the current download path.
        if (AppPrefs.getPathList(getActivity()) != null) {
            ivPath.setVisibility(View.VISIBLE);
            txtPath.setVisibility(View.VISIBLE);
            txtPath.setText(getString(R.string.video_path) + AppPrefs.getDownloadPath(getActivity()));
        } else {
            txtPath.setVisibility(View.GONE);
            ivPath.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending load before the view is torn down, so the load is not left running
        // once the view is gone.
        cancelLoadTask();
        super.onDestroyView();
    }

    @Override
    public final void onItemClick(View view, VideoDetail item) {
        if (actionMode == null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String fileName = item.id == -1 ? "file://" + item.path : item.getContentUri();
                String type = "video/*";

                intent.setDataAndType(Uri.parse(fileName), type);

                startActivity(intent);
            } else {
                File videoFile = new File(item.path);
                // From M on, every path is wrapped by the FileProvider with this authority; another
                // app may not be handed a file URI.
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.pridatix.videodownloader.fileprovider", videoFile);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Lets the chosen player read the provider URI for this one intent.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
            }
        } else {
            toggleSelection(item);
        }
    }

    @Override
    public final boolean onItemLongClick(View view, VideoDetail item) {
        if (actionMode == null) {
            // The host must be MyStudio for this cast; starting the mode runs onCreateActionMode,
            // and the pressed item is then selected as the first one.
            actionMode = ((MyStudio) getActivity()).startSupportActionMode(this);
        }
        toggleSelection(item);
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }

    @Override
    public final void onItemMenuClick(View view, VideoDetail item) {
        final PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.popup_menu);

        int iColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        // Gives every item icon the primary color.
        for (int i = 0; i < popupMenu.getMenu().size(); i++) {
            Drawable drawable = popupMenu.getMenu().getItem(i).getIcon();
            drawable.setColorFilter(iColor, PorterDuff.Mode.SRC_ATOP);
        }

        // Force the popup to show item icons via its internal helper
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The lambda captures the item whose overflow button was tapped.
        popupMenu.setOnMenuItemClickListener(menuItem -> handlePopupItem(item, menuItem));

        popupMenu.show();
    }

    /**
     * Returns true for each handled menu id and false for any other, as the popup listener
     * expects.
     */
    private boolean handlePopupItem(VideoDetail item, MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.action_share:
                intent = new Intent(Intent.ACTION_SEND);
                Uri videoUri;
                // Below M the share uses a plain file URI; from M on it goes through the same
                // FileProvider authority as onItemClick.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    videoUri = Uri.fromFile(new File(item.path));
                } else {
                    videoUri = FileProvider.getUriForFile(getActivity(), "com.pridatix.videodownloader.fileprovider", new File(item.path));
                }

                intent.putExtra(Intent.EXTRA_STREAM, videoUri);
                intent.setType("video/*");
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
                return true;

            case R.id.action_rename:

                // The dialog opens on the download directory with the ".mp4" extension and the
                // current name filled in; the name the user confirms goes to renameVideo.
                FileNameDialog fileNameDialog = new FileNameDialog(getActivity(), Utils.getDownloadDir(getContext()), ".mp4");
                fileNameDialog.name = item.getFileName();
                fileNameDialog.listener = fileName -> renameVideo(item, fileName);
                fileNameDialog.show();
                return true;

            case R.id.action_cut:
                // The cutter gets the whole item; whatever it returns, onActivityResult reloads
                // the list.
                startActivityForResult(new Intent(getContext(), VideoCutter.class)
                        .putExtra("extra_video_detail", item), 1991);
                return true;

            case R.id.action_lock:

                File videoFile = StorageHelper.getMediaDir(true);

                // SafAccess receives the task as its callback, together with the target directory
                // and the video's own file.
                VideoDownloadTask videoDownloadTask = new VideoDownloadTask(this, videoFile, item);

                SafAccess.requestAccessForFiles(getActivity(), videoDownloadTask, videoFile, new File(item.path));

                return true;

            case R.id.action_detail:
                // The size is read from disk when the dialog opens; the resolution appears as
                // width x height, for example "1280x720".
                String details = getString(R.string.title) + ": " + item.getFileName() + "\n"
                        + getString(R.string.resolution) + ": " + item.width + "x" + item.height + "\n"
                        + getString(R.string.size) + ": " + Formatter.formatFileSize(getContext(), new File(item.path).length()) + "\n"
                        + getString(R.string.path) + ": " + item.path + "\n";

                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.detail)
                        .setMessage(details)
                        .setPositiveButton(R.string.alert_ok_button, null)
                        .show();

                return true;

            case R.id.action_delete:
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.confirm)
                        .setMessage(R.string.noti_delete_file)
                        .setPositiveButton(R.string.yes, (dialog, which) -> deleteVideo(item, dialog, which))
                        .setNegativeButton(R.string.no, null)
                        .show();

                return true;
            default:
                return false;
        }
    }

    /**
     * Deletes the file, then the media store row when the item has one. The dialog and which
     * arguments only match the click-listener signature.
     */
    private void deleteVideo(VideoDetail item, DialogInterface dialog, int which) {
        new File(item.path).delete();
        if (item.id != -1) {
            getActivity().getContentResolver().delete(Uri.parse(item.getContentUri()), null, null);
        }

        // Update item.
        adapter.removeItem(item);

        loadVideos();
        // Called right after loadVideos hid both views, this shows the list or the empty text
        // again from the adapter's state after the removal; onDataLoaded sets them again once the
        // reload ends.
        updateEmptyState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        loadVideos();
    }

    @Override
    public final void onDataLoaded(List<VideoDetail> items) {
        // The spinner may already be unbound when a late result arrives, so it is null-checked.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        adapter.setItems(items);
        updateEmptyState();
        loadTask = null;
    }

    private void onMediaScanned(final String path, Uri uri) {
        // A page that left its screen meanwhile loads again when it comes back.
        if (getContext() == null) {
            return;
        }
        // A null URI means the scanner did not index the file, so a row is inserted by hand. For
        // "/storage/emulated/0/Movies/clip.mp4" the title is "clip". From Android 10 on the media
        // store refuses a row made by hand (a set _data path, the "video/*" type).
        if (uri == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues video = new ContentValues(3);
            video.put(MediaStore.Video.Media.TITLE, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
            video.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
            video.put(MediaStore.Video.Media.DATA, path);
            getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        }

        // renameVideo already cancelled the previous load and showed the spinner, so this only
        // starts the new load.
        loadTask = new VideoLoadTask(getContext(), this).execute();
    }

    private void updateEmptyState() {
        // Exactly one of the list and the empty text stays visible; an empty adapter shows the
        // text.
        rvMyStudioList.setVisibility(adapter.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void cancelLoadTask() {
        if (loadTask != null) {
            if (!loadTask.isCancelled()) {
                // cancel(true) also interrupts the worker thread if it is running; the field is
                // cleared either way.
                loadTask.cancel(true);
            }
            loadTask = null;
        }
    }

    private void loadVideos() {
        // The spinner is null-checked but the list and empty text are not, so this must run only
        // while the view is bound.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        rvMyStudioList.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        cancelLoadTask();
        // The result comes back through onDataLoaded, which also clears loadTask.
        loadTask = new VideoLoadTask(getContext(), this).execute();
    }

    private void toggleSelection(VideoDetail item) {
        // Flips the item's selection, then shows the new count in the mode's title.
        if (!adapter.isSelected(item)) {
            adapter.setSelected(item, true);
        } else {
            adapter.setSelected(item, false);
        }

        updateSelectionTitle();
    }

    private void updateSelectionTitle() {
        // The title is the number of selected items, for example "3"; actionMode must be non-null
        // here.
        actionMode.setTitle(String.valueOf(adapter.selectedItems.size()));
    }

    @Override
    public boolean onCreateActionMode(final ActionMode mode, Menu menu) {
        ((MyStudio) getActivity()).actionMode = mode;

        adapter.setSelectionMode(true);

        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_mode, menu);

        // Returning true lets the mode start.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Set color menu.
        Drawable deleteIcon = menu.findItem(R.id.action_delete).getIcon();
        // The delete icon is tinted white.
        deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                if (!adapter.selectedItems.isEmpty()) {
                    // A selection of more than one item gets the plural message.
                    String message = adapter.selectedItems.size() > 1
                            ? getString(R.string.noti_delete_all_file)
                            : getString(R.string.noti_delete_file);

                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.confirm)
                            .setMessage(message)
                            .setPositiveButton(R.string.yes, this::deleteSelected)
                            .setNegativeButton(R.string.no, null)
                            .show();
                }
                return true;

            case R.id.action_lock_all:
                if (!adapter.selectedItems.isEmpty()) {
                    File videoFile = StorageHelper.getMediaDir(true);

                    // The listener wraps this fragment and is handed to MoveToPrivateCallback
                    // together with the target directory.
                    TaskCompletionListener completionListener = new TaskCompletionListener(this);

                    MoveToPrivateCallback callback = new MoveToPrivateCallback(this, videoFile, completionListener);
                    // Access is requested with the target directory and only the first selected
                    // file. MoveToPrivateCallback handles the result.
                    SafAccess.requestAccessForFiles(getActivity(), callback, videoFile, new File(adapter.selectedItems.get(0).path));
                }

                return true;

            case R.id.action_select_all:
                // Select-all toggles in the adapter; the title is then recounted.
                adapter.toggleSelectAll();
                updateSelectionTitle();
                return true;
        }

        // Ids not listed above are left for other handlers.
        return false;
    }

    private void deleteSelected(DialogInterface dialog, int which) {
        // Each selected file is deleted, along with its media store row when its id is not -1.
        for (VideoDetail item : adapter.selectedItems) {
            new File(item.path).delete();
            if (item.id != -1) {
                getActivity().getContentResolver().delete(Uri.parse(item.getContentUri()), null, null);
            }
        }

        // The adapter drops the rows before the reload so the list changes at once.
        adapter.removeSelected();
        loadVideos();
        updateEmptyState();
        // Finishing last runs onDestroyActionMode, which leaves selection mode and clears every
        // selection.
        actionMode.finish();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears both the fragment's and the host's reference, then takes the adapter out of
        // selection mode with nothing selected.
        actionMode = null;
        ((MyStudio) getActivity()).actionMode = null;
        adapter.setSelectionMode(false);
        adapter.setAllSelected(false);
    }

    @OnClick(R.id.ll_path)
    public void onViewPath() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View convertView = inflater.inflate(R.layout.layout_path, null);
        alertDialog.setView(convertView);

        ListView lv = convertView.findViewById(R.id.lv_path);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MY_SHARED", Context.MODE_PRIVATE);
        boolean firstPridatix = sharedPreferences.getBoolean("FIRST_PATH_PRIDATIX", true);
        if (firstPridatix) {
            // The flag is written before the list, so the label is added only once.
            sharedPreferences.edit().putBoolean("FIRST_PATH_PRIDATIX", false).apply();
            ArrayList<String> arrayList = AppPrefs.getPathList(getActivity());
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            arrayList.add(getString(R.string.location_default));
            AppPrefs.savePathList(getActivity(), arrayList);
        }

        // The list is read again here, so a label just appended is included.
        ArrayAdapter<CharSequence> adp = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, AppPrefs.getPathList(getActivity()));
        lv.setAdapter(adp);
        alertDialog.setPositiveButton(getString(R.string.got_it), (dialog, which) -> dialog.dismiss());
        alertDialog.create().show();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked, VideoDetail item) {
        updateSelectionTitle();
    }

    /**
     * Checks the new name and renames the file, then drops the old media store row and hands the
     * new path to the media scanner. The reload follows from onMediaScanned.
     */
    private void renameVideo(VideoDetail item, String newName) {
        boolean checkFile = false;
        if (newName != null && !newName.trim().isEmpty()) {
            // The name passes only if it holds at least one character outside A-Z, a-z and 0-9;
            // "clip.mp4" passes on its dot, while "clip" or an empty name gets the format toast.
            checkFile = Pattern.compile("[^A-Za-z0-9]").matcher(newName).find();
        }
        if (checkFile) {

            // The file is moved to the name exactly as the dialog returned it.
            File newFile = new File(newName);
            if (!new File(item.path).renameTo(newFile)) {

                // When the move fails, nothing else changes.
                Toast.makeText(getActivity(), getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
                return;
            }

            if (item.id != -1) {
                // The old row points at the old path, so it is removed; the scan indexes the new
                // path.
                getContext().getContentResolver().delete(Uri.parse(item.getContentUri()), null, null);
            }

            progressBar.setVisibility(View.VISIBLE);
            rvMyStudioList.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);

            cancelLoadTask();

            // The reload starts from onMediaScanned once the scan completes.
            // The scanner answers on its own thread; the answer is handed to the main thread.
            MediaScannerConnection.scanFile(getContext(), new String[]{newName}, null, (path, uri) -> handler.post(() -> onMediaScanned(path, uri)));
        } else {
            Toast.makeText(getActivity(), getString(R.string.name_file_format), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These static helpers give other classes the fragment's handler, adapter, reload, empty-state
     * refresh, progress dialog and action mode.
     */
    public static Handler getHandler(VideosFragment f) {
        return f.handler;
    }

    public static VideoStudioAdapter getAdapter(VideosFragment f) {
        return f.adapter;
    }

    public static void reloadVideos(VideosFragment f) {
        f.loadVideos();
    }

    public static void refreshEmptyStateOf(VideosFragment f) {
        f.updateEmptyState();
    }

    public static void showProgress(VideosFragment f) {
        // The dialog cannot be cancelled by the user; it is built once and reused.
        if (f.progressDialog == null) {
            f.progressDialog = new ProgressDialog(f.getActivity());
            f.progressDialog.setCancelable(false);
            f.progressDialog.setMessage(f.getString(R.string.msg_please_wait));
        }
        // The background is set only on the show that opens the dialog, and the window is read
        // after show.
        if (!f.progressDialog.isShowing()) {
            f.progressDialog.show();
            Window window = f.progressDialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        }
    }

    public static void hideProgress(VideosFragment f) {
        if (f.progressDialog != null && f.progressDialog.isShowing()) {
            // cancel also dismisses the dialog.
            f.progressDialog.cancel();
        }
    }

    public static ActionMode getActionMode(VideosFragment f) {
        return f.actionMode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(ReloadEvent event) {
        loadVideos();
    }
}
