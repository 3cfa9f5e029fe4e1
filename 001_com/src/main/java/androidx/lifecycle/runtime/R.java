package androidx.lifecycle.runtime;

public final class R {
  private R() {}

  public static final class id {
    // aapt resource value: 0x7f0905fc
    public static int view_tree_lifecycle_owner = 0x7f0905fc;

    private id() {}
  }
}
