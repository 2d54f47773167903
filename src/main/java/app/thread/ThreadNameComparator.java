/*
 * Comparator over raw Objects that must all be Thread instances; it keeps one chosen thread apart
 * from the name ordering.
 */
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
        Thread first = (Thread) obj;
        Thread second = (Thread) obj2;
        // Checked first, so the chosen thread compared with itself gives 0 rather than 1.
        if (first == second) {
            return 0;
        }
        if (first == this.thread) {
            return 1;
        }
        if (second == this.thread) {
            return -1;
        }
        // The arguments are swapped to get descending order. For names "A" and "B",
        // "B".compareTo("A") is 1, so "B" sorts first. Equal names give 0 even for different
        // threads.
        return second.getName().compareTo(first.getName());
    }
}
