// Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support before 2.24),
// the interface removed from the served dagger-android-support 2.38.1.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
  AndroidInjector<Fragment> supportFragmentInjector();
}
