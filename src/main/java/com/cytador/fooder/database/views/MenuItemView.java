/*
 * Carries one menu item in public fields, mostly strings plus two Boolean flags, and formats them
 * as a single line through toString.
 */
package com.cytador.fooder.database.views;

public class MenuItemView {

    public String menuItemId;

    public String itemName;

    public String itemId;

    public String itemType;

    /**
     * This is a boxed Boolean rather than a boolean, so this flag and isActive can be null when
     * unset.
     */
    public Boolean isBestSeller;

    public Boolean isActive;

    public String createdOnDate;

    public String menuImage;

    public String menuCoverImage;

    @Override
    public String toString() {
        return "MenuItemView{" +
                "menuItemId='" + menuItemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemId='" + itemId + '\'' +
                ", itemType='" + itemType + '\'' +
                ", isBestSeller=" + isBestSeller +
                ", isActive=" + isActive +
                ", createdOnDate='" + createdOnDate + '\'' +
                ", menuImage='" + menuImage + '\'' +
                ", menuCoverImage='" + menuCoverImage + '\'' +
                '}';
    }
}
