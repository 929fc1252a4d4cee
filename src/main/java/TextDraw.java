import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextDraw {
    static final TextDraw font = new TextDraw();
    private final Font face = Font.getDefaultFont();

    /**
     * Sets colour and font on every call because the Graphics object is shared with other drawing.
     */
    final void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setColor(0xFFFFFF);
        g.setFont(this.face);
        g.drawString(text, x, y, anchor);
    }

    final int stringWidth(String text) {
        return this.face.stringWidth(text);
    }
}
