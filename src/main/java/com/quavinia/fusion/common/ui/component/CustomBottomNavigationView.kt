package com.quavinia.fusion.common.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.setPadding
import timber.log.Timber

/**
 * Menu positions of the tabs; badge counts and the alerts accessibility text are keyed by these
 * positions.
 */
class CustomBottomNavigationView(context: Context, attrs: AttributeSet) :
    BottomNavigationView(context, attrs) {

    companion object {
        const val INDEX_BOTTOM_NAVIGATION_HOME = 0
        const val INDEX_BOTTOM_NAVIGATION_ITINERARIES = 1
        const val INDEX_BOTTOM_NAVIGATION_STATIONS = 2
        const val INDEX_BOTTOM_NAVIGATION_TICKETS = 3
        const val INDEX_BOTTOM_NAVIGATION_ALERTS = 4
    }

    private val badgeBackground: Drawable?
    private val badgeCounts = SparseIntArray()

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomBottomNavigationView)
        badgeBackground = typedArray.getDrawable(R.styleable.CustomBottomNavigationView_bottomNavBadgeBackground)
        typedArray.recycle()
        // Shifting mode is turned off before ellipsizing because buildMenuView recreates the item
        // views.
        disableShiftingMode()
        ellipsizeLabels()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Badge placement depends on the view width, so badges are built once the size is known.
        initBadgeViews(w)
    }

    @SuppressLint("RestrictedApi")
    fun disableShiftingMode() {
        val menuView = getBottomMenuView() ?: return
        // All items keep their labels visible. The item views are then rebuilt so they pick up
        // this mode.
        menuView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        menuView.buildMenuView()

        menuView.forEach {
            val view = it as BottomNavigationItemView
            view.findViewById<View>(R.id.largeLabel)?.let { largeLabel ->
                if (largeLabel is TextView) {
                    largeLabel.setTextSize(10f)
                    largeLabel.setPadding(0)
                }
            }
        }
    }

    /**
     * itemId must exist in the menu.
     */
    fun changeItemTitle(@IdRes itemId: Int, newTitle: String) {
        val menuItem = menu.findItem(itemId)
        menuItem.title = newTitle
    }

    fun toggleItemVisibility(@IdRes itemId: Int, isVisible: Boolean) {
        val menuItem = menu.findItem(itemId)
        menuItem.isVisible = isVisible
    }

    private fun initBadgeViews(bottomNavigationViewWidth: Int) {
        val menuView = getBottomMenuView() ?: return
        // Each item gets an equal share of the width. For example, 1080 px over 5 items gives 216
        // px each.
        val overlayWidth = bottomNavigationViewWidth / menuView.childCount
        val inflater = LayoutInflater.from(context)
        menuView.forEachIndexed { index, menuItemView ->
            val item = menuItemView as BottomNavigationItemView
            // Passing this view as parent with attachToRoot false resolves the layout params, and
            // the badge is added to the item instead.
            val overlayView = inflater.inflate(
                R.layout.bottom_navigation_view_badge,
                this@CustomBottomNavigationView,
                false
            ) as TextView
            overlayView.visibility = View.GONE
            overlayView.x = (overlayWidth / 2 + overlayView.measuredWidth / 4).toFloat()
            item.findViewById<View>(R.id.bottom_navigation_view_id)?.let { item.removeView(it) }
            item.addView(overlayView)
            // Counts set before the badges existed are applied here.
            updateBadge(overlayView, badgeCounts[index])
        }
    }

    fun dismissBadge(position: Int) {
        val bottomMenuView = getBottomMenuView() ?: return

        if (position < 0 || position >= bottomMenuView.childCount) {
            return
        }

        val childAt = bottomMenuView.getChildAt(position)
        if (childAt is BottomNavigationItemView) {
            // Nothing happens until the badge views exist.
            val textView = childAt.findViewById<TextView>(R.id.bottom_navigation_view_id)
            if (textView != null) {
                setBadgeValueByPosition(position, 0)
            }
        }
    }

    fun setBadgeValueByPosition(position: Int, count: Int) {
        // The count is stored even when no menu view is found, so a later initBadgeViews still
        // shows it.
        badgeCounts.put(position, count)
        val menuView = getBottomMenuView() ?: return
        menuView.forEachIndexed { index, menuItemView ->
            val item = menuItemView as BottomNavigationItemView
            val overlayView =
                item.findViewById<TextView>(R.id.bottom_navigation_view_id)
            if (overlayView != null) {
                val badgeCount = badgeCounts[index]
                // Only the alerts tab announces its unread count, and only while that count is
                // positive.
                if (badgeCount > 0 && index == INDEX_BOTTOM_NAVIGATION_ALERTS) {
                    item.contentDescription =
                        context.getString(R.string.Accessibility_alertes_unread, badgeCount)
                }
                updateBadge(overlayView, badgeCount)
            }
        }
    }

    private fun getBottomMenuView(): BottomNavigationMenuView? {
        return try {
            // The internal menu view is read through reflection. If it can't be read, this returns
            // null and callers do nothing.
            val field = BottomNavigationView::class.java.getDeclaredField("menuView")
            field.isAccessible = true
            field.get(this) as? BottomNavigationMenuView
        } catch (e: NoSuchFieldException) {
            Timber.e(e, "CustomBottomNavigationView Unable to find Field")
            null
        } catch (e: IllegalAccessException) {
            Timber.e(e, "CustomBottomNavigationView Method does not have access")
            null
        }
    }

    private fun updateBadge(badge: TextView, badgeCount: Int) {
        // A zero or negative count hides the badge.
        if (badgeCount > 0) {
            badge.text = badgeCount.toString()
            badge.visibility = View.VISIBLE
        } else {
            badge.visibility = View.GONE
        }
        badgeBackground?.let {
            // Each badge gets its own drawable copy, so badges don't share drawable state.
            badge.background = it.constantState?.newDrawable()
        }
    }

    private fun ellipsizeLabels() {
        val bottomNavigationMenuView = getBottomMenuView() ?: return
        bottomNavigationMenuView.children.forEach {
            it.findViewById<TextView>(R.id.largeLabel)?.ellipsize = TextUtils.TruncateAt.END
            it.findViewById<TextView>(R.id.smallLabel)?.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
