// Stand-in for Crashlytics' blocking analytics event logger (obfuscated name; library not rebuilt).
package m9;

public class b_2 {
    public o9.a_2 b;
}
