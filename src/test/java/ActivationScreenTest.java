/*
 * Runs the MIDlet in a headless emulator with in-memory record storage and checks the activation
 * gate end to end. Tests run in name order and share one MIDlet and screen, so each test starts
 * from the state the previous one left. The sequence is unpaid refusal, a paid activation that
 * gets saved, the menu, then exit. Helpers fake key presses by writing the static keys array
 * directly.
 */
import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ActivationScreenTest {
    static ActivationScreen screen;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "TMidlet"});
        until(() -> TMidlet.instance != null && current() == TMidlet.instance.game);
        screen = TMidlet.instance.game.activationScreen;
    }

    static Displayable current() {
        return Display.getDisplay(TMidlet.instance).getCurrent();
    }

    static void until(BooleanSupplier condition) throws Exception {
        // Polls up to 100 times at 50 ms, about five seconds, then asserts the final check.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void press(int key) throws Exception {
        GameState.keys[key] = true;
        // 150 ms spans about three 50 ms frames, so the game loop sees the key down.
        Thread.sleep(150);
        GameState.keys[key] = false;
    }

    static void answer(Command command) throws Exception {
        // Sets fire and leaves it held until the prompt appears.
        GameState.keys[5] = true;
        until(() -> current() instanceof Prompt);
        ((Prompt) current()).commandAction(command, null);
    }

    @Test
    public void test1GateAtStart() {
        assertEquals(0, ActivationScreen.mode);
        assertEquals(0, screen.resultState);
    }

    @Test
    public void test2PromptOkUnpaidFailsBackGivesGate() throws Exception {
        answer(Prompt.ok);
        // commandAction runs the callback on this thread, so the unpaid stub result, 2, is already
        // stored.
        assertEquals(2, screen.resultState);
        until(() -> screen.resultState == 0 && ActivationScreen.mode == 0);
        answer(Prompt.back);
        assertEquals(0, screen.resultState);
        until(() -> current() == TMidlet.instance.game && ActivationScreen.mode == 0);
    }

    @Test
    public void test3PaidOpensMenuAndIsSaved() throws Exception {
        // With the stub reporting paid, PayCallback stores 1.
        SmsBilling.paid = true;
        answer(Prompt.ok);
        assertEquals(1, screen.resultState);
        until(() -> ActivationScreen.mode == 1);
        // Clearing the flag and reloading shows that 1 came from the saved record.
        ActivationScreen.exitFlag = 0;
        Saver.load();
        assertEquals(1, ActivationScreen.exitFlag);
    }

    @Test
    public void test4MenuOptions() throws Exception {
        Slots.status[2] = 1;
        GameState.roster.names[8][2] = "Kept";
        Thread.sleep(1000);
        press(5);
        Thread.sleep(1000);
        assertEquals(0, GameState.state);
        press(6);
        press(5);
        until(() -> GameState.state == 3);
        // Clearing the name and reloading shows it was restored from the save.
        GameState.roster.names[8][0] = null;
        Saver.load();
        assertEquals("Tam", GameState.roster.names[8][0]);
        assertEquals("Kept", GameState.roster.names[8][2]);
    }

    @Test
    public void test5RightSoftKeyOnGateEnds() throws Exception {
        ActivationScreen.mode = 0;
        GameState.keys[13] = true;
        GameState.state = 0;
        // Passes once the emulator no longer has this MIDlet as current.
        until(() -> !(org.microemu.MIDletBridge.getCurrentMIDlet() instanceof TMidlet));
    }
}
