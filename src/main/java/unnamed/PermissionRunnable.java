package unnamed;

import com.pridatix.videodownloader.R;

final class PermissionRunnable implements Runnable {

    private PermissionHost owner;
    private String[] permissions;
    private String message;
    final OneArgFunction callback;

    @Override
    public final void run() {
        String joiner[] = permissions;
        CharSequence separator = (CharSequence) "\n";
        CharSequence prefix = (CharSequence) "";
        CharSequence postfix = (CharSequence) "";
        int limit = -1;
        CharSequence truncated = (CharSequence) "...";

        NullChecks.checkParameterNotNull(joiner, "receiver$0");
        NullChecks.checkParameterNotNull(separator, "separator");
        NullChecks.checkParameterNotNull(prefix, "prefix");
        NullChecks.checkParameterNotNull(postfix, "postfix");
        NullChecks.checkParameterNotNull(truncated, "truncated");
        // Lists the permissions one per line with no prefix, postfix or limit: {"A","B"} gives
        // "A\nB".
        String hint = ((StringBuilder) CollectionJoiner.joinTo(joiner, (Appendable) new StringBuilder(), separator, prefix, postfix, limit, truncated, null)).toString();
        NullChecks.checkValueNotNull(hint, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        // The message and the joined list fill the request message's format arguments in that
        // order.
        DialogUtils.showPermissionDialog(PermissionHost.getContext(owner), R.string.title_permission_request,
                R.string.message_permission_request, new Object[]{message, hint},
                new DialogButton(null, 0, R.string.action_allow, false, (UnitAction) new PermissionAction(this), 11),
                new DialogButton(null, 0, R.string.action_dont_allow, false, (UnitAction) new InvokeFalseAction(this), 11),
                (UnitAction) new ResetFalseAction(this));
    }

    PermissionRunnable(PermissionHost owner, String[] permissions, String message, OneArgFunction callback) {
        this.owner = owner;
        this.permissions = permissions;
        this.message = message;
        this.callback = callback;
    }
}
