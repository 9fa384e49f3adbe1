/*
 * Twenty-five int identifiers fill 2131492864 through 2131492888, one value each, in the
 * alphabetical order of their names, so a field's value is 2131492864 plus its zero-based
 * position; plural_all_likes, at position 12, holds 2131492876.
 */
package com.belnotra.projector;

public final class StringResources
{
  /**
   * The twelve fuzzydatetime constants come first, 2131492864 to 2131492875; five of the seven
   * units also have a _full field, and each _full field holds the value just after its plain one,
   * as days_ago 2131492864 and days_ago_full 2131492865.
   */
  public static final int fuzzydatetime__days_ago = 2131492864;
  public static final int fuzzydatetime__days_ago_full = 2131492865;
  public static final int fuzzydatetime__hours_ago = 2131492866;
  public static final int fuzzydatetime__hours_ago_full = 2131492867;
  public static final int fuzzydatetime__minutes_ago = 2131492868;
  public static final int fuzzydatetime__minutes_ago_full = 2131492869;
  public static final int fuzzydatetime__months_ago = 2131492870;
  public static final int fuzzydatetime__seconds_ago = 2131492871;
  public static final int fuzzydatetime__seconds_ago_full = 2131492872;
  public static final int fuzzydatetime__weeks_ago = 2131492873;
  public static final int fuzzydatetime__weeks_ago_full = 2131492874;
  public static final int fuzzydatetime__years_ago = 2131492875;
  /**
   * The thirteen plural_ constants take the rest of the range, 2131492876 to 2131492888.
   */
  public static final int plural_all_likes = 2131492876;
  public static final int plural_all_peers = 2131492877;
  public static final int plural_comments = 2131492878;
  public static final int plural_followers = 2131492879;
  public static final int plural_followers_dialog = 2131492880;
  public static final int plural_follows = 2131492881;
  public static final int plural_likes = 2131492882;
  public static final int plural_peers = 2131492883;
  public static final int plural_poll_results = 2131492884;
  public static final int plural_streams = 2131492885;
  public static final int plural_streams_dialog = 2131492886;
  public static final int plural_views = 2131492887;
  public static final int plural_vk_peers = 2131492888;
}
