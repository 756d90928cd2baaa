package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.android.common.R;
import com.quavinia.android.common.ui.animation.ExpandOrCollapseAnimation;
import com.quavinia.android.common.ui.animation.OutlineCompat;

/**
 * Button that shows or hides a target view with an animation. The target is set with
 * setFoldableView or looked up by id in the parent. The right drawable slot shows the folded or
 * unfolded indicator.
 */
public class FoldableHeaderView extends AppCompatButton implements View.OnClickListener {

	public interface Callbacks {
		void onFoldableViewVisibility(boolean visible);
	}

	// Fields
	private Callbacks callbacks = null;
	private Drawable	foldedIndicator;
	private Drawable	unfoldedIndicator;
	private int			foldableViewId;
	private View		foldableView;
	private boolean scrollToContent;

	@StringRes
	private int contentDescriptionFolded;

	@StringRes
	private int contentDescriptionUnfolded;

	public FoldableHeaderView(Context context) {
		this(context, null);
	}

	public FoldableHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FoldableHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		scrollToContent = true;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FoldableHeaderView, defStyle, 0);
		Drawable folded = a.getDrawable(R.styleable.FoldableHeaderView_foldedIndicator);
		if (folded != null) {
			foldedIndicator = folded;
		} else {
			// Default indicators are used when the attributes are absent.
			foldedIndicator = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_action_content_expand, null);
		}
		Drawable unfolded = a.getDrawable(R.styleable.FoldableHeaderView_unfoldedIndicator);
		if (unfolded != null) {
			unfoldedIndicator = unfolded;
		} else {
			unfoldedIndicator = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_action_content_collapse, null);
		}
		// -1 means no id was given, so setFoldableView must be called before the first state
		// refresh.
		foldableViewId = a.getResourceId(R.styleable.FoldableHeaderView_foldableView, -1);
		contentDescriptionFolded = a.getResourceId(R.styleable.FoldableHeaderView_contentDescriptionFolded, 0);
		contentDescriptionUnfolded = a.getResourceId(R.styleable.FoldableHeaderView_contentDescriptionUnfolded, 0);
		a.recycle();
		setOnClickListener(this);
		// Posted because getParent() is still null while the constructor runs, and getFoldableView
		// would throw.
		post(new Runnable() {
			@Override
			public void run() {
				refreshState();
			}
		});
		OutlineCompat.addRectOutline(this);
	}

	private void refreshState() {
		boolean visible = getFoldableView().getVisibility() == View.VISIBLE;
		updateIndicator(visible);
		updateContentDescription(visible);
	}

	private void updateIndicator(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		if (visible) {
			// Slot order is left, top, right, bottom. Only the right indicator is replaced.
			setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], unfoldedIndicator, drawables[3]);
		} else {
			setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], foldedIndicator, drawables[3]);
		}
		setActivatedCompat(visible);
	}

	private void updateContentDescription(boolean visible) {
		// Both descriptions are required; otherwise the content description is left as it is.
		if (contentDescriptionFolded == 0 || contentDescriptionUnfolded == 0) {
			return;
		}

		setContentDescription(visible ? getContext().getString(contentDescriptionUnfolded) : getContext().getString(contentDescriptionFolded));
	}

	/**
	 * A view set explicitly takes precedence. Otherwise the lookup is repeated on each call and
	 * searches only within the parent.
	 */
	private View getFoldableView() {
		if (foldableView != null) {
			return foldableView;
		}
		ViewParent parent = getParent();
		if (!(parent instanceof ViewGroup)) {
			throw new IllegalStateException("FoldableHeaderView should not be used outside of a viewGroup.");
		}
		return ((ViewGroup) parent).findViewById(foldableViewId);
	}

	private void setActivatedCompat(boolean activated) {
		setActivated(activated);
	}

	@Override
	public void onClick(View v) {
		View foldableView = getFoldableView();
		final ExpandOrCollapseAnimation expandAnimation = new ExpandOrCollapseAnimation(foldableView);
		expandAnimation.setDuration(200);
		expandAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (expandAnimation.isToExpand() && scrollToContent) {
					Rect rect = new Rect();
					// Only after an expand with scrollToContent on. Asks ancestors to scroll to a
					// rectangle built from the root view's hit rect, taken relative to this view.
					getRootView().getHitRect(rect);
					requestRectangleOnScreen(rect, false);
				}

				if (callbacks != null) {
					callbacks.onFoldableViewVisibility(expandAnimation.isToExpand());
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		foldableView.startAnimation(expandAnimation);
		boolean isToExpand = expandAnimation.isToExpand();
		// The indicator and description follow the animation's direction right away. Callbacks
		// fire only when the animation ends.
		updateIndicator(isToExpand);
		updateContentDescription(isToExpand);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The outline depends on the view size, so it is refreshed on every resize.
		invalidateOutline();
	}

	public void setCallbacks(Callbacks c) {
		this.callbacks = c;
	}

	public void setFoldableView(View v) {
		this.foldableView = v;
	}

	/**
	 * Applies at once without animation. Callbacks fire even if the visibility did not change.
	 */
	public void setFolded(boolean folded) {
		View foldableView = getFoldableView();
		foldableView.setVisibility(folded ? View.GONE : View.VISIBLE);
		refreshState();
		if (callbacks != null) {
			callbacks.onFoldableViewVisibility(!folded);
		}
	}

	public void setIcon(int res) {
		Drawable[] drawables = getCompoundDrawables();
		// Replaces only the left drawable and keeps the indicator in the right slot.
		setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), res, null), drawables[1], drawables[2], drawables[3]);
	}

	public void setScrollToContentWhenExpend(boolean should){
		scrollToContent = should;
	}
}
