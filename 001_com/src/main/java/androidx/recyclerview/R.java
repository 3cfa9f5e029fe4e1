package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    // aapt resource value: 0x7f0401d0
    public static int fastScrollEnabled = 0x7f0401d0;

    // aapt resource value: 0x7f0401d1
    public static int fastScrollHorizontalThumbDrawable = 0x7f0401d1;

    // aapt resource value: 0x7f0401d2
    public static int fastScrollHorizontalTrackDrawable = 0x7f0401d2;

    // aapt resource value: 0x7f0401d3
    public static int fastScrollVerticalThumbDrawable = 0x7f0401d3;

    // aapt resource value: 0x7f0401d4
    public static int fastScrollVerticalTrackDrawable = 0x7f0401d4;

    // aapt resource value: 0x7f040279
    public static int layoutManager = 0x7f040279;

    // aapt resource value: 0x7f0403c0
    public static int recyclerViewStyle = 0x7f0403c0;

    // aapt resource value: 0x7f0403c6
    public static int reverseLayout = 0x7f0403c6;

    // aapt resource value: 0x7f040460
    public static int spanCount = 0x7f040460;

    // aapt resource value: 0x7f0404af
    public static int stackFromEnd = 0x7f0404af;

    private attr() {}
  }

  public static final class dimen {
    // aapt resource value: 0x7f070173
    public static int fastscroll_default_thickness = 0x7f070173;

    // aapt resource value: 0x7f070174
    public static int fastscroll_margin = 0x7f070174;

    // aapt resource value: 0x7f070175
    public static int fastscroll_minimum_range = 0x7f070175;

    // aapt resource value: 0x7f07017d
    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f07017d;

    // aapt resource value: 0x7f07017e
    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f07017e;

    // aapt resource value: 0x7f07017f
    public static int item_touch_helper_swipe_escape_velocity = 0x7f07017f;

    private dimen() {}
  }

  public static final class id {
    // aapt resource value: 0x7f0902b6
    public static int item_touch_helper_previous_elevation = 0x7f0902b6;

    private id() {}
  }

  public static final class styleable {
    public static int[] RecyclerView;

    // aapt resource value: 1
    public static int RecyclerView_android_clipToPadding = 1;

    // aapt resource value: 2
    public static int RecyclerView_android_descendantFocusability = 2;

    // aapt resource value: 0
    public static int RecyclerView_android_orientation;

    // aapt resource value: 3
    public static int RecyclerView_fastScrollEnabled = 3;

    // aapt resource value: 4
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    // aapt resource value: 5
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    // aapt resource value: 6
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    // aapt resource value: 7
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    // aapt resource value: 8
    public static int RecyclerView_layoutManager = 8;

    // aapt resource value: 9
    public static int RecyclerView_reverseLayout = 9;

    // aapt resource value: 10
    public static int RecyclerView_spanCount = 10;

    // aapt resource value: 11
    public static int RecyclerView_stackFromEnd = 11;

    static {
      RecyclerView = new int[] {
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f0401d0,
        0x7f0401d1,
        0x7f0401d2,
        0x7f0401d3,
        0x7f0401d4,
        0x7f040279,
        0x7f0403c6,
        0x7f040460,
        0x7f0404af
      };
    }

    private styleable() {}
  }
}
