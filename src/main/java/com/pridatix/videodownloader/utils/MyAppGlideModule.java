/*
 * Annotated Glide module that lets Glide generate the app's typed request API.
 */
package com.pridatix.videodownloader.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
