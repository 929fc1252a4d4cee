/*
 * Full-screen canvas that runs the game loop. The loop updates and paints the activation screen
 * while state is 0, and repaints about every 50 ms. It stops when the MIDlet instance is cleared
 * or the thread is interrupted. Key events are written into a shared static keys array that other
 * code polls each frame.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameState extends Canvas implements Runnable {
    static int screenWidth;
    static int screenHeight;
    /**
     * Slots 0-9 are the number keys, and slots 4-6 are also left, fire and right. Slots 12 and 13
     * are the soft keys.
     */
    static final boolean[] keys = new boolean[14];
    static int state = 0;
    static int selectedIndex;
    static int scrollOffset;
    static final Roster roster = new Roster();
    final ActivationScreen activationScreen = new ActivationScreen();

    GameState() {
        setFullScreenMode(true);
        // The size is read after switching to full screen, so it covers the whole display that
        // Icons positions against.
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    static void clearKeys() {
        for (int i = 0; i < keys.length; i++) {
            keys[i] = false;
        }
    }

    // About 20 frames a second, until the MIDlet ends
    public final void run() {
        // destroyApp sets instance to null, which ends this loop on its next pass.
        while (TMidlet.instance != null) {
            if (state == 0) {
                this.activationScreen.update();
            }
            repaint();
            // Blocks until paint has run, so each frame is drawn before the thread sleeps.
            serviceRepaints();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected final void paint(Graphics g) {
        if (state == 0) {
            this.activationScreen.paint(g);
        }
    }

    protected final void keyPressed(int keyCode) {
        setKey(keyCode, true);
    }

    protected final void keyReleased(int keyCode) {
        setKey(keyCode, false);
    }

    // Soft keys -6 and -7 set 12 and 13
    private void setKey(int keyCode, boolean down) {
        // The game action is looked up for every key code, so a digit that the device maps to an
        // action sets two slots.
        int action = getGameAction(keyCode);
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            keys[keyCode - KEY_NUM0] = down;
        } else if (keyCode == -6 || keyCode == -7) {
            keys[6 - keyCode] = down;
        }
        if (action == LEFT || action == FIRE || action == RIGHT) {
            // LEFT, FIRE and RIGHT write slots 4, 5 and 6, the same slots as digits 4, 5 and 6.
            keys[action == LEFT ? 4 : action == FIRE ? 5 : 6] = down;
        }
    }
}
