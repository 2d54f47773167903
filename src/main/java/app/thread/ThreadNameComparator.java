package app.thread;

import java.util.Comparator;

/* Orders the given thread last and all others by name, descending. */
public final class ThreadNameComparator implements Comparator {

    public final Thread thread;

    public ThreadNameComparator(Thread thread) {
        this.thread = thread;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        Thread thread = (Thread) obj;
        Thread thread2 = (Thread) obj2;
        if (thread == thread2) {
            return 0;
        }
        Thread thread3 = this.thread;
        // The held thread compares greater than any other thread, so it sorts last.
        if (thread == thread3) {
            return 1;
        }
        if (thread2 == thread3) {
            return -1;
        }
        // The arguments are swapped to give descending order, e.g. "b" sorts before "a".
        return thread2.getName().compareTo(thread.getName());
    }
}
