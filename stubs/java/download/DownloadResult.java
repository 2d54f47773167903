// Stand-in for the GreedyGame SDK's download result (not served here; also named caching.CacheResult).
package download;

public class DownloadResult {
}
