/*
 * Holds the generated integer resource ID for a content view.
 */
package com.bravotra.networklib;

public final class R$id {
  public static final int content = 2131296730;

  private R$id() {
  }
}
