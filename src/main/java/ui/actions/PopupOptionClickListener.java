/*
 * Handles a click on one drop-down row by closing the owning menu and then running that row's
 * action.
 */
package ui.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for one entry of a DropDownMenu: dismisses the menu, then runs the entry's action.
 */
public final class PopupOptionClickListener implements View.OnClickListener {
    /**
     * Menu whose dismiss is called; it is the same object that built the row.
     */
    public final DropDownMenu dropDownMenu;
    /**
     * Supplies the action run after dismissal.
     */
    public final DropDownMenu.MenuOption menuOption;

    public PopupOptionClickListener(DropDownMenu dropDownMenu, DropDownMenu.MenuOption menuOption) {
        this.dropDownMenu = dropDownMenu;
        this.menuOption = menuOption;
    }

    /**
     * Both fields are checked for null first; checkNotNullParameter throws if either is null.
     */
    @Override
    public final void onClick(View view) {
        DropDownMenu dropDownMenu = this.dropDownMenu;
        DropDownMenu.MenuOption menuOption = this.menuOption;
        Intrinsics.checkNotNullParameter(dropDownMenu, "this$0");
        Intrinsics.checkNotNullParameter(menuOption, "$menuOption");
        // Dismissal runs first, so the menu's popupWindow field is already null while the action
        // runs.
        dropDownMenu.dismiss();
        menuOption.action.invoke();
    }
}
