package net.fenrelix.luckycalendar.utils;

import java.util.Random;

public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A number from min up to, not including, max: randomInt(0, 100) < ratio holds in ratio
     * percent of calls.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
