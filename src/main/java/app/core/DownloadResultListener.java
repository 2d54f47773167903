package app.core;

import download.DownloadResult;

/**
 * A single-method callback that takes a DownloadResult; because it has one abstract method, a
 * lambda can serve as it.
 */
public interface DownloadResultListener {
  public abstract void onResult(DownloadResult result);
}
