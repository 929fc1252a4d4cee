/*
 * Drives a small two-mode screen chosen by the static mode field. With mode 0, paint fills the
 * screen black and shows an activation message picked by resultState, while update opens a Prompt
 * with PayCallback and Callback or destroys the midlet, and uses counter as a timer to leave the
 * success or failure message. Otherwise update slides a panel open, lets the player toggle between
 * two menu entries, then slides it shut and changes GameState.state. paint only reads slide,
 * optionIndex and resultState, so each update call sets up what the next paint draws.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDletStateChangeException;

public final class ActivationScreen {
    private int slide = 0;
    private int optionIndex = 0;
    private int phase = 0;
    /**
     * 0 draws the notice with icons, 1 the success line, 2 the failure line; any other value
     * leaves only the black fill.
     */
    int resultState = 0;
    /**
     * Counts up while the failure message shows and down while the success message shows; crossing
     * ±20 ends that message.
     */
    private int counter;
    static int mode = 1;
    static int exitFlag = 0;

    public final void paint(Graphics g) {
        if (mode == 0) {
            g.setColor(0);
            g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
            if (resultState == 0) {
                TextDraw.font.drawString(g, "Cần kích hoạt trò chơi", (GameState.screenWidth / 2) - (TextDraw.font.stringWidth("Cần kích hoạt trò chơi") / 2), (GameState.screenHeight / 2) - 10, 0);
                TextDraw.font.drawString(g, "Mức phí là 15K", (GameState.screenWidth / 2) - (TextDraw.font.stringWidth("Mức phí là 15K") / 2), (GameState.screenHeight / 2) + 5, 0);
                Icons.draw(g, 1);
                Icons.draw(g, 7);
                return;
            } else if (resultState == 1) {
                TextDraw.font.drawString(g, "Đã kích hoạt thành công", (GameState.screenWidth / 2) - (TextDraw.font.stringWidth("Đã kích hoạt thành công") / 2), GameState.screenHeight / 2, 0);
                return;
            } else if (resultState == 2) {
                TextDraw.font.drawString(g, "Quá trình kích hoạt thất bại", (GameState.screenWidth / 2) - (TextDraw.font.stringWidth("Quá trình kích hoạt thất bại") / 2), GameState.screenHeight / 2, 0);
                return;
            } else {
                return;
            }
        }
        // Two mirrored panel halves slide apart from the centre by "slide" pixels
        g.drawRegion(Images.panelImage, 74 - this.slide, 0, this.slide, 34, 0, (GameState.screenWidth / 2) - this.slide, (GameState.screenHeight / 2) - 17, 0);
        g.drawImage(Images.panelEdgeImage, ((GameState.screenWidth / 2) - 14) - this.slide, (GameState.screenHeight / 2) - 17, 0);
        g.drawRegion(Images.panelImage, 74 - this.slide, 0, this.slide, 34, 2, (GameState.screenWidth / 2), (GameState.screenHeight / 2) - 17, 0);
        g.drawImage(Images.panelEdgeImage, ((GameState.screenWidth / 2) - 20) + this.slide, (GameState.screenHeight / 2) - 17, 0);
        // The label and arrows appear only once the panel is nearly open; slide climbs 0, 5, … 60,
        // so this holds from the 11th opening step on.
        if (this.slide >= 55) {
            TextDraw.font.drawString(g, Strings.menuOptions[this.optionIndex], (GameState.screenWidth / 2) - (TextDraw.font.stringWidth(Strings.menuOptions[this.optionIndex]) / 2), (GameState.screenHeight / 2) - 8, 0);
            g.drawRegion(Images.arrowImage, 0, 0, 8, 8, 5, (GameState.screenWidth / 2) - 35, (GameState.screenHeight / 2) - 4, 0);
            g.drawRegion(Images.arrowImage, 0, 0, 8, 8, 4, (GameState.screenWidth / 2) + 27, (GameState.screenHeight / 2) - 4, 0);
        }
    }

    public final void update() {
        if (mode == 0) {
            if (GameState.keys[12] || GameState.keys[5]) {
                Prompt.show(Strings.activationTitle, Strings.activationText, new PayCallback(this), new Callback(this));
                GameState.clearKeys();
            } else if (GameState.keys[13]) {
                try {
                    TMidlet.instance.destroyApp(true);
                } catch (MIDletStateChangeException e) {
                    e.printStackTrace();
                }
                GameState.clearKeys();
            }
            // At one step per update, failure returns to the notice after 21 updates (counter 21),
            // and success leaves after 21 updates (counter -21).
            if (this.resultState == 2) {
                this.counter++;
            } else if (this.resultState == 1) {
                this.counter--;
            }
            if (this.counter > 20) {
                this.counter = 0;
                this.resultState = 0;
                return;
            } else if (this.counter < -20) {
                // Success resets to mode 1 and saves, so later frames use the panel menu.
                GameState.state = 0;
                exitFlag = 1;
                mode = 1;
                Saver.save();
                return;
            } else {
                return;
            }
        }
        if (this.phase == 0) {
            this.slide += 5;
        }
        // Opening stops at 60, the first multiple of 5 above 55.
        if (this.slide > 55 && this.phase == 0) {
            this.phase = 1;
        }
        // Phase -1 closes the panel from 60 back to 0 in 12 updates before the chosen entry is
        // acted on.
        if (this.phase == -1) {
            this.slide -= 5;
        }
        if (this.slide <= 0 && this.phase == -1) {
            // Entry 1 goes to state 3 with selection and scroll reset; entry 0 goes to state 0.
            if (this.optionIndex != 0) {
                GameState.state = 3;
                GameState.selectedIndex = 0;
                GameState.scrollOffset = 0;
                // Fill every free slot with the default "Tam" entry
                for (int i = 0; i < 8; i++) {
                    if (Slots.status[i] == 0) {
                        Slots.status[i] = -1;
                        Slots.assigned[i] = -1;
                        GameState.roster.names[8][i] = "Tam";
                        GameState.roster.health[8][i] = 145;
                        GameState.roster.attack[8][i] = 45;
                        GameState.roster.defense[8][i] = 25;
                        GameState.roster.bonusHealth[8][i] = 0;
                        GameState.roster.bonusAttack[8][i] = 0;
                        GameState.roster.bonusDefense[8][i] = 0;
                        if (i < 5) {
                            // Slots 0–4 get sprite ids 64–68; slots 5–7 get i + 69, i.e. 74–76.
                            GameState.roster.spriteIds[8][i] = i + 64;
                        } else {
                            GameState.roster.spriteIds[8][i] = (i + 74) - 5;
                        }
                        GameState.roster.current[i] = GameState.roster.initial[i];
                        Saver.save();
                    }
                }
            } else {
                GameState.state = 0;
            }
            // Resetting here makes the next visit open the panel from closed with entry 0.
            this.phase = 0;
            this.slide = 0;
            this.optionIndex = 0;
        }
        if (this.phase == 1) {
            if (GameState.keys[4] || GameState.keys[6]) {
                this.optionIndex--;
                GameState.clearKeys();
            } else if (GameState.keys[5]) {
                // Keys are not cleared here; the phase change alone stops further toggling, as
                // phase 1 input is read only while phase is 1.
                this.phase = -1;
            }
            // optionIndex is only ever decremented, so wrapping -1 to 1 toggles it between 0 and
            // 1.
            if (this.optionIndex < 0) {
                this.optionIndex = 1;
            }
        }
    }
}
