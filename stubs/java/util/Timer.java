// Stand-in for the OMID-like SDK's timer (library not rebuilt).
package util;

public class Timer {

    public Timer(int kind) {
    }
}
