/*
 * Stand-in for the code scanner library's camera preview view (not served by any registry here).
 * There is no camera on this host: whoever plays the camera (the launcher or a test) hands the
 * text of a QR code it "sees" to show(String), and the scanner bound to this view decodes it.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    CodeScanner scanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's view shows the camera preview under a frame and mask; this one is only a
        // grey FrameLayout.
        setBackgroundColor(Color.DKGRAY);
    }

    /** The camera sees a QR code with this text. Returns whether a previewing scanner decoded it. */
    public boolean show(String text) {
        return scanner != null && scanner.decode(text);
    }
}
