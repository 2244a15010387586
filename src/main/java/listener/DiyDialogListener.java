package listener;

/**
 * Receives the first three options of DiyDialog; the fourth only closes the dialog.
 */
public interface DiyDialogListener {
    void onFirst();

    void onSecond();

    void onThird();
}
