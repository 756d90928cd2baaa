package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Binds a BindableTicketViewModel to the ticket card. It implements OnClickListener.Listener so
 * that the three click listeners below all report back through _internalCallbackOnClick, each with
 * its own id.
 */
public class ViewTorrolixTicketBindingImpl extends ViewTorrolixTicketBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier and the space have no binding expressions, so they are located by view id.
        // They fill slots 13 and 14 of the 15-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketStatusBottomBarrier, 13);
        sViewsWithIds.put(R.id.ticketStatusBottomSpace, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewTorrolixTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array (indices 0 to 14). Every index cast in the private
        // constructor must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewTorrolixTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.Space) bindings[14]
            , (com.quavinia.fusion.designsystemlib.view.LoadingButton) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing each tag removes the marker that was used to find the view while mapping,
        // leaving the tag free for other uses.
        this.constraintLayoutTorrolixTicket.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.productCityNameTv.setTag(null);
        this.productNameTv.setTag(null);
        this.productNetworkIv.setTag(null);
        this.productNetworkNameTv.setTag(null);
        this.ticketStatusBtn.setTag(null);
        this.ticketStatusIcon.setTag(null);
        this.ticketStatusTimeTv.setTag(null);
        this.ticketStatusTv.setTag(null);
        this.validateTicket.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // This sets the full-rebind flag, so the first pass both applies the view model and
        // attaches the listeners that only a full rebind sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value. 0x2 still
                // matches the 0x3 test, so every binding block runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the ticketViewModel variable. Any other id returns false and changes
        // nothing.
        if (33 == variableId) {
            setTicketViewModel((com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicketViewModel(@Nullable com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel TicketViewModel) {
        // A null model is accepted. The next pass then shows: texts null, status strip and status
        // views GONE (8), validate button VISIBLE (0), default height, 20dp padding, and the card
        // not clickable.
        this.mTicketViewModel = TicketViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while binding sets
        // new flags and so schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel ticketViewModel = mTicketViewModel;
        android.text.SpannableString ticketViewModelTicketExpirationTimeGetTicketExpirationTime = null;
        int ticketViewModelIsOnGoingViewValidateButtonVisi = 0;
        int viewExpiredViewExpanded = 0;
        float ticketViewModelTicketStatusTimeTvTicketExp = 0f;
        int ticketViewModelOnProgress = 0;
        boolean ticketViewModelIsPast = false;
        java.lang.String ticketViewModelImageUrl = null;
        java.lang.String ticketViewModelTicketExpirationTimeGetTicketExpirationTimeContentDescription = null;
        int ticketViewModelImagePlaceholder = 0;
        java.lang.String ticketViewModelTitle = null;
        float productNetworkNameTvPaddingEnd = 0f;
        android.text.SpannableString ticketViewModelTicketStatusTextGetTicketStatusText = null;
        android.graphics.drawable.Drawable ticketViewModelTicketStatusBackgroundGetTicketStatusBackground = null;
        java.lang.CharSequence productNetworkNameTvProductNetworkSubtitle = null;
        boolean ticketViewModelIsOnGoing = false;
        java.lang.String ticketViewModelDescription = null;
        boolean ticketViewModelIsCardClickable = false;
        boolean ticketViewModelIsPastOrOnGoing = false;
        int mboundView8Visibility = 0;

        // 0x3 means the model changed (0x1) or a full rebind was requested (0x2). Only then are
        // the model's values read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticketViewModel != null) {
                    // read ticketViewModel.title
                    ticketViewModelTitle = ticketViewModel.getTitle();
                    // read ticketViewModel.ticketExpirationTimeContentDescription
                    ticketViewModelTicketExpirationTimeGetTicketExpirationTimeContentDescription = ticketViewModel.getTicketExpirationTimeContentDescription(getRoot().getContext());
                    // read ticketViewModel.isPast
                    ticketViewModelIsPast = ticketViewModel.isPast();
                    // read ticketViewModel.ticketStatusBackground
                    ticketViewModelTicketStatusBackgroundGetTicketStatusBackground = ticketViewModel.getTicketStatusBackground(getRoot().getContext());
                    // read ticketViewModel.subtitle
                    productNetworkNameTvProductNetworkSubtitle = ticketViewModel.getSubtitle(getRoot().getContext());
                    // read ticketViewModel.isOnGoing
                    ticketViewModelIsOnGoing = ticketViewModel.isOnGoing();
                    // read ticketViewModel.description
                    ticketViewModelDescription = ticketViewModel.getDescription();
                    // read ticketViewModel.validateButtonVisibility
                    ticketViewModelIsOnGoingViewValidateButtonVisi = ticketViewModel.validateButtonVisibility();
                    // read ticketViewModel.onProgress
                    ticketViewModelOnProgress = ticketViewModel.onProgress();
                    // read ticketViewModel.imageUrl
                    ticketViewModelImageUrl = ticketViewModel.getImageUrl();
                    // read ticketViewModel.ticketStatusText
                    ticketViewModelTicketStatusTextGetTicketStatusText = ticketViewModel.getTicketStatusText(getRoot().getContext());
                    // read ticketViewModel.ticketExpirationTime
                    ticketViewModelTicketExpirationTimeGetTicketExpirationTime = ticketViewModel.getTicketExpirationTime(getRoot().getContext());
                    // read ticketViewModel.isCardClickable
                    ticketViewModelIsCardClickable = ticketViewModel.isCardClickable();
                    // read ticketViewModel.imagePlaceholder
                    ticketViewModelImagePlaceholder = ticketViewModel.getImagePlaceholder();
                }


                // These bits only record which branch was taken, following the flag mapping at the
                // end of the class.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ticketViewModelIsPast) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                        else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(ticketViewModelIsOnGoing) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                        else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read ticketViewModel.isPast() ? @dimen/torrolix_status_ticket_past_height : @dimen/torrolix_status_ticket_height
                        ticketViewModelTicketStatusTimeTvTicketExp = ticketViewModelIsPast ? this.mboundView8.getResources().getDimension(R.dimen.torrolix_status_ticket_past_height) : this.mboundView8.getResources().getDimension(R.dimen.torrolix_status_ticket_height);
                        // read ticketViewModel.isOnGoing ? @dimen/value_10dp : @dimen/value_20dp
                        productNetworkNameTvPaddingEnd = ticketViewModelIsOnGoing ? this.productNetworkNameTv.getResources().getDimension(R.dimen.value_10dp) : this.productNetworkNameTv.getResources().getDimension(R.dimen.value_20dp);
                            // 8 is View.GONE. The progress bar, status icon, expiry time and
                            // validate button share this value, so they are shown only for an
                            // ongoing ticket.
                            if(!ticketViewModelIsOnGoing) {
                                    viewExpiredViewExpanded = 8;
                            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read ticketViewModel.isPast() || ticketViewModel.isOnGoing()
                ticketViewModelIsPastOrOnGoing = ticketViewModelIsPast || ticketViewModelIsOnGoing;
                if((dirtyFlags & 0x3L) != 0) {
                    if(ticketViewModelIsPastOrOnGoing) {
                            dirtyFlags |= 0x20L;
                    }
                        else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The status strip (mboundView8) is VISIBLE (0) only when the ticket is past or
                // ongoing, and GONE (8) otherwise.
                mboundView8Visibility = ticketViewModelIsPastOrOnGoing ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When isCardClickable is false, the listener is removed and the card is made
            // non-clickable, so onCardClicked cannot fire.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.constraintLayoutTorrolixTicket, mCallback1, ticketViewModelIsCardClickable);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setLayoutHeight(this.mboundView8, ticketViewModelTicketStatusTimeTvTicketExp);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, ticketViewModelTicketStatusBackgroundGetTicketStatusBackground);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(viewExpiredViewExpanded);
            this.mboundView9.setProgress(ticketViewModelOnProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCityNameTv, ticketViewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, ticketViewModelTitle);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.bindImageUrl(this.productNetworkIv, ticketViewModelImageUrl, ticketViewModelImagePlaceholder);
            // Start padding is 10dp for an ongoing ticket and 20dp otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.productNetworkNameTv, productNetworkNameTvPaddingEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNetworkNameTv, productNetworkNameTvProductNetworkSubtitle);
            this.ticketStatusBtn.setVisibility(ticketViewModelIsOnGoingViewValidateButtonVisi);
            this.ticketStatusIcon.setVisibility(viewExpiredViewExpanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketStatusTimeTv, ticketViewModelTicketExpirationTimeGetTicketExpirationTime);
            this.ticketStatusTimeTv.setVisibility(viewExpiredViewExpanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketStatusTv, ticketViewModelTicketStatusTextGetTicketStatusText);
            this.validateTicket.setVisibility(viewExpiredViewExpanded);
            // View.setContentDescription needs API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.productCityNameTv.setContentDescription(ticketViewModelDescription);
                this.productNameTv.setContentDescription(ticketViewModelTitle);
                this.productNetworkNameTv.setContentDescription(productNetworkNameTvProductNetworkSubtitle);
                this.ticketStatusTimeTv.setContentDescription(ticketViewModelTicketExpirationTimeGetTicketExpirationTimeContentDescription);
            }
        }
        // These listeners look up the model when clicked, not when bound, so they are attached
        // only on a full rebind and survive model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView8.setOnClickListener(mCallback3);
            this.ticketStatusBtn.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        boolean ticketViewModelIsCardClickableInTicketViewModel = false;
        com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel ticketViewModelOnShowButtonClickedTicketViewModel = null;
        com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel ticketViewModelOnCardClickedTicketViewModel = null;

        switch(id) {
            case 1: {
                // localize variables for thread safety
                // ticketViewModel
                ticketViewModelOnCardClickedTicketViewModel = mTicketViewModel;
                // ticketViewModel != null
                ticketViewModelIsCardClickableInTicketViewModel = (ticketViewModelOnCardClickedTicketViewModel) != (null);



                if (ticketViewModelIsCardClickableInTicketViewModel) {



                    ticketViewModelOnCardClickedTicketViewModel.onCardClicked();
                }
                break;
            }
            // The status button (id 2) calls onCardClicked, the same handler as the card (id 1).
            // Unlike the card, it is not gated by isCardClickable.
            case 2: {
                // localize variables for thread safety
                // ticketViewModel
                ticketViewModelOnCardClickedTicketViewModel = mTicketViewModel;
                // ticketViewModel != null
                ticketViewModelIsCardClickableInTicketViewModel = (ticketViewModelOnCardClickedTicketViewModel) != (null);



                if (ticketViewModelIsCardClickableInTicketViewModel) {



                    ticketViewModelOnCardClickedTicketViewModel.onCardClicked();
                }
                break;
            }
            // The status strip (id 3) is the only path to onShowButtonClicked.
            case 3: {
                // localize variables for thread safety
                // ticketViewModel
                ticketViewModelOnShowButtonClickedTicketViewModel = mTicketViewModel;
                // ticketViewModel != null
                ticketViewModelIsCardClickableInTicketViewModel = (ticketViewModelOnShowButtonClickedTicketViewModel) != (null);



                if (ticketViewModelIsCardClickableInTicketViewModel) {



                    ticketViewModelOnShowButtonClickedTicketViewModel.onShowButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ticketViewModel
        0x2L: full rebind
        0x4L / 0x8L, 0x40L / 0x80L: ticketViewModel.isPast() false / true
        0x10L / 0x20L: ticketViewModel.isPast() || ticketViewModel.isOnGoing() false / true
        0x100L / 0x200L, 0x400L / 0x800L: ticketViewModel.isOnGoing() false / true
    */
}
