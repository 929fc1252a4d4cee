/**
 * Asks billing to pay, then stores 1 on the screen if paid and 2 if not.
 */
public final class PayCallback extends Callback {
    PayCallback(ActivationScreen screen) {
        super(screen);
    }

    public final void run() {
        this.screen.resultState = SmsBilling.pay() ? 1 : 2;
    }
}
