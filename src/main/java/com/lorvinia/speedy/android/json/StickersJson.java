/*
 * Holds the stickers list of StickerJson entries, which is read and set only through its getter
 * and setter.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(
        decamelize = true,
        treatUnknownKeyAsError = false
)
public class StickersJson {
	
	List<StickerJson> stickers;

	public List<StickerJson> getStickers() {
		return stickers;
	}

	public void setStickers(List<StickerJson> stickers) {
		this.stickers = stickers;
	}
}
