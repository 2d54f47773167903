package app.core;

import download.DownloadResult;

public interface CrashHandlerBinder {
  public abstract void bindCrashListener(DownloadResult crashListener);
}
