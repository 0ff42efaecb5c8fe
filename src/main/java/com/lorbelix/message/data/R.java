package com.lorbelix.message.data;

public final class R {
    private R() {}
}
