// Stand-in for the GreedyGame SDK's constants (not served here).
package config;

public final class Constants {
    public static int logLevel;
}
