// Stand-in for the Google Mobile Ads internal request data (not served here): built from b7.de_2, holds nothing.
package b7;

public final class ee_2 {

    public ee_2(de_2 builder) {
    }
}
