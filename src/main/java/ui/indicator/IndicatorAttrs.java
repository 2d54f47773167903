/*
 * Holds three constant arrays of integer ids with seven, eight and six entries; the extended and
 * base arrays repeat several values of the first.
 */
package ui.indicator;

public final class IndicatorAttrs {
    public static final int[] dotsAttrs = {2130968902, 2130968903, 2130968904, 2130968905, 2130968908, 2130969380,
            2130969418};
    public static final int[] dotsAttrsExtended = {2130968883, 2130968902, 2130968903, 2130968904, 2130968905,
            2130968906, 2130968907, 2130969493};
    public static final int[] dotsAttrsBase = {2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
            2130968907};
}
