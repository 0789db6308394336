package com.evnorio.bsa.sdk;

public final class R {
    private R() {}
}
