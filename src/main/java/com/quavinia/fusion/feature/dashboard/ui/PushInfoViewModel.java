package com.quavinia.fusion.feature.dashboard.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;

/**
 * Model for a dashboard push card. A resource id of 0 means "not set" for every id field, which
 * hides the matching part or falls back to another value.
 */
public class PushInfoViewModel extends ContextAwareObservableViewModel implements Toolbar.OnMenuItemClickListener {

    public final PushType pushType;

    @StringRes
    public final int messageId;

    public final CharSequence csMessage;

    @StringRes
    public final int titleId;

    @DrawableRes
    public final int drawableLeftId;

    @StringRes
    public final int actionId;

    @StringRes
    public final int negativeActionId;

    @MenuRes
    public final int menuId;

    private PushInfoViewModel.Listener listener;

    public PushInfoViewModel(PushType pushType, @StringRes int messageId, CharSequence message, @StringRes int titleId, @DrawableRes int drawableLeftId, @StringRes int actionId, @StringRes int negativeActionId, @MenuRes int menuId) {
        this.pushType = pushType;
        this.messageId = messageId;
        this.csMessage = message;
        this.titleId = titleId;
        this.drawableLeftId = drawableLeftId;
        this.actionId = actionId;
        this.negativeActionId = negativeActionId;
        this.menuId = menuId;
    }

    public int getActionText() {
        return this.actionId;
    }

    public Drawable getDrawableLeft() {
        // A drawable id of 0 means no left drawable.
        return this.drawableLeftId != 0 ? getResources().getDrawable(this.drawableLeftId) : null;
    }

    public CharSequence getMessage() {
        // A non-zero messageId wins over the CharSequence message. The CharSequence is used only
        // when no string resource is set.
        return this.messageId != 0 ? getString(this.messageId) : this.csMessage;
    }

    public CharSequence getTitle() {
        // Null when no title id is set, and titleVisible relies on that.
        return this.titleId != 0 ? getString(this.titleId) : null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (listener != null)
            listener.onPushMenuItemClicked(item);
        // The menu click is always reported as handled, even when no listener is set.
        return true;
    }

    public void onPushCardClicked() {
        if (listener != null) {
            // The tracking label is the title text.
            CharSequence title = getTitle();
            if (title != null) {
                String label = title.toString();
                AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_DASHBOARD_CRISIS, Action.Dashboard, label);
            }
            // Card clicks never carry a bundle from here.
            listener.onPushCardClicked(pushType, null);
        }
    }

    public void onPushCardDiscarded() {
        if (listener != null)
            listener.onPushCardDiscarded(pushType);
    }

    public void setListener(PushInfoViewModel.Listener listener) {
        this.listener = listener;
    }

    public boolean titleVisible() {
        return getTitle() != null;
    }

    public boolean toolbarVisible() {
        // The toolbar is shown only when a menu resource is set.
        return this.menuId != 0;
    }

    public interface Listener {
        void onPushCardClicked(PushType pushType, Bundle bundle);
        void onPushCardDiscarded(PushType pushType);
        void onPushMenuItemClicked(MenuItem menuItem);
    }

    public static class Builder {

        /**
         * Never assigned, so it holds Java's default of 0, which the view model reads as "not
         * set".
         */
        private static int unsetValue;
        @StringRes
        private int messageId = unsetValue;
        private CharSequence message = null;
        @StringRes
        private int titleId = unsetValue;
        @DrawableRes
        private int drawableLeftId = unsetValue;
        /**
         * Unlike the other ids, the positive and negative actions have non-zero defaults.
         */
        @StringRes
        private int actionId = R.string.Common_Word_See;
        @StringRes
        private int negativeActionId = R.string.Common_Word_Hide;
        @MenuRes
        private int menuId = unsetValue;
        /**
         * build() does not check the type, so it stays null unless withType is called.
         */
        public PushType pushType = null;

        public Builder() {
        }

        public PushInfoViewModel build() {
            return new PushInfoViewModel(pushType, messageId, message, titleId, drawableLeftId, actionId, negativeActionId, menuId);
        }

        public PushInfoViewModel.Builder withActionId(@StringRes final int actionId) {
            this.actionId = actionId;
            return this;
        }

        public PushInfoViewModel.Builder withDrawableLeft(@DrawableRes final int drawableLeftId) {
            this.drawableLeftId = drawableLeftId;
            return this;
        }

        public PushInfoViewModel.Builder withMenuId(@MenuRes final int menuId) {
            this.menuId = menuId;
            return this;
        }

        public PushInfoViewModel.Builder withMessage(@StringRes final int messageId) {
            this.messageId = messageId;
            return this;
        }

        public PushInfoViewModel.Builder withNegativeActionId(@StringRes final int negativeActionId) {
            this.negativeActionId = negativeActionId;
            return this;
        }

        public PushInfoViewModel.Builder withTitle(@StringRes final int titleId) {
            this.titleId = titleId;
            return this;
        }

        public PushInfoViewModel.Builder withType(PushType type) {
            this.pushType = type;
            return this;
        }

        /**
         * The resource id overload takes precedence in getMessage when both are set.
         */
        public PushInfoViewModel.Builder withMessage(final CharSequence message) {
            this.message = message;
            return this;
        }
    }

    public enum  PushType {
        NEW_FID_STATUS, NEW_DEMAT_INFO, IMPORT_FID, TGVMAX_CARD_EXPIRED, IMPORT_TER_MOBILE, NEW_FID_DVS
    }
}
