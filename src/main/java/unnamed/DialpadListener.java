package unnamed;

/**
 * Receives the keys of a DialpadView: a digit, the reset key and the backspace key.
 */
public interface DialpadListener {
    void onDigitClicked(int digit);

    void onResetClicked();

    void onBackspaceClicked();
}
