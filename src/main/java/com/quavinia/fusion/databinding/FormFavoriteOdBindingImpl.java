package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.designsystemlib.utils.ODSwapUtils;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteFormViewModel;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 destinationError, 0x2 origin, 0x4 transportModes, 0x8 destination, 0x10
 * originError, 0x20 model, 0x40 full invalidation. Each view update tests its own bit plus 0x20
 * and 0x40. For example, the destination error uses 0x61.
 */
public class FormFavoriteOdBindingImpl extends FormFavoriteOdBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the label is looked up by id. The root and the other four views fill slots 0–4 of
		// the bindings array.
		sViewsWithIds.put(R.id.choose_text, 5);
	}

	/**
	 * -1 sets every bit until the constructor's invalidateAll replaces it with 0x40.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final ConstraintLayout rootLayout;

	@Nullable
	private final View.OnClickListener transportModeFilterListener;

	@Nullable
	private final View.OnClickListener destinationListener;

	@Nullable
	private final View.OnClickListener swapListener;

	@Nullable
	private final View.OnClickListener originListener;

	public FormFavoriteOdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 6 slots: root 0, origin 1, destination 2, swapOd 3, filter button 4, label 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private FormFavoriteOdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 watched observables, matching local field ids 0–4 in onFieldChange and
		// updateRegistration.
		super(bindingComponent, root, 5
				, (Button) bindings[4]
				, (TextView) bindings[5]
				, (EditText) bindings[2]
				, (EditText) bindings[1]
				, (ImageButton) bindings[3]
		);
		this.TransportModeFilterButton.setTag(null);
		this.destination.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.origin.setTag(null);
		this.swapOd.setTag(null);
		setRootTag(root);
		// listeners
		this.transportModeFilterListener = new OnClickListener(this, 4);
		this.destinationListener = new OnClickListener(this, 2);
		this.swapListener = new OnClickListener(this, 3);
		this.originListener = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only 0x40 is set, yet the 0x7f test and every 0x6x mask in executeBindings match, so
			// all values and the click listeners are bound.
			mDirtyFlags = 0x40L;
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
		// 23 is the id of the "model" variable
		if (23 == variableId) {
			setModel((FavoriteFormViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable FavoriteFormViewModel Model) {
		this.mModel = Model;
		synchronized(this) {
			// 0x20 rebinds every value from the new model but skips the click listeners, which
			// only 0x40 sets.
			mDirtyFlags |= 0x20L;
		}
		// 23 matches the id handled in setVariable.
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case must match the updateRegistration index used for that field in
		// executeBindings, or the wrong dirty bit is set.
		switch (localFieldId) {
			case 0 :
				return onChangeModelDestinationError((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeModelOrigin((ObservableField<AutocompleteProposal>) object, fieldId);
			case 2 :
				return onChangeModelTransportModes((ObservableMap<TransportType, Boolean>) object, fieldId);
			case 3 :
				return onChangeModelDestination((ObservableField<AutocompleteProposal>) object, fieldId);
			case 4 :
				return onChangeModelOriginError((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelDestinationError(ObservableField<String> ModelDestinationError, int fieldId) {
		// Only fieldId 0 marks the field dirty. Any other id returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelOrigin(ObservableField<AutocompleteProposal> ModelOrigin, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelTransportModes(ObservableMap<TransportType, Boolean> ModelTransportModes, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelDestination(ObservableField<AutocompleteProposal> ModelDestination, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelOriginError(ObservableField<String> ModelOriginError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so a change arriving during binding
			// sets fresh bits for another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once. With a null model every value below stays null.
		FavoriteFormViewModel model = mModel;
		String modelDestinationErrorGet = null;
		String modelOriginErrorGet = null;
		String modelOriginSmartLabel = null;
		String modelDestinationSmartLabel = null;
		String modelTransportModesButtonWording = null;

		if ((dirtyFlags & 0x7fL) != 0) {
			if ((dirtyFlags & 0x61L) != 0) {
				ObservableField<String> modelDestinationError = null;
				if (model != null) {
					modelDestinationError = model.destinationError;
				}
				// Moves the watch at index 0 to the current field, which is null when there is no
				// model.
				updateRegistration(0, modelDestinationError);
				if (modelDestinationError != null) {
					modelDestinationErrorGet = modelDestinationError.get();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {
				ObservableField<AutocompleteProposal> modelOrigin = null;
				AutocompleteProposal modelOriginGet = null;
				if (model != null) {
					modelOrigin = model.origin;
				}
				updateRegistration(1, modelOrigin);
				if (modelOrigin != null) {
					modelOriginGet = modelOrigin.get();
				}
				// Still called when the proposal is null, and receives that null.
				modelOriginSmartLabel = LocationUtils.getSmartLabel(getRoot().getContext(), modelOriginGet);
			}
			if ((dirtyFlags & 0x64L) != 0) {
				ObservableMap<TransportType, Boolean> modelTransportModes = null;
				if (model != null) {
					modelTransportModes = model.transportModes;
				}
				updateRegistration(2, modelTransportModes);
				// Receives null when there is no model.
				modelTransportModesButtonWording = TransportUtils.getButtonWording(getRoot().getContext(), modelTransportModes);
			}
			if ((dirtyFlags & 0x68L) != 0) {
				ObservableField<AutocompleteProposal> modelDestination = null;
				AutocompleteProposal modelDestinationGet = null;
				if (model != null) {
					modelDestination = model.destination;
				}
				updateRegistration(3, modelDestination);
				if (modelDestination != null) {
					modelDestinationGet = modelDestination.get();
				}
				modelDestinationSmartLabel = LocationUtils.getSmartLabel(getRoot().getContext(), modelDestinationGet);
			}
			if ((dirtyFlags & 0x70L) != 0) {
				ObservableField<String> modelOriginError = null;
				if (model != null) {
					modelOriginError = model.originError;
				}
				updateRegistration(4, modelOriginError);
				if (modelOriginError != null) {
					modelOriginErrorGet = modelOriginError.get();
				}
			}
		}
		if ((dirtyFlags & 0x40L) != 0) {
			// Set only on full invalidation. The listeners are final and read mModel at click
			// time, so a new model needs no reattachment.
			this.TransportModeFilterButton.setOnClickListener(transportModeFilterListener);
			this.destination.setOnClickListener(destinationListener);
			this.origin.setOnClickListener(originListener);
			this.swapOd.setOnClickListener(swapListener);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			TextViewBindingAdapter.setText(this.TransportModeFilterButton, modelTransportModesButtonWording);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			TextViewBindingAdapter.setText(this.destination, modelDestinationSmartLabel);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			// A null message clears any error shown on the field.
			this.destination.setError(modelDestinationErrorGet);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			TextViewBindingAdapter.setText(this.origin, modelOriginSmartLabel);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			this.origin.setError(modelOriginErrorGet);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// Read at click time, not at bind time.
		FavoriteFormViewModel model = mModel;
		// model != null
		boolean modelJavaLangObjectNull = false;

		switch(sourceId) {
			case 4: {
				// model != null
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.onPressTransportModeFilters(callbackArg_0);
				}
				break;
			}
			case 2: {
				// model != null
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.onPressDestination(callbackArg_0);
				}
				break;
			}
			case 3: {
				// Unlike the other cases, there is no null check here. swapOD is called even when
				// the model is null.
				FavoriteFormViewModel modelJavaLangObjectNull1 = mModel;


				// Receives the bound origin and destination views along with the clicked view.
				ODSwapUtils.swapOD( origin, destination, callbackArg_0, modelJavaLangObjectNull1);
				break;
			}
			case 1: {
				// model != null
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.onPressOrigin(callbackArg_0);
				}
				break;
			}
		}
	}
}
