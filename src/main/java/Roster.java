/**
 * Parallel 9-by-8 tables of names, stats, bonuses and sprite ids. Saver persists only row 8,
 * together with current.
 */
public final class Roster {
    String[][] names = new String[9][8];
    int[][] health = new int[9][8];
    int[][] attack = new int[9][8];
    int[][] defense = new int[9][8];
    int[][] bonusHealth = new int[9][8];
    int[][] bonusAttack = new int[9][8];
    int[][] bonusDefense = new int[9][8];
    int[][] spriteIds = new int[9][8];
    int[] current = new int[8];
    int[] initial = new int[8];
}
