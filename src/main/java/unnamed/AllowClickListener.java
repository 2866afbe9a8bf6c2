package unnamed;

import android.content.DialogInterface;

final class AllowClickListener implements DialogInterface.OnClickListener {

    private GeolocationPrompt owner;
    private boolean allow;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Grants the origin; the allow flag says whether the grant is remembered.
        owner.callback.invoke(owner.origin, true, allow);
    }

    AllowClickListener(GeolocationPrompt owner, boolean allow) {
        this.owner = owner;
        this.allow = allow;
    }
}
