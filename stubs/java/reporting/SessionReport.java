// Stand-in for Crashlytics' report-with-session-id (library not rebuilt).
package reporting;

public interface SessionReport {
    String getSessionId();
}
