package com.solsania;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.solsania";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final int VERSION_CODE = 28;
    public static final String VERSION_NAME = "1.1.28";
}
