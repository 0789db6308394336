/* Stand-in for the code scanner library's AutoFocusMode (not served by any registry here). */
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
