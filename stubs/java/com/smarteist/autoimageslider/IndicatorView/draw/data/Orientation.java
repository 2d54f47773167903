// Stand-in for the smarteist slider's indicator Orientation (not served here).
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
