/*
 * Builds and shows the in-app permission request dialog. run joins the requested permission names
 * one per line and hands them, with the message, to DialogUtils as format arguments. The allow
 * button's PermissionAction reports true through callback, while the don't-allow button and the
 * final listener are also built from this runnable.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.pridatix.videodownloader.R;

final class PermissionRunnable implements Runnable {

    private PermissionHost owner;
    private String[] permissions;
    private String message;
    /**
     * Package-visible so that the button actions created in run can reach it.
     */
    final Function1 callback;

    @Override
    public final void run() {
        String joiner[] = permissions;
        CharSequence separator = "\n";
        CharSequence prefix = "";
        CharSequence postfix = "";
        // A limit of -1 means no limit, so every name is joined and the truncation text is never
        // used.
        int limit = -1;
        CharSequence truncated = "...";

        Intrinsics.checkNotNullParameter(joiner, "receiver$0");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        // For {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"} this yields the two
        // names on separate lines, with nothing before or after them.
        String hint = ArraysKt.joinTo(joiner, new StringBuilder(), separator, prefix, postfix, limit, truncated, null).toString();
        Intrinsics.checkNotNullExpressionValue(hint, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        DialogUtils.showPermissionDialog(PermissionHost.getContext(owner), R.string.title_permission_request,
                R.string.message_permission_request, new Object[]{message, hint},
                new DialogButton(null, 0, R.string.action_allow, false, new PermissionAction(this), 11),
                new DialogButton(null, 0, R.string.action_dont_allow, false, new InvokeFalseAction(this), 11),
                new ResetFalseAction(this));
    }

    PermissionRunnable(PermissionHost owner, String[] permissions, String message, Function1 callback) {
        this.owner = owner;
        this.permissions = permissions;
        this.message = message;
        this.callback = callback;
    }
}
