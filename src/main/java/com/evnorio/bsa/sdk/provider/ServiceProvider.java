/*
 * Hands out one shared instance of each SDK service, building it on the first request and
 * returning that same object afterwards. All getters are static synchronized, so they share one
 * lock on the class. Two threads asking at once get the same instance, and a slow constructor
 * blocks every other getter until it returns. Nothing resets the fields, so an instance lives
 * until the process ends.
 */
package com.evnorio.bsa.sdk.provider;

import com.evnorio.bsa.sdk.service.able.AuthServiceable;
import com.evnorio.bsa.sdk.service.able.BiometricServiceable;
import com.evnorio.bsa.sdk.service.able.CommonServiceable;
import com.evnorio.bsa.sdk.service.able.NodeVerificationServiceable;
import com.evnorio.bsa.sdk.service.able.PushServiceable;
import com.evnorio.bsa.sdk.service.able.UserServiceable;
import com.evnorio.bsa.sdk.service.impl.AuthServiceImpl;
import com.evnorio.bsa.sdk.service.impl.BiometricServiceImpl;
import com.evnorio.bsa.sdk.service.impl.CommonServiceImpl;
import com.evnorio.bsa.sdk.service.impl.NodeVerificationServiceImpl;
import com.evnorio.bsa.sdk.service.impl.PushServiceImpl;
import com.evnorio.bsa.sdk.service.impl.UserServiceImpl;

/**
 * One instance of each service, created on first use (the services read SdkStore's context when
 * they are built, so they must not exist before BsaSdk.init).
 */
public class ServiceProvider {
    /**
     * Null until the matching getter first runs; only that getter writes it, under the class lock.
     */
    private static AuthServiceable authService;
    private static BiometricServiceable biometricService;
    private static CommonServiceable commonService;
    private static NodeVerificationServiceable nodeVerificationService;
    private static PushServiceable pushService;
    private static UserServiceable userService;

    public static synchronized AuthServiceable getAuthService() {
        // The null check and the assignment run under the class lock, so two first calls cannot
        // build two objects.
        if (authService == null) authService = new AuthServiceImpl();
        return authService;
    }

    public static synchronized BiometricServiceable getBiometricService() {
        if (biometricService == null) biometricService = new BiometricServiceImpl();
        return biometricService;
    }

    public static synchronized CommonServiceable getCommonService() {
        if (commonService == null) commonService = new CommonServiceImpl();
        return commonService;
    }

    public static synchronized NodeVerificationServiceable getNodeVerificationService() {
        if (nodeVerificationService == null) nodeVerificationService = new NodeVerificationServiceImpl();
        return nodeVerificationService;
    }

    public static synchronized PushServiceable getPushService() {
        if (pushService == null) pushService = new PushServiceImpl();
        return pushService;
    }

    public static synchronized UserServiceable getUserService() {
        if (userService == null) userService = new UserServiceImpl();
        return userService;
    }
}
