// Stand-in for Play Core ReviewException (not served here).
package com.google.android.play.core.review;

public class ReviewException extends Exception {

    public ReviewException(int errorCode, int unused) {
        super("Review Error(" + errorCode + ")");
    }
}
