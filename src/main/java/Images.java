/*
 * Loads bundled images by resource path and turns an IOException into an unchecked exception
 * carrying the path. Because the static fields load during class initialization, a missing file
 * fails that initialization.
 */
import java.io.IOException;
import javax.microedition.lcdui.Image;

public final class Images {
    static final Image panelImage = load("/panel.png");
    static final Image panelEdgeImage = load("/panel_edge.png");
    static final Image arrowImage = load("/arrow.png");

    static Image load(String name) {
        try {
            return Image.createImage(name);
        } catch (IOException e) {
            throw new RuntimeException(name);
        }
    }
}
