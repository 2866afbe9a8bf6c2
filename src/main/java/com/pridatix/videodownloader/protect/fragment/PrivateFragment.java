/*
 * Shows the private videos behind a four-digit passcode inside the hosting MyStudio activity. With
 * no stored passcode only the set-password group shows. Otherwise the dialpad collects digits,
 * StorageHelper.checkPasscode checks them, and a match sets unlocked and starts a LoadVideosTask,
 * whose result comes back through onTaskCompleted into the VideoStudioAdapter. Pausing, stopping
 * and becoming the visible page call resetState, which relocks and hides the list again. A long
 * press starts an action mode for deleting or unlocking several videos, a per-item popup does the
 * same for one video or shares it, and both delete paths edit the file and the private map kept by
 * StorageHelper.
 */
package com.pridatix.videodownloader.protect.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.activity.MyStudio;
import com.pridatix.videodownloader.protect.activity.PasswordCreatorActivity;
import com.pridatix.videodownloader.protect.view.DialpadView;
import com.pridatix.videodownloader.protect.view.PasscodeView;
import com.pridatix.videodownloader.video.VideoDetail;
import com.pridatix.videodownloader.video.VideoStudioAdapter;
import com.jalterio.safaccess.SafAccess;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppPrefs;
import unnamed.ConfirmDialogHelper;
import unnamed.ClearTipRunnable;
import unnamed.ConfirmDeleteCallback;
import unnamed.ConfirmUnlockCallback;
import unnamed.DialpadListener;
import unnamed.ItemLongClickListener;
import unnamed.ItemMenuListener;
import unnamed.LoadVideosTask;
import unnamed.OnTaskCompletedListener;
import unnamed.CheckedChangeListener;
import unnamed.ReloadEvent;
import unnamed.ScreenOnReceiver;
import unnamed.StorageHelper;
import unnamed.ViewCallback;

/**
 * One instance answers the adapter's click, long-click, menu and check callbacks, the dialpad
 * buttons, the action-mode lifecycle and the load task's completion, so every UI event comes back
 * into this fragment's shared state.
 */
public class PrivateFragment extends Fragment implements CheckedChangeListener, ViewCallback, ActionMode.Callback, OnTaskCompletedListener, ItemLongClickListener, ItemMenuListener, DialpadListener {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_private)
    RecyclerView rvPrivate;
    @BindView(R.id.group_dialpad)
    View groupDialpad;
    @BindView(R.id.group_set_password)
    View groupSetPassword;
    @BindView(R.id.dialpad_view)
    public DialpadView dialpadView;
    @BindView(R.id.passcode_view)
    public PasscodeView passcodeView;
    @BindView(R.id.tv_lock_tip)
    public TextView tvLockTip;
    /**
     * Holds the digits typed so far, from 0 to 4 of them. Relocking replaces it with a new
     * builder, and setPasscodeInput lets code outside the class swap it.
     */
    private StringBuilder passcodeInput = new StringBuilder();
    /**
     * Used only to delay clearing the wrong-code tip by 500 ms.
     */
    private Handler handler = new Handler();
    private Runnable clearTipRunnable = new ClearTipRunnable(this);
    private VideoStudioAdapter adapter;
    /**
     * Holds the running load, or null once it finishes or is cancelled.
     */
    private AsyncTask loadTask;
    /**
     * A new receiver is made on every resume and unregistered on the next pause, so each resume
     * and pause pair has exactly one registration.
     */
    private BroadcastReceiver screenReceiver;
    /**
     * When false, the next unlocked onStart skips one load and sets this back to true;
     * clearReloadOnStart is the only place that sets it false.
     */
    private boolean reloadOnStart = true;
    /**
     * Non-null while multi-select is active; item clicks toggle selection then instead of playing.
     */
    private ActionMode actionMode;
    /**
     * The host activity, set in onAttach and used for dialogs, intents and receiver removal.
     */
    private MyStudio studio;
    /**
     * Created lazily by showProgressStatic and reused after that.
     */
    private ProgressDialog progressDialog;
    /**
     * Controls the menu items, whether onStart reloads, and whether the list and empty text may show.
     */
    private boolean unlocked;
    /**
     * Both items stay null until onCreateOptionsMenu runs, which is why every use checks for null.
     */
    private MenuItem changePasswordItem;
    private MenuItem sortItem;

    public static PrivateFragment newInstance() {
        return new PrivateFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a MyStudio; any other host throws
        // ClassCastException here.
        this.studio = (MyStudio) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the change-password and sort items
        // never exist.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so ReloadEvent is only delivered while the
        // fragment is started.
        EventBus.getDefault().register(this);
        // A locked tab loads nothing on start. If clearReloadOnStart ran before this start, the
        // load is skipped once and the flag is restored for later starts.
        if (unlocked) {
            if (reloadOnStart) {
                loadData();
            } else {
                reloadOnStart = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        // Each resume listens for the screen turning on again with a fresh ScreenOnReceiver tied
        // to this fragment.
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        this.screenReceiver = new ScreenOnReceiver(this, (byte) 0);
        getActivity().registerReceiver(screenReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The action mode is finished before relocking, so the selection bar does not stay over
        // the dialpad.
        if (actionMode != null) {
            actionMode.finish();
        }
        resetState();
        // This goes through studio, while onResume registered through getActivity(); both refer to
        // the same host activity.
        studio.unregisterReceiver(screenReceiver);
    }

    @Override
    public void onStop() {
        // Relocks on stop as well as on pause, then stops event delivery and drops any running
        // load.
        resetState();
        EventBus.getDefault().unregister(this);
        cancelLoad();
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(ReloadEvent eventBus) {
        // While locked nothing is loaded; unlocking loads the list.
        if (unlocked) {
            loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private, container, false);
        // Binds the annotated view fields and the set-password click to the inflated layout; every
        // later use of those fields depends on this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four adapter callbacks point back to this fragment, and the list starts with no
        // selection mode.
        adapter = new VideoStudioAdapter(getActivity());
        adapter.clickListener = this;
        adapter.longClickListener = this;
        adapter.moreClickListener = this;
        adapter.checkListener = this;
        rvPrivate.setAdapter(adapter);
        rvPrivate.setHasFixedSize(true);
        // The empty text starts hidden; only updateEmptyState shows it, and only while unlocked.
        tvEmpty.setVisibility(View.GONE);

        dialpadView.setOnButtonClickListener(this);

        // A stored passcode shows the dialpad; without one the set-password group shows instead.
        if (StorageHelper.hasPasscode()) {
            groupDialpad.setVisibility(View.VISIBLE);
            groupSetPassword.setVisibility(View.GONE);
        } else {
            groupDialpad.setVisibility(View.GONE);
            groupSetPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_private, menu);
        changePasswordItem = menu.findItem(R.id.action_change_password);
        sortItem = menu.findItem(R.id.action_sort);
        // The items follow the lock state each time the menu is built, for example after
        // invalidateOptionsMenu once a new password unlocks the tab.
        changePasswordItem.setVisible(unlocked);
        sortItem.setVisible(unlocked);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_change_password) {
            Intent intent = new Intent(studio, PasswordCreatorActivity.class);
            // Request code 14 is change-password; onActivityResult only shows a toast for it.
            startActivityForResult(intent, 14);
            return true;
        }
        if (item.getItemId() == R.id.action_sort) {
            // Sorting is offered only while unlocked, and the dialog's callback reloads the list.
            // The call then still falls through to the superclass.
            if (unlocked) {
                ConfirmDialogHelper.show(getActivity(), () -> loadData());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming the visible page relocks, the same as pausing does.
        // A page whose views are not made yet starts locked anyway.
        if (isVisibleToUser && getView() != null) {
            // resetState touches the bound views, so it can only run once the view exists.
            resetState();
        }
    }

    /**
     * With a passcode stored, relocks: clears unlocked, hides both menu items, empties the input,
     * shows the dialpad and hides the list, the empty text and the set-password group. Without a
     * passcode it only swaps the groups so set-password shows, and leaves unlocked as it is.
     */
    private void resetState() {
        if (StorageHelper.hasPasscode()) {
            unlocked = false;
            if (changePasswordItem != null) {
                changePasswordItem.setVisible(false);
            }
            if (sortItem != null) {
                sortItem.setVisible(false);
            }
            // A fresh builder is used and the passcode dots are reset to 0 below, so the view
            // matches the empty input.
            passcodeInput = new StringBuilder();
            groupDialpad.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            groupSetPassword.setVisibility(View.GONE);
            passcodeView.setSelectedCount(0);
            rvPrivate.setVisibility(View.GONE);
        } else {
            groupDialpad.setVisibility(View.GONE);
            groupSetPassword.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void onBtnSetPasswordClicked() {
        Intent intent = new Intent(studio, PasswordCreatorActivity.class);
        // Request code 13 is first-time password creation; on success onActivityResult unlocks
        // without asking for the new code.
        startActivityForResult(intent, 13);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1991 only triggers a reload.
            case 1991:
                loadData();
                break;
            case 13:
                // Setting a password counts as entering it, so the tab unlocks straight away and
                // both groups are hidden.
                unlocked = true;
                // Made again, so the items that follow the unlocked state show.
                studio.invalidateOptionsMenu();
                groupDialpad.setVisibility(View.GONE);
                groupSetPassword.setVisibility(View.GONE);
                loadData();
                break;
            case 14:
                Toast.makeText(studio, getString(R.string.msg_password_changed), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Cancels any earlier load, hides the list and the empty text while loading, and starts a
     * LoadVideosTask with this fragment as its listener; onTaskCompleted then fills the adapter
     * and picks list or empty text.
     */
    private void loadData() {
        cancelLoad();
        tvEmpty.setVisibility(View.GONE);
        rvPrivate.setVisibility(View.GONE);
        loadTask = new LoadVideosTask(true, this).execute();
    }

    private void cancelLoad() {
        if (loadTask != null) {
            // A task that is already cancelled is not cancelled again, but the reference is
            // dropped either way.
            if (!loadTask.isCancelled()) {
                loadTask.cancel(true);
            }
            loadTask = null;
        }
    }

    @Override
    public final void onDigitClicked(int digit) {
        if (passcodeInput.length() < 4) {
            passcodeInput.append(digit);
            passcodeView.setSelectedCount(passcodeInput.length());
            if (passcodeInput.length() == 4) {
                if (StorageHelper.checkPasscode(passcodeInput.toString())) {
                    unlocked = true;
                    if (changePasswordItem != null) {
                        changePasswordItem.setVisible(true);
                    }
                    if (sortItem != null) {
                        sortItem.setVisible(true);
                    }
                    groupDialpad.setVisibility(View.GONE);
                    loadData();
                } else {
                    tvLockTip.setText(R.string.lock_input_not_match);
                    // On a wrong code the input stays full, so further digits are ignored until
                    // the tip is cleared after 500 ms, which empties the input too.
                    handler.postDelayed(clearTipRunnable, 500L);
                }
            }
            // Backspace stays visible whenever at least one digit is in, including a full wrong
            // code.
            dialpadView.setBackspaceVisible(passcodeInput.length() > 0);
        }
    }

    @Override
    public final void onResetClicked() {
    }

    @Override
    public final void onBackspaceClicked() {
        // On empty input nothing is deleted; only the backspace visibility is refreshed.
        if (passcodeInput.length() > 0) {
            passcodeInput.deleteCharAt(passcodeInput.length() - 1);
            passcodeView.setSelectedCount(passcodeInput.length());
        }
        dialpadView.setBackspaceVisible(passcodeInput.length() > 0);
    }

    private void updateEmptyState() {
        // The list and the empty text show only while unlocked, so a move or load that ends while
        // the tab is locked leaves them hidden behind the dialpad.
        rvPrivate.setVisibility(adapter.isEmpty() || !unlocked ? View.GONE : View.VISIBLE);
        if (unlocked) {
            // While unlocked the empty text shows exactly when the adapter has no items; while
            // locked it is left as it is.
            tvEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private void updateTitle() {
        // The title is the number of selected items, for example "3". It needs actionMode to be
        // set, which holds for each caller: toggleSelection, select-all and onCheckedChanged.
        actionMode.setTitle(String.valueOf(adapter.selectedItems.size()));
    }

    @Override
    public final void onItemClick(View view, Object obj) {
        final VideoDetail videoDetail = (VideoDetail) obj;
        if (actionMode == null) {
            // Clearing unlocked before the player opens means that when the user comes back,
            // onStart does not load anything, and the tab stays locked until the code is entered
            // again.
            unlocked = false;
            AppPrefs.putBoolean(getActivity(), "show_ads_after_watch_video", true);
            if (Build.VERSION.SDK_INT >= 23) {
                final File file = new File(videoDetail.path);
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.pridatix.videodownloader" + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
            } else {
                // An id of -1 is treated in this class as having no media-store row; the delete
                // paths skip the content resolver for it too.
                String uriString = videoDetail.id == -1 ? "file://" + videoDetail.path : videoDetail.getContentUri();
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(uriString), "video/*"));
            }
        } else {
            toggleSelection(videoDetail);
        }
    }

    @Override
    public final boolean onItemLongClick(View view, Object obj) {
        VideoDetail videoDetail = (VideoDetail) obj;
        // The first long press starts the action mode, and later presses only toggle.
        // onCreateActionMode runs inside startSupportActionMode, so selection mode is already on
        // when toggleSelection runs.
        if (actionMode == null) {
            actionMode = ((MyStudio) getActivity()).startSupportActionMode(this);
        }
        toggleSelection(videoDetail);
        return true;
    }

    private void toggleSelection(VideoDetail videoDetail) {
        // Flips the item's selected state, then refreshes the count in the title.
        if (!adapter.isSelected(videoDetail)) {
            adapter.setSelected(videoDetail, true);
        } else {
            adapter.setSelected(videoDetail, false);
        }
        updateTitle();
    }

    @Override
    public final void onItemMenuClick(final View view, Object obj) {
        final VideoDetail videoDetail = (VideoDetail) obj;
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.popup_menu_private);
        // Tints each popup item's icon with the primary color.
        final int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < popupMenu.getMenu().size(); i++) {
            popupMenu.getMenu().getItem(i).getIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        // Force the popup to show the item icons
        try {
            // Looks for a declared field named mPopup, reads it and calls its
            // setForceShowIcon(true). Any failure is only printed, and the popup then shows
            // without icons.
            for (Field field : popupMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> cls = Class.forName(menuPopupHelper.getClass().getName());
                    Method method = cls.getMethod("setForceShowIcon", boolean.class);
                    method.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                // The clicked item and this row's video go to onVideoMenuItemClicked.
                return onVideoMenuItemClicked(videoDetail, menuItem);
            }
        });
        popupMenu.show();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ((MyStudio) getActivity()).actionMode = mode;
        // After the mode is handed to the activity, the adapter enters selection mode and the
        // expanded private menu is inflated; returning true lets the mode start.
        adapter.setSelectionMode(true);
        mode.getMenuInflater().inflate(R.menu.menu_expanded_private, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        MenuItem menuItem;
        menuItem = menu.findItem(R.id.action_delete);
        menuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        // Tints the delete icon white; returning false reports that the menu did not change.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                // With nothing selected the click is still consumed but does nothing. With more
                // than one item selected the plural confirmation text is used.
                if (!adapter.selectedItems.isEmpty()) {
                    final String confirmMessage = adapter.selectedItems.size() > 1 ?
                            getString(R.string.noti_delete_all_file) : getString(R.string.noti_delete_file);
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.confirm)
                            .setMessage(confirmMessage)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteSelectedVideos(dialog, which);
                                }
                            })
                            .setNegativeButton(R.string.no, null)
                            .show();
                }
                return true;
            case R.id.action_select_all:
                adapter.toggleSelectAll();
                updateTitle();
                return true;
            case R.id.action_unlock:
                // Maps each selected path through the private map to its stored name, in selection
                // order, and asks SafAccess for access to those names. The ConfirmDeleteCallback
                // receives this fragment and the current mode.
                if (!adapter.selectedItems.isEmpty()) {
                    LinkedHashMap<String, String> map = StorageHelper.loadPrivateMap();
                    List<String> lstName = new ArrayList<>();
                    for (VideoDetail videoDetail : adapter.selectedItems) {
                        lstName.add(map.get(videoDetail.path));
                    }
                    SafAccess.requestAccess(getActivity(), new ConfirmDeleteCallback(this, mode),
                            lstName.toArray(new String[lstName.size()]));
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on confirmation. For each selected video it deletes the file, removes its path from the
     * private map and, unless the id is -1, deletes its media-store row. Then it saves the map
     * once, drops the selection from the adapter and reloads.
     */
    private void deleteSelectedVideos(DialogInterface dialog, int which) {
        LinkedHashMap<String, String> privateMap = StorageHelper.loadPrivateMap();
        for (VideoDetail videoDetail : adapter.selectedItems) {
            new File(videoDetail.path).delete();
            privateMap.remove(videoDetail.path);
            if (videoDetail.id != -1) {
                getActivity().getContentResolver().delete(Uri.parse(videoDetail.getContentUri()), null, null);
            }
        }
        StorageHelper.savePrivateMap(privateMap);
        adapter.removeSelected();
        loadData();
        updateEmptyState();
        // Finishing the mode triggers onDestroyActionMode, which clears actionMode and every
        // selection.
        actionMode.finish();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears the fragment's and the activity's references and leaves selection mode with
        // nothing selected, so the next click plays a video instead of toggling it.
        actionMode = null;
        ((MyStudio) getActivity()).actionMode = null;
        adapter.setSelectionMode(false);
        adapter.setAllSelected(false);
    }

    @Override
    public void onTaskCompleted(Object obj) {
        // The result is cast to a list of VideoDetail. Clearing loadTask first means a later
        // cancelLoad does not touch the finished task; the adapter is then filled and the list or
        // empty text shown.
        List<VideoDetail> videoDetails = (List<VideoDetail>) obj;
        loadTask = null;
        adapter.setItems(videoDetails);
        updateEmptyState();
    }

    /**
     * Handles the per-item popup: delete after confirmation, unlock through SafAccess using the
     * name stored for the path, or share. Any other item returns false.
     */
    private boolean onVideoMenuItemClicked(VideoDetail videoDetail, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_delete:
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.confirm)
                        .setMessage(R.string.noti_delete_file)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                deleteVideo(videoDetail, dialog, which);
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
                return true;
            case R.id.action_unlock:
                LinkedHashMap<String, String> map = StorageHelper.loadPrivateMap();
                SafAccess.requestAccess(studio, new ConfirmUnlockCallback(this,
                        videoDetail), map.get(videoDetail.path));
                return true;
            case R.id.action_share:
                // The share URI is a FileProvider URI on API 23 and up, and a file URI for every
                // item below that, unlike playback, which uses the content URI there.
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 23) {
                    final File file = new File(videoDetail.path);
                    uri = FileProvider.getUriForFile(getActivity(), "com.pridatix.videodownloader" + ".fileprovider", file);
                } else {
                    uri = Uri.fromFile(new File(videoDetail.path));
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("video/*");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                return true;
            default:
                return false;
        }
    }

    /**
     * Single-item delete: the file, the private-map entry (saved right away), the media-store row
     * unless the id is -1, and the adapter item, followed by a reload.
     */
    private void deleteVideo(VideoDetail videoDetail, DialogInterface dialog, int which) {
        new File(videoDetail.path).delete();
        LinkedHashMap<String, String> privateMap = StorageHelper.loadPrivateMap();
        privateMap.remove(videoDetail.path);
        StorageHelper.savePrivateMap(privateMap);
        if (videoDetail.id != -1) {
            getActivity().getContentResolver().delete(Uri.parse(videoDetail.getContentUri()), null, null);
        }
        adapter.removeItem(videoDetail);
        loadData();
        updateEmptyState();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked, Object obj) {
        // Any checkbox change in the list refreshes the selected count in the title.
        updateTitle();
    }

    /**
     * Creates a non-cancelable "please wait" dialog on first use and reuses it after that. It
     * shows the dialog only if it is not already showing, and sets the window background after
     * each show.
     */
    public static void showProgressStatic(PrivateFragment privateFragment) {
        if (privateFragment.progressDialog == null) {
            privateFragment.progressDialog = new ProgressDialog(privateFragment.studio);
            privateFragment.progressDialog.setCancelable(false);
            privateFragment.progressDialog.setMessage(privateFragment.getString(R.string.msg_please_wait));
        }
        if (!privateFragment.progressDialog.isShowing()) {
            privateFragment.progressDialog.show();
            privateFragment.progressDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        }
    }

    public static void hideProgressStatic(PrivateFragment privateFragment) {
        // Cancels the dialog only if it exists and is showing; the instance is kept for the next
        // show.
        if (privateFragment.progressDialog != null && privateFragment.progressDialog.isShowing()) {
            privateFragment.progressDialog.cancel();
        }
    }

    public static StringBuilder setPasscodeInput(PrivateFragment privateFragment, StringBuilder sb) {
        // Replaces the fragment's input builder and returns the same builder.
        privateFragment.passcodeInput = sb;
        return sb;
    }

    public static void resetStateStatic(PrivateFragment privateFragment) {
        privateFragment.resetState();
    }

    public static boolean clearReloadOnStart(PrivateFragment privateFragment, boolean reloadOnStart) {
        // Always sets false and returns false, whatever reloadOnStart is, so the next onStart
        // skips one reload.
        return privateFragment.reloadOnStart = false;
    }

    /**
     * These accessors expose the private adapter, handler and host activity to code outside the
     * class.
     */
    public static VideoStudioAdapter getAdapter(PrivateFragment privateFragment) {
        return privateFragment.adapter;
    }

    public static Handler getHandler(PrivateFragment privateFragment) {
        return privateFragment.handler;
    }

    public static MyStudio getStudio(PrivateFragment privateFragment) {
        return privateFragment.studio;
    }

    /**
     * Run the private reload and empty-state steps for code outside the class.
     */
    public static void reloadStatic(PrivateFragment privateFragment) {
        privateFragment.loadData();
    }

    public static void updateEmptyStateStatic(PrivateFragment privateFragment) {
        privateFragment.updateEmptyState();
    }
}
