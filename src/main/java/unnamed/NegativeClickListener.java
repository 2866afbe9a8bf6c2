/*
 * Dialog button listener that, when clicked, sends the negative message to the handler it was
 * obtained for. The positive message is kept but not sent, so the other button's listener can send
 * it instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    private PageController controller;
    private Message positiveMessage;
    private Message negativeMessage;

    public void onClick(DialogInterface dialog, int which) {
        this.negativeMessage.sendToTarget();
    }

    NegativeClickListener(PageController controller, Message positiveMessage, Message negativeMessage) {
        this.controller = controller;
        this.positiveMessage = positiveMessage;
        this.negativeMessage = negativeMessage;
    }
}
