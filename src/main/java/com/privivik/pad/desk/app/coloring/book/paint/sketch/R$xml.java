package com.privivik.pad.desk.app.coloring.book.paint.sketch;

/**
 * Resource IDs of XML resources; values must match the packaged resource table.
 */
public final class R$xml {
  public static int provider_paths = 2132148226;

  public static int remote_config_defaults = 2132148227;
}
