// Stand-in for Google Mobile Ads OnInitializationCompleteListener (not served here).
package initialization;

public interface InitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
