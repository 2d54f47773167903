package analytics;

import config.BaseConfig;

/**
 * Takes a {@link BaseConfig} and keeps nothing from it.
 */
public class AnalyticsConfig {
  /**
   * The argument is ignored; instances carry no state.
   */
  public AnalyticsConfig(BaseConfig baseConfig) {}
}
