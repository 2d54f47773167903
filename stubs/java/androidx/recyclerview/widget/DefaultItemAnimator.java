// Stand-in for AndroidX DefaultItemAnimator (not served here): items appear without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
