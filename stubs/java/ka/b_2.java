// Stand-in for Firebase's Provider (obfuscated name; library not rebuilt).
package ka;

public interface b_2 {
    Object get();
}
