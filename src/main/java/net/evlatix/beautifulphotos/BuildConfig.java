package net.evlatix.beautifulphotos;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
