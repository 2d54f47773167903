// Stand-in for Google Mobile Ads InitializationStatus (not served here): carries nothing.
package com.google.android.gms.ads.initialization;

/**
 * No getAdapterStatusMap here, unlike Google's.
 */
public class InitializationStatus {
}
