// Stand-in for DataTransport's work initializer (obfuscated name; library not rebuilt).
package n5;

import h5.r_2;

public class l_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        Iterable<r_2> v();
    }

    public interface Scheduler {
        void b(r_2 context, int attempt);
    }
}
