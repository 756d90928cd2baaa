package com.quavinia.fusion.common.bindingadapter;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.quavinia.fusion.common.util.CollectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import timber.log.Timber;

public class ToolbarBindingAdapter {

    @BindingAdapter("menu")
    public static void setMenu(Toolbar toolbar, @MenuRes int menu) {
        // Inflates only into an empty menu, so rebinding does not duplicate items. Ids of 0 or
        // less are ignored.
        if (menu > 0 && toolbar.getMenu().size() == 0) {
            toolbar.inflateMenu(menu);
        }
    }

    /**
     * A null old or new collection counts as empty. If the new set contains the old one, only the
     * extra menus are inflated, e.g. {A} to {A,B} inflates only B. Otherwise the menu is cleared
     * and every new menu is re-inflated, e.g. {A,B} to {A} clears and inflates A.
     */
    @BindingAdapter("menus")
    public static void setMenus(Toolbar toolbar, Collection<Integer> previousMenu, Collection<Integer> menu) {
        if (previousMenu == null) {
            previousMenu = Collections.emptySet();
        }

        if (menu == null) {
            menu = Collections.emptySet();
        }

        if (CollectionUtils.containsSameElements(menu, previousMenu)) {
            Timber.d("Toolbar already contained those elements.");
            return;
        }

        Collection<Integer> menuItemsToAdd = new HashSet<>(menu);

        if (menu.containsAll(previousMenu)) {
            menuItemsToAdd.removeAll(previousMenu);
        }
        else {
            toolbar.getMenu().clear();
        }

        // Inflation follows HashSet iteration order, not the order of the bound collection.
        for (@MenuRes int menuRes : menuItemsToAdd) {
            toolbar.inflateMenu(menuRes);
        }
    }

}
