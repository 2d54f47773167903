// Stand-in for the OMID-like SDK's tracking listener (library not rebuilt).
package tracking;

public interface TrackingListener {
}
