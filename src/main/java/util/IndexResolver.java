package util;

/**
 * Modes kept as numbers 1..n (0 means none): values(n) lists them and ordinal gives a mode's
 * position.
 */
public final class IndexResolver {

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
