/*
 * Merges a task's result map into the saved private map. It loads the map, lets putAll overwrite
 * existing keys and append new ones, then saves the whole map back.
 */
package unnamed;

import com.pridatix.videodownloader.download.fragment.VideosFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TaskCompletionListener implements OnTaskCompletedListener {

    private VideosFragment fragment;

    public TaskCompletionListener(VideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTaskCompleted(Object map) {
        HashMap hashMap = (HashMap) map;
        LinkedHashMap oldItems = StorageHelper.loadPrivateMap();
        oldItems.putAll(hashMap);
        StorageHelper.savePrivateMap(oldItems);
    }
}
