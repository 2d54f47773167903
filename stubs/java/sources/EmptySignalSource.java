// Stand-in for Crashlytics' disabled breadcrumb source (library not rebuilt).
package sources;

public class EmptySignalSource implements SignalSource {
}
