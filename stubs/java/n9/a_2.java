// Stand-in for Crashlytics' native component (obfuscated name; library not rebuilt).
package n9;

public interface a_2 {
    void a(String sessionId);
}
