/*
 * Four non-final static ints under 0x7f0f, numbered 0 to 3 in name order.
 */
package com.misazo;

public abstract class DrawerResources {

  public static int activity_guest_home_page_drawer = 0x7f0f0000;
  public static int activity_home_page_drawer = 0x7f0f0001;
  public static int apppromomenu = 0x7f0f0002;
  public static int cancel = 0x7f0f0003;
}
