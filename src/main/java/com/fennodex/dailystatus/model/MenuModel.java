/*
 * Pairs a label with a drawable id; both are public fields set in the constructor and read back
 * through the getters.
 */
package com.fennodex.dailystatus.model;

/**
 * One drawer row: its name and its icon's drawable id.
 */
public class MenuModel {
    public String menuName;
    public int menuIcon;

    public MenuModel(String menuName, int menuIcon) {
        this.menuName = menuName;
        this.menuIcon = menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuIcon() {
        return menuIcon;
    }
}
