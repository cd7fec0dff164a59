package com.nortadex.ruyatabirleri;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
