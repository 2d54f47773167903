// Stand-in for Google Mobile Ads InitializationStatus (not served here): carries nothing.
package initialization;

public class InitializationStatus {
}
