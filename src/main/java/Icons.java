import javax.microedition.lcdui.Graphics;

// 12-pixel icons in one strip: 0-3 for the left soft key, 4-7 for the right
public final class Icons {
    private static final javax.microedition.lcdui.Image strip = Images.load("/icons.png");

    static void draw(Graphics g, int id) {
        g.drawRegion(strip, id * 12, 0, 12, 12, 0, id < 4 ? 2 : GameState.screenWidth - 14, GameState.screenHeight - 14, 0);
    }
}
