// Stand-in for the GreedyGame SDK's base config (not served here).
package config;

public class BaseConfig {
}
