// Stand-in for Firebase's Deferred (obfuscated name; library not rebuilt).
package ka;

public interface a_2 {

    /** Called when the deferred value is available. */
    interface a_3 {
        void c(b_2 provider);
    }
}
