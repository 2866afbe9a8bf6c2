/*
 * Loads the default web page icon for tabs, themed light or dark. Each bitmap is cached in
 * TabIconProvider's static fields, so it is built only on first request and every tab shares one
 * bitmap per theme. A null cache means the bitmap is not built yet, so a null result would be
 * built again on the next call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.pridatix.videodownloader.R;

public final class TabIconProviderCompanion {

   private TabIconProviderCompanion() {
   }

   public TabIconProviderCompanion(byte marker) {
      this();
   }

   static final Bitmap loadIcon(Context context, boolean lightIcon) {
      // The flag picks both the cache slot and the third argument passed to ThemeUtils.getThemedBitmap.
      if (lightIcon) {
         Bitmap bitmap = TabIconProvider.getLightIcon();
         if (bitmap == null) {
            bitmap = ThemeUtils.getThemedBitmap(context, R.drawable.ic_webpage, true);
            TabIconProvider.setLightIcon(bitmap);
         }
         return bitmap;
      }
      Bitmap bitmap = TabIconProvider.getDarkIcon();
      if (bitmap == null) {
         bitmap = ThemeUtils.getThemedBitmap(context, R.drawable.ic_webpage, false);
         TabIconProvider.setDarkIcon(bitmap);
      }
      return bitmap;
   }

}
