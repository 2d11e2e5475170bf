/*
 * Holds the generated integer resource ID for an environment layout.
 */
package com.bravotra.networklib;

public final class R$layout {
  public static final int activity_environment = 2131492901;

  private R$layout() {
  }
}
