// Stand-in for media2/ExoPlayer (AudioAttributesCompat) (library not rebuilt; plainest bodies).
package androidx.media;

public class AudioAttributesCompat {
    public AudioAttributesImpl a;

    /** Content type. */
    public int d() {
        return 0;
    }

    /** Usage. */
    public int b() {
        return 0;
    }

    public interface AudioAttributesImpl {
        /** Flags. */
        int a();
    }
}
