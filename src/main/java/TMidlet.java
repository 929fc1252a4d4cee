/*
 * MIDlet entry point. The first startApp publishes the static instance and loads saved progress.
 * It then reopens the activation gate unless the saved flag is 1, and creates the canvas and
 * starts its loop thread. Every startApp shows the canvas. destroyApp clears the instance, which
 * stops the loop.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public final class TMidlet extends MIDlet {
    static TMidlet instance;
    GameState game;

    protected final void startApp() {
        // A resume after pauseApp reuses the existing canvas and thread.
        if (this.game == null) {
            instance = this;
            Saver.load();
            // The purchase check: only a saved, paid activation skips the gate
            if (ActivationScreen.exitFlag != 1) {
                ActivationScreen.mode = 0;
            }
            this.game = new GameState();
            new Thread(this.game).start();
        }
        Display.getDisplay(this).setCurrent(this.game);
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        instance = null;
        notifyDestroyed();
    }
}
