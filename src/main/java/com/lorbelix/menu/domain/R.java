package com.lorbelix.menu.domain;

public final class R {
    private R() {
    }
}
