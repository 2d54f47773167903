// Stand-in for DataTransport's synchronization guard (obfuscated name; library not rebuilt).
package p5;

public interface b_2 {

    /** A critical section. */
    interface a_2 {
        Object d();
    }
}
