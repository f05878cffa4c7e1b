/*
 * Holds two double constants, both 0.0, for other classes to compare against.
 */
package constants;

/**
 * Shared values of the day note: a weight or temperature not above these counts as not entered.
 */
public class Constants {
    public static final double EMPTY_VALUE = 0.0;
    public static final double ZERO = 0.0;
}
