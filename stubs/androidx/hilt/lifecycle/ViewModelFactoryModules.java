// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (1.0.0-alpha, not served): the module
// classes that the app's Hilt component lists by name. They provide nothing here; the view
// models are provided by Hilt's own DefaultViewModelFactories.
package androidx.hilt.lifecycle;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}
