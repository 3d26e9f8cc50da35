package com.dravator.sdk.params.encryption;

public final class R {
    private R() {}
}
