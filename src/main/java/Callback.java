/**
 * Resets the linked screen's result state to 0 when run; PayCallback builds on it.
 */
public class Callback implements Runnable {
    final ActivationScreen screen;

    Callback(ActivationScreen screen) {
        this.screen = screen;
    }

    public void run() {
        this.screen.resultState = 0;
    }
}
