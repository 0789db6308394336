/* Stand-in for the OTP input listener of the otptextview library (not served by any registry here). */
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
