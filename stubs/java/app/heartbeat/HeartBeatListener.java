// Stand-in for Firebase's HeartBeatListener (library not rebuilt).
package app.heartbeat;

public interface HeartBeatListener {
}
