/*
 * Holds a chat menu entry's id, icon and name as ints. Equality and hashing use only the id, so
 * two items with the same id are equal even if their icon and name differ.
 */
package com.elnotro.android.pei.chat.model;

public class ChatMenuItem {
    /**
     * 菜单id
     */
    private int menuId;

    /**
     * 菜单图标
     */
    private int menuIcon;

    /***
     * 菜单名字
     */
    private int menuName;

    public ChatMenuItem(int menuId, int menuIcon, int menuName) {
        this.menuId = menuId;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    @Override
    public int hashCode() {
        // Hashes the decimal string of the id, so equal ids always give equal hashes, which keeps
        // this consistent with equals.
        return String.valueOf(menuId).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof ChatMenuItem) {
            ChatMenuItem i = (ChatMenuItem) o;
            return menuId == i.getMenuId();
        }
        return false;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public int getMenuName() {
        return menuName;
    }

    public int getMenuId() {
        return menuId;
    }
}
