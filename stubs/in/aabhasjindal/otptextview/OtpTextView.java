/*
 * Stand-in for the otptextview library's OtpTextView (not served by any registry here): one field
 * that takes up to six digits, tells its listener of every change and of a complete code, and shows
 * success or error by its background colour.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {

    /**
     * Fixed at six digits here, where the library takes the count from an XML attribute and draws
     * one box per digit.
     */
    private static final int LENGTH = 6;

    private final EditText field;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        field.setGravity(Gravity.CENTER);
        field.setLetterSpacing(0.5f);
        field.setTextColor(Color.BLACK);
        field.setBackgroundColor(Color.WHITE);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                otpListener.onInteractionListener();
                if (s.length() == LENGTH) {
                    otpListener.onOTPComplete(s.toString());
                }
            }
        });
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Sets the digits as if typed. */
    public void setOTP(CharSequence otp) {
        field.setBackgroundColor(Color.WHITE);
        field.setText(otp);
    }

    public void requestFocusOTP() {
        field.requestFocus();
    }

    /**
     * Tints the whole field's background, where the library colours each digit box.
     */
    public void showSuccess() {
        field.setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
    }

    public void showError() {
        field.setBackgroundColor(Color.rgb(0xFF, 0xCD, 0xD2));
    }
}
