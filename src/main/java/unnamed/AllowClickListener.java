package unnamed;

import android.content.DialogInterface;

final class AllowClickListener implements DialogInterface.OnClickListener {

    private GeolocationPrompt owner;
    private boolean allow;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Grants the origin. The retain flag is always true, since the constructor stores true.
        owner.callback.invoke(owner.origin, true, allow);
    }

    AllowClickListener(GeolocationPrompt owner, boolean allow) {
        this.owner = owner;
        this.allow = true;
    }
}
