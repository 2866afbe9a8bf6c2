/*
 * Dialog button handler that refuses geolocation for the prompt's origin, passing the stored flag
 * as the WebView callback's retain argument.
 */
package unnamed;

import android.content.DialogInterface;

final class DenyClickListener implements DialogInterface.OnClickListener {

    private GeolocationPrompt owner;
    private boolean allow;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.callback.invoke(owner.origin, false, allow);
    }

    DenyClickListener(GeolocationPrompt owner, boolean allow) {
        this.owner = owner;
        this.allow = true;
    }
}
