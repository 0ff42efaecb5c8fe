/*
 * A two-entry menu where each entry opens an external web page. onCreate builds MenuItem rows,
 * each with an integer id and a URL, and passes them to setMenuGroup. onClick reads the clicked
 * view's tag as that id and opens the matching URL with an ACTION_VIEW intent. The back button
 * finishes the screen with a slide animation.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;

import java.util.ArrayList;

public class ThanksMenuActivity extends BaseMenuActivity {
	
	// Debug
	private final static String	TAG						= "ClearMenuActivity";
	
	// define
	private final static int	MENU_ITEM_BOOK_STYLE_NERI	= 1;
	private final static int	MENU_ITEM_BOOK_STYLE_ZILL	= 2;
	
	private final static String	URL_BOOK_STYLE_NERI			= "http://designer-one.example";
	private final static String	URL_BOOK_STYLE_ZILL			= "http://designer-two.example";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "onCreate:");
		
		FlatNavigationBar navigationBar = getHeaderView();
		navigationBar.setTitle ( CommonUtil.getText("thanks_menu_title", this) );
		navigationBar.setLeftButtonTitle("title:back");
		navigationBar.showLeftButton();
		
		ArrayList<MenuItem> thanksMenu = new ArrayList<MenuItem>();
		// The ids passed here are the same constants that onClick switches on, so adding an entry
		// needs a matching case there.
		thanksMenu.add(new MenuItem(MENU_ITEM_BOOK_STYLE_NERI, getString(R.string.thanks_menu_bookstyle_neri) , URL_BOOK_STYLE_NERI, true));
		thanksMenu.add(new MenuItem(MENU_ITEM_BOOK_STYLE_ZILL, getString(R.string.thanks_menu_bookstyle_zill) , URL_BOOK_STYLE_ZILL, true));
		
		setMenuGroup(thanksMenu, null);
	}
	
	// Widget Actions
	
	/* Menu Items */
	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag != null) {
			// The tag is cast to Integer, and ids without a case are ignored.
			switch ( (Integer)tag ) {
				case MENU_ITEM_BOOK_STYLE_NERI:
					openBrowser(URL_BOOK_STYLE_NERI);
					break;
				case MENU_ITEM_BOOK_STYLE_ZILL:
					openBrowser(URL_BOOK_STYLE_ZILL);
					break;
				default:
					break;
			}
		}
	}
	
	/* NavigationBar */
	@Override
	public void clickedNavigationBarLeftButton() {
		finish();
		// The slide animation is applied right after finish, and only on this back-button path.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void clickedNavigationBarRightButton() {}
	
	// Private Methods
	
	private void openBrowser(String url) {
		Uri uri = Uri.parse(url);
		// ACTION_VIEW on the parsed URI leaves it to the system to choose the app that opens the
		// page.
		Intent in = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(in);
	}
	
}
