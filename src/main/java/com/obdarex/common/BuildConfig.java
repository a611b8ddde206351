package com.obdarex.common;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
