// Stand-in for Firebase components' ComponentFactory (library not rebuilt).
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
