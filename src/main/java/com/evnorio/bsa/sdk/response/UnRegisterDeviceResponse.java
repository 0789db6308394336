/*
 * Device unregister answer containing just the common envelope.
 */
package com.evnorio.bsa.sdk.response;

public class UnRegisterDeviceResponse extends CmmApiResponse {
}
