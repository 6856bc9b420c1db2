package jewel.lengend.classic.start.diamond;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
