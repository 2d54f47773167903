// Stand-in for the OMID-like SDK's tracking provider (library not rebuilt).
package tracking;

public interface TrackingProvider {
}
