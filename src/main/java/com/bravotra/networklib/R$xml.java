/*
 * Holds the generated integer resource ID for an environment preference XML.
 */
package com.bravotra.networklib;

public final class R$xml {
  public static final int environment_preference = 2132082690;

  private R$xml() {
  }
}
