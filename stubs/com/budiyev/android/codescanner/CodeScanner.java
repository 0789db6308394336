/*
 * Stand-in for the code scanner library's CodeScanner (not served by any registry here): it binds
 * to a CodeScannerView and, while its preview runs, hands what the view is shown to its
 * DecodeCallback as a zxing Result. SINGLE mode stops the preview after one code, as on a device.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class CodeScanner {

    /**
     * Starts at 0 here; the library's default is its CAMERA_BACK constant, -1.
     */
    private int camera;
    /**
     * Null until set, where the library starts with its list of all formats; decode treats null as
     * accepting QR codes.
     */
    private List<BarcodeFormat> formats;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        view.scanner = this;
    }

    boolean decode(String text) {
        if (!previewActive || scanMode == ScanMode.PREVIEW || decodeCallback == null
                || (formats != null && !formats.contains(BarcodeFormat.QR_CODE))) {
            return false;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        // Called at once on the thread that calls show; the library calls its DecodeCallback on a
        // background thread.
        decodeCallback.onDecoded(new Result(text, text.getBytes(StandardCharsets.UTF_8), null,
                BarcodeFormat.QR_CODE));
        return true;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }
}
