package com.quavinia.fusion.common.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DialogFragmentCompat {

    /**
     * Allowing state loss keeps the commit from throwing after onSaveInstanceState. The dialog can
     * then be missing after state is restored.
     */
    public static void showAllowingStateLoss(final DialogFragment fragment, final FragmentManager fragmentManager, final String tag) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, tag);
        transaction.commitAllowingStateLoss();
    }

}
