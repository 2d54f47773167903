/*
 * Contract for a file cache that maps paths to cached locations, downloads lists of links with a
 * result listener, deletes files and reads raw bytes.
 */
package app.core;

import android.net.Uri;

import java.util.List;

public interface FileCacheStore {
  public abstract Uri getCachedPath(String absPath);

  public abstract void downloadFiles(List<String> downloadLinks, String directive, DownloadResultListener listener);

  public abstract void deleteFiles(List<String> allDownloads);

  public abstract byte[] readFile(String absPath);
}
