/*
 * Single-method callback that StickerTypeManager runs once sticker types have loaded.
 */
package com.lorvinia.speedy.android.notebook;

public interface StickerTypeCallback {
  void callback();
}
