/*
 * Keeps progress in record 1 of the "save" store. The record holds the activation exit flag, then
 * 80 ints from the ten eight-entry arrays returned by team, then eight UTF names from roster row
 * 8. Save and load must walk the same order. Any exception is printed and the operation is
 * dropped.
 */
import java.io.*;
import javax.microedition.rms.RecordStore;

public final class Saver {
    private static int[][] team() {
        Roster r = GameState.roster;
        // Returns the live arrays rather than copies, so load writes straight into the slots and
        // the roster.
        return new int[][] {Slots.status, Slots.assigned, r.health[8], r.attack[8], r.defense[8], r.bonusHealth[8], r.bonusAttack[8], r.bonusDefense[8], r.spriteIds[8], r.current};
    }

    static void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(ActivationScreen.exitFlag);
            int[][] team = team();
            // i/8 picks the array and i%8 the entry; for example, i=19 gives team[2][3], the
            // health of entry 3.
            for (int i = 0; i < 80; i++) {
                out.writeInt(team[i / 8][i % 8]);
            }
            for (int i = 0; i < 8; i++) {
                // writeUTF cannot take null, so a missing name is saved as an empty string and
                // loads back as one.
                out.writeUTF(GameState.roster.names[8][i] == null ? "" : GameState.roster.names[8][i]);
            }
            RecordStore store = RecordStore.openRecordStore("save", true);
            // The first save adds a record, which gets id 1; later saves overwrite id 1.
            if (store.getNumRecords() == 0) {
                store.addRecord(bytes.toByteArray(), 0, bytes.size());
            } else {
                store.setRecord(1, bytes.toByteArray(), 0, bytes.size());
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void load() {
        try {
            RecordStore store = RecordStore.openRecordStore("save", true);
            // With an empty store, every field keeps its current value.
            if (store.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                ActivationScreen.exitFlag = in.readInt();
                int[][] team = team();
                for (int i = 0; i < 80; i++) {
                    team[i / 8][i % 8] = in.readInt();
                }
                for (int i = 0; i < 8; i++) {
                    GameState.roster.names[8][i] = in.readUTF();
                }
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
