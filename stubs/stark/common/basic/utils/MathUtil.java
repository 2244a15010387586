// Stand-in for the SDK's number helper (stark.common.basic.utils.MathUtil): a random int from min to
// max, both included.
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {
    private static final Random RANDOM = new Random();

    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
