// Stand-in for the GreedyGame SDK's campaign manager config (not served here).
package config;

public class ManagerConfig {
}
