// Stand-in for media2/ExoPlayer (MediaItem) (library not rebuilt; plainest bodies).
package androidx.media2.common;

public class MediaItem {
}
