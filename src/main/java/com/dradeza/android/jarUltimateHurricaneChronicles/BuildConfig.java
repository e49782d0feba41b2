package com.dradeza.android.jarUltimateHurricaneChronicles;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
