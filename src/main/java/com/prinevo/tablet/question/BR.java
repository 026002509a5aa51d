/*
 * Holds eight int constants, numbered 0 to 7 in alphabetical order of their names, with _all
 * first.
 */
package com.prinevo.tablet.question;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bean = 2;

  public static final int data = 3;

  public static final int model = 4;

  public static final int position = 5;

  public static final int showBtn = 6;

  public static final int vm = 7;
}
