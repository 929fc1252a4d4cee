/*
 * Shows a form with text and OK/Back commands in place of the game canvas. Choosing a command
 * first puts the game canvas back, then runs yes for OK and no for any other command. The two
 * commands are shared statics, so a command is matched by identity.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class Prompt extends Form implements CommandListener {
    static final Command ok = new Command("OK", Command.OK, 1);
    static final Command back = new Command("Back", Command.BACK, 1);
    private final Runnable yes;
    private final Runnable no;

    private Prompt(String title, String text, Runnable yes, Runnable no) {
        super(title);
        append(text);
        addCommand(ok);
        addCommand(back);
        setCommandListener(this);
        this.yes = yes;
        this.no = no;
    }

    static void show(String title, String text, Runnable yes, Runnable no) {
        Display.getDisplay(TMidlet.instance).setCurrent(new Prompt(title, text, yes, no));
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The canvas is restored before the runnable runs, so any display change the runnable
        // makes takes effect over it.
        Display.getDisplay(TMidlet.instance).setCurrent(TMidlet.instance.game);
        (command == ok ? this.yes : this.no).run();
    }
}
