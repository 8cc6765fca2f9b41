/*
 * Two non-final static ints, 0x7f100000 and 0x7f100001, in name order.
 */
package com.misazo;

public abstract class Mipmap {

  public static int ic_launcher = 0x7f100000;
  public static int ic_launcher_foreground = 0x7f100001;
}
