// Stand-in for Crashlytics' file filter by session id (library not rebuilt).
package reportfiles;

public class SessionFileFilter {

    public SessionFileFilter(String sessionId) {
    }
}
