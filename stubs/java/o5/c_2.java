// Stand-in for a DataTransport store task (obfuscated name; library not rebuilt).
package o5;

public interface c_2 {
    Object a();
}
