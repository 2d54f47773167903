// Stand-in for Firebase components' ComponentContainer (library not rebuilt).
package components;

public interface ComponentContainer {
}
