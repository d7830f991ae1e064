package com.galberio.purshaselib;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  /**
   * The entry jumps from 0x0001 to 0x0006, so these ids are not consecutive.
   */
  public static int mtrl_btn_textappearance_all_caps = 0x7f050006;
}
