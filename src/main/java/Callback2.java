public final class Callback2 extends Callback {
    Callback2(ActivationScreen screen) {
        super(screen);
    }

    public final void run() {
        this.screen.resultState = SmsBilling.pay() ? 1 : 2;
    }
}
