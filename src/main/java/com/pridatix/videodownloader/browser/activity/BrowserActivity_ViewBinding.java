/*
 * Binds BrowserActivity's optional content views and its required site shortcut views. The
 * constructor uses optional lookups for the download popup, the two count labels, the browser
 * label and the list container, so layouts without them leave those fields null. It uses required
 * lookups for the five shortcuts, each wired to a listener holding this binding and the target.
 * unbind works once: it clears the target reference, the bound fields and every listener, and a
 * second call throws.
 */
package com.pridatix.videodownloader.browser.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.view.custom.PopupDownloadsView;

import unnamed.OpenFacebookListener;
import unnamed.OpenGoogleListener;
import unnamed.OpenInstaListener;
import unnamed.OpenTwitterListener;
import unnamed.OpenVLiveListener;

/**
 * Binds BrowserActivity's content views and its five site shortcuts. The string arguments name the
 * field or handler method each view serves.
 */
public class BrowserActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what marks the bindings as already cleared.
     */
    private BrowserActivity target;
    private View instagramView;
    private View facebookView;
    private View twitterView;
    private View vliveView;
    private View googleView;

    @UiThread
    public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
        this.target = target;
        // ButterKnife's optional lookup returns null when the layout lacks the id instead of
        // failing.
        target.popupDownloadsView = Utils.findOptionalViewAsType(source, R.id.potential_downloads_view, "field 'popupDownloadsView'", PopupDownloadsView.class);
        target.txtBrowser = Utils.findOptionalViewAsType(source, R.id.txt_browser, "field 'txtBrowser'", TextView.class);
        target.txtCountDownload = Utils.findOptionalViewAsType(source, R.id.txt_count_download, "field 'txtCountDownload'", TextView.class);
        target.txtCountVideo = Utils.findOptionalViewAsType(source, R.id.txt_count_video, "field 'txtCountVideo'", TextView.class);
        target.llList = Utils.findOptionalViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        // A required lookup fails at bind time if the layout has no such view.
        instagramView = Utils.findRequiredView(source, R.id.txt_instagram, "method 'openInsta'");
        instagramView.setOnClickListener(new OpenInstaListener(this, target));
        facebookView = Utils.findRequiredView(source, R.id.txt_facebook, "method 'openFacebook'");
        facebookView.setOnClickListener(new OpenFacebookListener(this, target));
        twitterView = Utils.findRequiredView(source, R.id.txt_twitter, "method 'openTwitter'");
        twitterView.setOnClickListener(new OpenTwitterListener(this, target));
        vliveView = Utils.findRequiredView(source, R.id.txt_vlive, "method 'openVLive'");
        vliveView.setOnClickListener(new OpenVLiveListener(this, target));
        googleView = Utils.findRequiredView(source, R.id.txt_google, "method 'openGoogle'");
        googleView.setOnClickListener(new OpenGoogleListener(this, target));
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets the null check reject a repeated unbind before any
        // view field is touched.
        BrowserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.popupDownloadsView = null;
        target.txtBrowser = null;
        target.txtCountDownload = null;
        target.txtCountVideo = null;
        target.llList = null;
        // Each listener holds the binding and the activity, so detaching it releases them from the
        // views.
        instagramView.setOnClickListener(null);
        instagramView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
        vliveView.setOnClickListener(null);
        vliveView = null;
        googleView.setOnClickListener(null);
        googleView = null;
    }


}
