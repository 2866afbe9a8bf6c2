/*
 * Looks up the tab strip and toolbar in a given view and stores them on a MyStudio instance;
 * unbind does nothing, so both fields stay set afterwards.
 */
package com.pridatix.videodownloader.download.activity;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;
import com.rahimlis.badgedtablayout.BadgedTabLayout;


public class MyStudio_ViewBinding implements Unbinder {
    private MyStudio target;

    @UiThread
    public MyStudio_ViewBinding(MyStudio target, View source) {
        this.target = target;

        // Butter Knife throws here if the id is absent or the view has another type.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabs'", BadgedTabLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    public void unbind() {
    }
}
