// Stand-in for Crashlytics' breadcrumb source (library not rebuilt).
package sources;

public interface SignalSource {
}
