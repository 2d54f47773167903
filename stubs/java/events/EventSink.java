// Stand-in for Crashlytics' analytics event logger (library not rebuilt).
package events;

public interface EventSink {
}
