/*
 * Events of a media browser client connection: a connect with root id and session token, children
 * loaded for a media id, and a disconnect.
 */
package unnamed;

import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public interface MediaServiceCallbacks {
   void onConnect(Messenger messenger, String root, MediaSessionCompat.Token token, Bundle bundle);

   void onLoadChildren(Messenger messenger, String mediaId, List result, Bundle options, Bundle callerInfo);

   void onDisconnect(Messenger messenger);
}
