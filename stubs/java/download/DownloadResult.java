// Stand-in for the GreedyGame SDK's download result (not served here).
package download;

public class DownloadResult {
}
