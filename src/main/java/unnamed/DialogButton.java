package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A button of a dialog from {@link DialogUtils}: its label and what a click does. The icon, tint
 * and condition arguments serve list dialogs; the last argument marks, bit by bit, the arguments
 * a caller left at their defaults.
 */
public final class DialogButton {

    public final int title;
    public final Function0 onClick;

    public DialogButton(Integer icon, int colorTint, int title, boolean isConditionMet, Function0 onClick, int defaults) {
        this.title = title;
        this.onClick = onClick;
    }
}
