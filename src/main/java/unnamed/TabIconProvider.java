/*
 * Holds a tab's title and favicon. A favicon that is set is scaled before it is stored and takes
 * priority. Without one, loadIcon falls back to the default page icon for the light or dark theme;
 * the companion loads that icon once and caches it in static fields shared by all providers. A
 * null title becomes the empty string, and a new provider starts with the new-tab title.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.pridatix.videodownloader.R;

public final class TabIconProvider {
   private static Bitmap lightIcon;
   private static Bitmap darkIcon;
   private static TabIconProviderCompanion companion = new TabIconProviderCompanion((byte) 0);
   private Bitmap icon;
   String title;
   private final Context context;

   public static final Bitmap getLightIcon() {
      return lightIcon;
   }

   public static final Bitmap getDarkIcon() {
      return darkIcon;
   }

   public static final void setLightIcon(Bitmap lightIcon) {
      TabIconProvider.lightIcon = lightIcon;
   }

   public static final void setDarkIcon(Bitmap darkIcon) {
      TabIconProvider.darkIcon = darkIcon;
   }

   public final void setIcon(Bitmap favicon) {
      this.icon = favicon != null ? ImageUtils.scaleFavicon(favicon) : null;
   }

   public final void setTitle(String title) {
      this.title = title != null ? title : "";
   }

   public final Bitmap loadIcon(boolean lightIcon) {
      Bitmap current = this.icon;
      return current != null ? current : TabIconProviderCompanion.loadIcon(this.context, lightIcon);
   }

    public TabIconProvider(Context context) {
        super();
        this.context = context;
        this.title = this.context.getString(R.string.action_new_tab);
    }
}
