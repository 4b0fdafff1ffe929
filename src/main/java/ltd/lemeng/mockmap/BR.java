/*
 * Integer ids for the bindable variables used by layouts; DataBinderMapperImpl maps them back to
 * their names.
 */
package ltd.lemeng.mockmap;

public class BR {
  public static final int _all = 0;

  public static final int goods = 3;

  public static final int item = 4;

  public static final int map = 5;

  public static final int member = 6;

  public static final int msg = 7;

  public static final int point = 9;

  public static final int viewModel = 13;
}
