package com.alvono.ocean;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.alvono.ocean";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "4.8fg";
    public static final int VERSION_CODE = 4855;
}
