// Stand-in for Firebase's HeartBeatInfo interface (library not rebuilt).
package app.heartbeat;

public interface HeartBeatInfo {
    int heartBeatCode(String heartBeatTag);
}
