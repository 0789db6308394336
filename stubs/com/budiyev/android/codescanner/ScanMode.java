/* Stand-in for the code scanner library's ScanMode (not served by any registry here). */
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
