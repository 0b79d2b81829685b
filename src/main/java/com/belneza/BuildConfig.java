package com.belneza;

/**
 * Build settings. An Android Gradle build writes this class from the build file; the app reads
 * only this flag, which keeps the match features open in this build.
 */
public final class BuildConfig {
  public static final boolean FEATURES_RESTRICTED = false;
}
