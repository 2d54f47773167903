// Stand-in for Crashlytics' native (NDK) component (library not rebuilt).
package nativecomponent;

public interface NativeComponent {
}
