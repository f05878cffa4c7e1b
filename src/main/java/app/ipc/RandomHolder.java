/*
 * Gives the whole process one shared Random instance.
 */
package app.ipc;

import java.util.Random;

public final class RandomHolder {
    public static final Random random = new Random();
}
