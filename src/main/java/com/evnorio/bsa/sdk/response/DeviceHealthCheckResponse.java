/*
 * Device health check answer holding only the common envelope.
 */
package com.evnorio.bsa.sdk.response;

public class DeviceHealthCheckResponse extends CmmApiResponse {
}
