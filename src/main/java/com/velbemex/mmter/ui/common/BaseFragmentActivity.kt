package com.velbemex.mmter.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseFragmentActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    // --------------------------------
    // METHODS
    // --------------------------------

    /**
     * Method to add a fragment to the activity.
     *
     * @param containerViewId, id of the [ViewGroup].
     * @param fragment         to add.
     */
    protected fun addFragment(containerViewId: Int, fragment: Fragment) {
        val transaction: FragmentTransaction = this.supportFragmentManager.beginTransaction()
        transaction.apply {
            // Fragments must be added before state is saved, because commit() throws after
            // onSaveInstanceState. The add itself runs later, not immediately.
            add(containerViewId, fragment)
            commit()
        }
    }

    /**
     * Lets fragments hosted here receive their injection from this activity's injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment>  = fragmentInjector
}
