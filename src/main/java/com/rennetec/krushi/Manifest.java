/*
 * Holds as a constant the string name of the package's C2D_MESSAGE permission.
 */
package com.rennetec.krushi;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.rennetec.krushi.permission.C2D_MESSAGE";
  }
}
