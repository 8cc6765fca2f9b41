/*
 * Public-field holder for a drawer entry's title and label and its selected and enabled flags.
 */
package com.misazo.navigationDrawer;

public class NavigationItem {
	
	public String title;
	public String label;
	public boolean selected;
	public boolean enabled;
	
	public NavigationItem(String title, boolean selected, boolean enabled) {
		this.title = title;
		this.label = label;
		this.selected = selected;
		this.enabled = enabled;
	}

}
