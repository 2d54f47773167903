// Stand-in for Crashlytics' breadcrumb handler (library not rebuilt).
package sources;

public interface SignalHandler {
}
