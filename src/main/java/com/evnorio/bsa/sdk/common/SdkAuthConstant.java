/*
 * Names the stages and outcomes of an authentication flow, from request and node verification
 * through completion, cancellation, timeout and dual-auth results.
 */
package com.evnorio.bsa.sdk.common;

public enum SdkAuthConstant {
    RequestAuth,
    CreateChannel,
    SelectNodes,
    ConnectedWebSocket,
    StartAuth,
    StartVerificationOfNodes,
    CompleteVerificationOfNodes,
    RequestCancel,
    AuthCanceled,
    AuthFailed,
    AuthCompleted,
    AuthTimeout,
    DualAuthRequest,
    DualAuthSuccess,
    DualAuthFailed;
}
