/*
 * A member-less interface, so implementing it adds no required methods.
 */
package com.lantalix.guardian.authenticator.domain.callback

interface AuthResultCallback
