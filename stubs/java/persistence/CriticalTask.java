// Stand-in for a DataTransport critical-section task (library not rebuilt).
package persistence;

public interface CriticalTask {
    Object perform();
}
