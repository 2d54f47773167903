// Stand-in for DataTransport's transport context (library not rebuilt).
package transport;

public class EventContext {
}
