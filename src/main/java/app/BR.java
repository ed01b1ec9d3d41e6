package app;

/**
 * Variable ids of the binding/* layouts. The app's own Impls use the literals 0..81 of the same
 * table, so these names follow on at 82.
 */
public class BR {
  public static final int _all = 0;

  public static final int count = 82;

  public static final int detail = 83;

  public static final int loading = 84;

  public static final int loadingState = 85;

  public static final int showBadge = 86;

  public static final int showDivider = 87;

  public static final int status = 88;

  public static final int subtitle = 89;

  public static final int title = 90;

  public static final int viewState = 91;
}
