package constants;

/**
 * Values shared by the day log: a weight or temperature not above EMPTY_VALUE (or ZERO) counts as
 * not recorded.
 */
public class Constants {
    public static final double EMPTY_VALUE = 0.0;
    public static final double ZERO = 0.0;
}
