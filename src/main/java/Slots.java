/**
 * Eight-entry slot status and assignment tables, saved and restored by Saver.
 */
public final class Slots {
    static int[] status = new int[8];
    static int[] assigned = new int[8];
}
